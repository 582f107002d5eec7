/*
 * Robolectric tests for the accessory section, reached from the launcher through the experience
 * menu. The menu's buttons open the four pager screens, home and the experience menu. Each pager
 * screen is checked for page count, first-page top padding and an indicator row that follows both
 * swipes and icon taps.
 */
package com.belretro.s5experience_alpha;

import static com.belretro.s5experience_alpha.Flow.*;
import static com.belretro.s5experience_alpha.LookTest.page;
import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belretro.s5experience_alpha.activity.MainMenuActivity;
import com.belretro.s5experience_alpha.activity.accessory.AccMenu;
import com.belretro.s5experience_alpha.activity.accessory.AccView1;
import com.belretro.s5experience_alpha.activity.accessory.AccView2;
import com.belretro.s5experience_alpha.activity.accessory.AccView3;
import com.belretro.s5experience_alpha.activity.accessory.AccView4;
import com.belretro.s5experience_alpha.activity.experience.ExperienceMenuStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessoryTest {

    /**
     * Indexed by page, so a screen may have at most four pages here.
     */
    private static final int[] INDICATORS = { R.id.ic_menu1, R.id.ic_menu2, R.id.ic_menu3, R.id.ic_menu4 };

    static AccMenu accMenu() throws Exception {
        return tap(ExperienceTest.experienceMenu(), R.id.btn_ex_menu3, AccMenu.class);
    }

    /** Exactly the indicator of {@code current} is activated, and only its background shows. */
    static void assertIndicator(Activity view, int pages, int current) {
        for (int i = 0; i < pages; i++) {
            View indicator = view.findViewById(INDICATORS[i]);
            assertEquals("indicator " + i, i == current, indicator.isActivated());
            // getCurrent is the drawable the background shows for the view's present state; only
            // the activated icon may draw something that is not transparent.
            int opacity = indicator.getBackground().getCurrent().getOpacity();
            assertEquals("indicator " + i, i != current, opacity == PixelFormat.TRANSPARENT);
        }
    }

    @Test
    public void menuOpensTheFourViewsAndLeaves() throws Exception {
        // Buttons and targets pair by index; opensEach also demands that the menu finishes after
        // each.
        opensEach(AccessoryTest::accMenu, new int[] { R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn_home, R.id.btn_close },
                AccView1.class, AccView2.class, AccView3.class, AccView4.class, MainMenuActivity.class, ExperienceMenuStarter.class);
        AccMenu menu = accMenu();
        menu.onBackPressed();
        next(menu, ExperienceMenuStarter.class);
    }

    @Test
    public void eachViewKeepsOneIndicatorActivatedWhenSwipedOrTapped() throws Exception {
        int[] buttons = { R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4 };
        Class<?>[] views = { AccView1.class, AccView2.class, AccView3.class, AccView4.class };
        // Per-screen expectations, by the same index as views; AccView3 has two pages, so its last
        // page is also page 1 for the ic_menu2 check.
        int[] pages = { 4, 4, 2, 4 };
        int[] marginsDp = { 74, 74, 74, 30 };
        for (int i = 0; i < views.length; i++) {
            Activity view = tap(accMenu(), buttons[i], views[i].asSubclass(Activity.class));
            ViewPager pager = view.findViewById(R.id.viewpager);
            assertEquals(pages[i], pager.getAdapter().getCount());
            float density = view.getResources().getDisplayMetrics().density;
            // Mirrors AccImageViewAdapter's truncating cast, e.g. 74 dp at density 1.0 expects 74
            // px.
            assertEquals((int) (marginsDp[i] * density), pager.getChildAt(0).getPaddingTop());
            assertIndicator(view, pages[i], 0);

            // Moves the pager in code so the change comes through the page listener, as a swipe
            // would, before the icon taps are tried.
            pager.setCurrentItem(pages[i] - 1);
            assertIndicator(view, pages[i], pages[i] - 1);
            click(view, R.id.ic_menu1);
            assertEquals(0, page(view));
            assertIndicator(view, pages[i], 0);
            click(view, R.id.ic_menu2);
            assertEquals(1, page(view));
            assertIndicator(view, pages[i], 1);

            // tap consumes the intent that close started, so next sees only the one that back
            // starts.
            tap(view, R.id.btn_close, AccMenu.class);
            view.onBackPressed();
            next(view, AccMenu.class);
        }
    }
}
