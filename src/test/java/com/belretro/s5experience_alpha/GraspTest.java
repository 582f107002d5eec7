/*
 * Robolectric tests that walk the grasp section. Each test or loop pass reaches the grasp menu
 * anew from the launched main menu, presses buttons through the shared Flow helpers, and checks
 * three things: the pager page, the indicator drawables, and which activity the app starts next.
 * The page and drawable checks reuse LookTest.page and LookTest.shown, so the grasp layouts must
 * use the same viewpager id and ImageView indicators as the look section.
 */
package com.belretro.s5experience_alpha;

import static com.belretro.s5experience_alpha.Flow.*;
import static com.belretro.s5experience_alpha.LookTest.page;
import static com.belretro.s5experience_alpha.LookTest.shown;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belretro.s5experience_alpha.activity.MainMenuActivity;
import com.belretro.s5experience_alpha.activity.grasp.GraspMenu;
import com.belretro.s5experience_alpha.activity.grasp.GraspPerfectGrip1;
import com.belretro.s5experience_alpha.activity.grasp.GraspPerfectGrip2;
import com.belretro.s5experience_alpha.activity.grasp.GraspSuperSlim1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GraspTest {

    /**
     * The class argument names the activity the test expects main_btn2 to start, and the helper
     * returns that screen typed as GraspMenu.
     */
    static GraspMenu graspMenu() throws Exception {
        return tap(launch(), R.id.main_btn2, GraspMenu.class);
    }

    @Test
    public void menuJumpsPagesAndBackReturnsToPageZeroThenHome() throws Exception {
        GraspMenu menu = graspMenu();
        // The menu opens on page 0, where the first indicator is hidden rather than shown as off.
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.ic_menu1).getVisibility());
        // btn_menu1 jumps straight to page 2 and btn_menu0 to page 1, so button n leads to page n
        // + 1 and lights indicator ic_menu(n + 1).
        click(menu, R.id.btn_menu1);
        assertEquals(2, page(menu));
        assertEquals(R.drawable.usp_02_page_on, shown(menu, R.id.ic_menu2));
        assertEquals(R.drawable.usp_02_page_off, shown(menu, R.id.ic_menu1));
        click(menu, R.id.btn_menu0);
        assertEquals(1, page(menu));
        assertEquals(R.drawable.usp_02_page_on, shown(menu, R.id.ic_menu1));

        // Back from a nonzero page only returns the pager to page 0 and keeps the activity alive,
        // and the indicators are hidden again. Only a second back, from page 0, finishes the menu
        // and starts the main menu.
        menu.onBackPressed();
        assertEquals(0, page(menu));
        assertFalse(menu.isFinishing());
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.ic_menu2).getVisibility());
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
        next(menu, MainMenuActivity.class);

        // A fresh menu checks the separate main-menu button, because the previous one is already
        // finishing.
        tap(graspMenu(), R.id.btn_main_menu, MainMenuActivity.class);
    }

    @Test
    public void superSlimPointBlinksUntilTappedThenTheImageFadesIn() throws Exception {
        GraspMenu menu = graspMenu();
        // The super slim entry button sits on page 1, so the pager is moved there before it is
        // tapped.
        click(menu, R.id.btn_menu0);
        GraspSuperSlim1 slim = tap(menu, R.id.btn_menu1_ex, GraspSuperSlim1.class);
        View point = slim.findViewById(R.id.pointImg);
        // The tap hint is a frame animation inflated from R.anim.click_animation and already
        // running on entry, while the image has no view animation yet.
        AnimationDrawable blink = (AnimationDrawable) point.getBackground();
        assertTrue(blink.isRunning());
        assertEquals(R.anim.click_animation, shadowOf(blink).getCreatedFromResId());
        assertNull(slim.findViewById(R.id.img).getAnimation());

        // One tap on the hint stops the blink and hides it. It also starts an animation on img
        // with fill-after set, so the image keeps its faded-in end state.
        click(slim, R.id.pointImg);
        assertFalse(blink.isRunning());
        assertEquals(View.INVISIBLE, point.getVisibility());
        assertTrue(slim.findViewById(R.id.img).getAnimation().getFillAfter());

        // The close button and back, pressed on the same instance, both return to the grasp menu.
        tap(slim, R.id.btn_close, GraspMenu.class);
        slim.onBackPressed();
        next(slim, GraspMenu.class);
    }

    @Test
    public void perfectGripOpensEachPositionWithItsIndicator() throws Exception {
        // The four ids are position buttons in GraspPerfectGrip1 and page indicators in
        // GraspPerfectGrip2.
        int[] items = { R.id.ic_menu1, R.id.ic_menu2, R.id.ic_menu3, R.id.ic_menu4 };
        for (int position = 0; position < items.length; position++) {
            GraspMenu menu = graspMenu();
            click(menu, R.id.btn_menu1);
            GraspPerfectGrip1 grip = tap(menu, R.id.btn_menu2_view, GraspPerfectGrip1.class);
            GraspPerfectGrip2 images = tap(grip, items[position], GraspPerfectGrip2.class);
            // Tapping button n opens the image pager at page n with only indicator n lit. For
            // example, position 2 gives page 2 with ic_menu3 on and the other three off.
            assertEquals(position, page(images));
            for (int i = 0; i < items.length; i++) {
                assertEquals(i == position ? R.drawable.usp_02_page_on : R.drawable.usp_02_page_off, shown(images, items[i]));
            }
            ViewPager pager = images.findViewById(R.id.viewpager);
            // Moving the pager one page on, wrapping by modulo 4 (so 3 goes to 0), must move the
            // lit indicator too. This shows the indicators follow later page changes, not only the
            // starting page.
            pager.setCurrentItem((position + 1) % 4);
            assertEquals(R.drawable.usp_02_page_on, shown(images, items[(position + 1) % 4]));
            assertEquals(R.drawable.usp_02_page_off, shown(images, items[position]));
            // Close and back from the image pager both lead to GraspPerfectGrip1. That grip
            // screen's close then returns to the menu.
            grip = tap(images, R.id.btn_close, GraspPerfectGrip1.class);
            images.onBackPressed();
            next(images, GraspPerfectGrip1.class);
            tap(grip, R.id.btn_close, GraspMenu.class);
        }
        GraspMenu menu = graspMenu();
        click(menu, R.id.btn_menu1);
        GraspPerfectGrip1 grip = tap(menu, R.id.btn_menu2_view, GraspPerfectGrip1.class);
        // From GraspPerfectGrip1, home goes to the main menu, while back goes to the grasp menu.
        tap(grip, R.id.btn_home, MainMenuActivity.class);
        grip.onBackPressed();
        next(grip, GraspMenu.class);
    }
}
