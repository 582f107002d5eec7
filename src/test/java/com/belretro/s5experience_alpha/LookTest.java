/*
 * Robolectric tests for the look section, which also hold two helpers that the other section tests
 * import. shown reads which drawable resource an ImageView displays through Robolectric's shadow,
 * and page reads the current item of the pager with id viewpager. The tests reach the look menu
 * from the launched main menu, then cover four flows: the stylish colour list and its pager, the
 * 360 metal view with one activity per colour, and the product gallery. They check pager pages,
 * indicator drawables, seek-bar frames and the next started activity.
 */
package com.belretro.s5experience_alpha;

import static com.belretro.s5experience_alpha.Flow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.belretro.s5experience_alpha.activity.MainMenuActivity;
import com.belretro.s5experience_alpha.activity.look.LookGenuineMetal1;
import com.belretro.s5experience_alpha.activity.look.LookGenuineMetal1Black;
import com.belretro.s5experience_alpha.activity.look.LookGenuineMetal1Blue;
import com.belretro.s5experience_alpha.activity.look.LookGenuineMetal1Gold;
import com.belretro.s5experience_alpha.activity.look.LookGenuineMetal1Silver;
import com.belretro.s5experience_alpha.activity.look.LookGenuineMetal1White;
import com.belretro.s5experience_alpha.activity.look.LookGenuineMetal2;
import com.belretro.s5experience_alpha.activity.look.LookMenu;
import com.belretro.s5experience_alpha.activity.look.LookStylishColor1;
import com.belretro.s5experience_alpha.activity.look.LookStylishColor2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LookTest {

    static LookMenu lookMenu() throws Exception {
        // Same pattern as the other sections: main_btn1 on the launched main menu must start
        // LookMenu.
        return tap(launch(), R.id.main_btn1, LookMenu.class);
    }

    /** The drawable resource an ImageView shows. */
    static int shown(Activity a, int id) {
        // The shadow's created-from id is the resource the drawable was inflated from, so tests
        // can compare it with R.drawable constants. If the id does not name an ImageView, the cast
        // throws, and if it is absent from the layout the call on null throws.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static int page(Activity a) {
        // The activity must contain a ViewPager with id viewpager. Grasp and security menus rely
        // on this too.
        return ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem();
    }

    @Test
    public void menuPagesShowTheirIndicatorAndLeaveForTheMainMenu() throws Exception {
        LookMenu menu = lookMenu();
        // The menu has three pages, and on page 0 both indicators are invisible, not shown as off.
        assertEquals(3, ((ViewPager) menu.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.ic_menu1).getVisibility());
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.ic_menu2).getVisibility());

        // btn_menu0 leads to page 1 and btn_menu1 to page 2. ic_menu1 stands for page 1 and
        // ic_menu2 for page 2, so exactly one is on.
        click(menu, R.id.btn_menu0);
        assertEquals(1, page(menu));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.ic_menu1).getVisibility());
        assertEquals(R.drawable.usp_02_page_on, shown(menu, R.id.ic_menu1));
        assertEquals(R.drawable.usp_02_page_off, shown(menu, R.id.ic_menu2));

        click(menu, R.id.btn_menu1);
        assertEquals(2, page(menu));
        assertEquals(R.drawable.usp_02_page_off, shown(menu, R.id.ic_menu1));
        assertEquals(R.drawable.usp_02_page_on, shown(menu, R.id.ic_menu2));

        ((ViewPager) menu.findViewById(R.id.viewpager)).setCurrentItem(0);
        // Setting the pager back to page 0 directly, with no button, hides the indicators again,
        // so they follow page changes rather than the buttons alone.
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.ic_menu2).getVisibility());

        // The main-menu button leaves, and on a fresh menu still on page 0, one back press also
        // goes straight to the main menu.
        tap(menu, R.id.btn_main_menu, MainMenuActivity.class);
        LookMenu again = lookMenu();
        again.onBackPressed();
        next(again, MainMenuActivity.class);
    }

    @Test
    public void stylishColourItemsAnimateInAndOpenTheirPosition() throws Exception {
        // Five colour items; item n is also the page LookStylishColor2 opens on.
        int[] items = { R.id.ic_menu1, R.id.ic_menu2, R.id.ic_menu3, R.id.ic_menu4, R.id.ic_menu5 };
        for (int position = 0; position < items.length; position++) {
            LookMenu menu = lookMenu();
            click(menu, R.id.btn_menu1);
            LookStylishColor1 colours = tap(menu, R.id.btn_menu2_view, LookStylishColor1.class);
            // Each item is checked for a running view animation right after the colour screen
            // starts.
            assertNotNull(colours.findViewById(items[position]).getAnimation());
            // Item n opens a five-page pager at page n, for example ic_menu4 opens page 3, and
            // close returns to the colour list.
            LookStylishColor2 images = tap(colours, items[position], LookStylishColor2.class);
            assertEquals(position, page(images));
            assertEquals(5, ((ViewPager) images.findViewById(R.id.viewpager)).getAdapter().getCount());
            tap(images, R.id.btn_close, LookStylishColor1.class);
        }

        LookMenu menu = lookMenu();
        click(menu, R.id.btn_menu1);
        LookStylishColor1 colours = tap(menu, R.id.btn_menu2_view, LookStylishColor1.class);
        // After back from the images, next hands over the colour screen that was started, and
        // later taps use it. Close, home and back are then all checked on that one instance: close
        // goes to LookMenu, home to the main menu, back to LookMenu.
        LookStylishColor2 images = tap(colours, R.id.ic_menu2, LookStylishColor2.class);
        images.onBackPressed();
        colours = next(images, LookStylishColor1.class);
        tap(colours, R.id.btn_close, LookMenu.class);
        tap(colours, R.id.btn_home, MainMenuActivity.class);
        colours.onBackPressed();
        next(colours, LookMenu.class);
    }

    @Test
    public void metalViewTurnsFramesAndSwitchesColours() throws Exception {
        LookMenu menu = lookMenu();
        click(menu, R.id.btn_menu0);
        // The 360 entry activity finishes at once and forwards to the black variant. That variant
        // receives the boolean extra INIT set to true.
        LookGenuineMetal1 entry = tap(menu, R.id.btn_menu1_360view, LookGenuineMetal1.class);
        assertTrue(entry.isFinishing());
        LookGenuineMetal1Black black = next(entry, LookGenuineMetal1Black.class);
        assertTrue(black.getIntent().getBooleanExtra("INIT", false));
        // Each colour activity lights its own indicator, from idc_00 for black to idc_04 for blue,
        // and starts on frame 00.
        assertEquals(R.drawable.look_gm_iv_idc_00_on, shown(black, R.id.ic_menu1));
        assertEquals(R.drawable.look_gm_360v_black_00, shown(black, R.id.img));

        SeekBar seek = black.findViewById(R.id.seek);
        // A maximum of 19 gives 20 frames, 00 to 19, and progress n shows frame n. For example, 7
        // shows black_07 and 19 shows black_19.
        assertEquals(19, seek.getMax());
        seek.setProgress(7);
        assertEquals(R.drawable.look_gm_360v_black_07, shown(black, R.id.img));
        seek.setProgress(19);
        assertEquals(R.drawable.look_gm_360v_black_19, shown(black, R.id.img));

        // Switching colour finishes the current colour activity, so the colours replace one
        // another instead of stacking.
        LookGenuineMetal1Gold gold = tap(black, R.id.ic_menu2, LookGenuineMetal1Gold.class);
        assertTrue(black.isFinishing());
        assertEquals(R.drawable.look_gm_iv_idc_01_on, shown(gold, R.id.ic_menu2));
        ((SeekBar) gold.findViewById(R.id.seek)).setProgress(12);
        assertEquals(R.drawable.look_gm_360v_gold_12, shown(gold, R.id.img));

        LookGenuineMetal1White white = tap(gold, R.id.ic_menu3, LookGenuineMetal1White.class);
        assertEquals(R.drawable.look_gm_iv_idc_02_on, shown(white, R.id.ic_menu3));
        LookGenuineMetal1Silver silver = tap(white, R.id.ic_menu4, LookGenuineMetal1Silver.class);
        assertEquals(R.drawable.look_gm_iv_idc_03_on, shown(silver, R.id.ic_menu4));
        ((SeekBar) silver.findViewById(R.id.seek)).setProgress(3);
        assertEquals(R.drawable.look_gm_360v_silver_03, shown(silver, R.id.img));
        LookGenuineMetal1Blue blue = tap(silver, R.id.ic_menu5, LookGenuineMetal1Blue.class);
        assertEquals(R.drawable.look_gm_iv_idc_04_on, shown(blue, R.id.ic_menu5));
        // Blue opens on frame 00 although silver was left at frame 3, so the frame is not carried
        // across colours.
        assertEquals(R.drawable.look_gm_360v_blue_00, shown(blue, R.id.img));
        black = tap(blue, R.id.ic_menu1, LookGenuineMetal1Black.class);

        // Close on the new black screen and back on the blue one both lead to LookMenu.
        tap(black, R.id.btn_close, LookMenu.class);
        blue.onBackPressed();
        next(blue, LookMenu.class);
    }

    @Test
    public void galleryPagesThroughProductSetsAndWrapsAround() throws Exception {
        LookMenu menu = lookMenu();
        click(menu, R.id.btn_menu0);
        LookGenuineMetal2 gallery = tap(menu, R.id.btn_menu1_imageview, LookGenuineMetal2.class);
        // The gallery opens with product set 1 active, set 1 thumbnails loaded and the first
        // selection marker shown.
        assertTrue(gallery.findViewById(R.id.ic_menu1).isActivated());
        assertEquals(R.drawable.look_gm_iv_prod_01_02_s, shown(gallery, R.id.thumb2));
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.sel1).getVisibility());

        // The three pages wrap around: previous from page 0 goes to 2 and next from 2 back to 0.
        // The marker for the current page is shown and the others are GONE.
        click(gallery, R.id.btnPrev);
        assertEquals(2, page(gallery));
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.sel3).getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.sel1).getVisibility());
        click(gallery, R.id.btnNext);
        assertEquals(0, page(gallery));
        // Thumbnail button btn2 jumps to page 1, and next from there steps to page 2 without
        // wrapping.
        click(gallery, R.id.btn2);
        assertEquals(1, page(gallery));
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.sel2).getVisibility());
        click(gallery, R.id.btnNext);
        assertEquals(2, page(gallery));

        // Choosing another set, here ic_menu4, resets to page 0 and moves the activated state. It
        // also reloads both the thumbnails and the pager images with set 04 drawables.
        click(gallery, R.id.ic_menu4);
        assertEquals(0, page(gallery));
        assertTrue(gallery.findViewById(R.id.ic_menu4).isActivated());
        assertFalse(gallery.findViewById(R.id.ic_menu1).isActivated());
        assertEquals(R.drawable.look_gm_iv_prod_04_03_s, shown(gallery, R.id.thumb3));
        ViewPager pager = gallery.findViewById(R.id.viewpager);
        // The first pager child is checked directly, since the pager itself has no ImageView id
        // for shown to use.
        assertEquals(R.drawable.look_gm_iv_prod_04_01,
                shadowOf(((ImageView) pager.getChildAt(0)).getDrawable()).getCreatedFromResId());

        tap(gallery, R.id.btn_close, LookMenu.class);
    }
}
