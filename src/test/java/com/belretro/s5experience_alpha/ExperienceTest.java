/*
 * Robolectric tests for the experience section: the experience menu's four buttons and home, the
 * camera and power efficiency menus with their pager pages, video dialogs and saved task names,
 * the step-by-step focus walkthrough with its sounds and timed steps, and the task dialog on the
 * HDR screen. Every screen is reached from the launcher through Flow. The helpers here find which
 * pager page holds a view and whether a point marker is animating.
 */
package com.belretro.s5experience_alpha;

import static com.belretro.s5experience_alpha.Flow.*;
import static com.belretro.s5experience_alpha.LookTest.page;
import static com.belretro.s5experience_alpha.LookTest.shown;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.SoundPool;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belretro.s5experience_alpha.activity.BackActivity;
import com.belretro.s5experience_alpha.activity.MainMenuActivity;
import com.belretro.s5experience_alpha.activity.UserData;
import com.belretro.s5experience_alpha.activity.accessory.AccMenu;
import com.belretro.s5experience_alpha.activity.camera.CameraFocus1;
import com.belretro.s5experience_alpha.activity.camera.CameraFocus2;
import com.belretro.s5experience_alpha.activity.camera.CameraHdr1;
import com.belretro.s5experience_alpha.activity.experience.CameraMenuEx;
import com.belretro.s5experience_alpha.activity.experience.ExperienceMenuStarter;
import com.belretro.s5experience_alpha.activity.experience.PowerEfficiencyMenuEx;
import com.belretro.s5experience_alpha.activity.experience.SecurityMenuEx;
import com.belretro.s5experience_alpha.activity.powerefficiency.EmergencySet1;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class ExperienceTest {

    /**
     * Each call launches afresh, so every test and every opensEach round starts from a new main
     * menu.
     */
    static ExperienceMenuStarter experienceMenu() throws Exception {
        return tap(launch(), R.id.main_btn3, ExperienceMenuStarter.class);
    }

    static CameraMenuEx cameraMenu() throws Exception {
        return tap(experienceMenu(), R.id.btn_ex_menu0, CameraMenuEx.class);
    }

    /** Index of the pager page that holds the view, from where the pager laid it out. */
    static int pageOf(Activity a, int id) {
        // Runs 100 ms of queued work first so the pager has laid its pages out before positions
        // are read.
        idle(100);
        ViewPager pager = a.findViewById(R.id.viewpager);
        View v = a.findViewById(id);
        // Climbs to the pager's direct child, which is the page; the view must lie inside the
        // pager.
        while (v.getParent() != pager) {
            v = (View) v.getParent();
        }
        // Pages sit side by side one pager width apart, so a page at left 960 in a 480-wide pager
        // is page 2.
        return v.getLeft() / pager.getWidth();
    }

    /**
     * True only for a visible view whose background is a running AnimationDrawable, as the
     * walkthrough's next point marker is.
     */
    static boolean animating(Activity a, int id) {
        View v = a.findViewById(id);
        return v.getVisibility() == View.VISIBLE && v.getBackground() instanceof AnimationDrawable
                && ((AnimationDrawable) v.getBackground()).isRunning();
    }

    @Test
    public void experienceMenuOpensItsFourMenusAndGoesHome() throws Exception {
        opensEach(ExperienceTest::experienceMenu,
                new int[] { R.id.btn_ex_menu0, R.id.btn_ex_menu1, R.id.btn_ex_menu2, R.id.btn_ex_menu3, R.id.btn_main_menu },
                CameraMenuEx.class, PowerEfficiencyMenuEx.class, SecurityMenuEx.class, AccMenu.class, MainMenuActivity.class);
        ExperienceMenuStarter menu = experienceMenu();
        // Back on the experience menu also starts MainMenuActivity.
        menu.onBackPressed();
        next(menu, MainMenuActivity.class);
    }

    @Test
    public void cameraMenuPagesStoreTheTaskAndOpenIt() throws Exception {
        CameraMenuEx menu = cameraMenu();
        // On the first page the ic_menu1 indicator is hidden.
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.ic_menu1).getVisibility());
        click(menu, R.id.btn_menu0);
        // btn_menu0 moves the pager to page 1, and the HDR experience button is laid out on that
        // same page.
        assertEquals(1, page(menu));
        assertEquals(1, pageOf(menu, R.id.btn_menu2_experience));
        assertEquals(R.drawable.usp_02_page_on, shown(menu, R.id.ic_menu1));
        assertEquals(R.drawable.usp_03_page_off, shown(menu, R.id.ic_menu2));
        click(menu, R.id.btn_menu2_video);
        // The video dialog gets the video's string resource id as the int extra videoId.
        assertEquals(R.string.video_cam_hdr, dialog(menu).getIntent().getIntExtra("videoId", 0));
        CameraHdr1 hdr = tap(menu, R.id.btn_menu2_experience, CameraHdr1.class);
        // Opening the task stores the menu's name, the task's name and the menu activity in
        // UserData.
        assertEquals(string(R.string.menu_cam), UserData.getMenuName(hdr));
        assertEquals(string(R.string.menu_cam_hdr), UserData.getTaskName(hdr));
        assertEquals(CameraMenuEx.class, UserData.getMenuActivity(hdr));

        menu = cameraMenu();
        // btn_menu1 leads to page 2, which holds the focus experience button; its indicator
        // becomes ic_menu2.
        click(menu, R.id.btn_menu1);
        assertEquals(2, page(menu));
        assertEquals(2, pageOf(menu, R.id.btn_menu1_experience));
        assertEquals(R.drawable.usp_02_page_on, shown(menu, R.id.ic_menu2));
        click(menu, R.id.btn_menu1_video);
        assertEquals(R.string.video_cam_sel, dialog(menu).getIntent().getIntExtra("videoId", 0));
        CameraFocus1 focus = tap(menu, R.id.btn_menu1_experience, CameraFocus1.class);
        assertEquals(string(R.string.menu_cam_ult), UserData.getTaskName(focus));
        // Here the stored task activity is checked as well as the name.
        assertEquals(CameraFocus1.class, UserData.getTaskActivity(focus));

        menu = cameraMenu();
        menu.onBackPressed();
        next(menu, ExperienceMenuStarter.class);

        // A rotation recreates the menu, and its pages come back from the saved state.
        ActivityController<CameraMenuEx> rotated = Robolectric.buildActivity(CameraMenuEx.class, menu.getIntent()).setup();
        rotated.recreate();
        click(rotated.get(), R.id.btn_menu0);
        assertEquals(1, page(rotated.get()));
    }

    @Test
    public void focusWalkthroughRunsEveryStepToCameraFocus2() throws Exception {
        CameraMenuEx menu = cameraMenu();
        click(menu, R.id.btn_menu1);
        CameraFocus1 focus = tap(menu, R.id.btn_menu1_experience, CameraFocus1.class);
        // mSoundPool is private, so reflection fetches it to reach its Robolectric shadow, which
        // records loads and plays.
        Field field = CameraFocus1.class.getDeclaredField("mSoundPool");
        field.setAccessible(true);
        ShadowSoundPool sounds = shadowOf((SoundPool) field.get(focus));
        // The walkthrough opens with the first description and only the first point marker
        // animating.
        assertEquals(string(R.string.desc_cam_sel01), description(focus));
        assertTrue(animating(focus, R.id.pointImg1));
        assertEquals(View.INVISIBLE, focus.findViewById(R.id.pointImg2).getVisibility());

        // Each point tap advances one step and starts the next marker animating; the first tap
        // shows a popup and hides the description.
        click(focus, R.id.pointImg1);
        assertEquals(View.VISIBLE, focus.findViewById(R.id.popup).getVisibility());
        assertEquals(R.drawable.cam_sel_icon_02, shadowOf(focus.findViewById(R.id.imgTopBtn).getBackground()).getCreatedFromResId());
        assertNull(description(focus));
        assertTrue(animating(focus, R.id.pointImg2));

        // The second tap closes the popup and brings back a description.
        click(focus, R.id.pointImg2);
        assertEquals(View.INVISIBLE, focus.findViewById(R.id.popup).getVisibility());
        assertEquals(string(R.string.desc_cam_sel02), description(focus));
        assertTrue(animating(focus, R.id.pointImg3));

        click(focus, R.id.pointImg3);
        // Idling 1000 ms first lets the delayed focus step run; the load of auto_focus is reported
        // only after that, and the play is checked after the report.
        idle(1000);
        sounds.notifyResourceLoaded(R.raw.auto_focus, true);
        assertTrue(sounds.wasResourcePlayed(R.raw.auto_focus));
        assertEquals(View.VISIBLE, focus.findViewById(R.id.imgFocusGreen1).getVisibility());
        assertEquals(string(R.string.desc_cam_sel03), description(focus));
        assertTrue(animating(focus, R.id.pointImg4));

        click(focus, R.id.pointImg4);
        // Timing after the shutter tap: at 500 ms the sound has played and the message shows, at
        // 1500 ms the message is gone, and at 3500 ms the process layout is hidden and the
        // background and gallery button have changed to cam_sel_bg02 and cam_sel_gall_2.
        idle(500);
        sounds.notifyResourceLoaded(R.raw.shutter, true);
        assertTrue(sounds.wasResourcePlayed(R.raw.shutter));
        assertEquals(View.VISIBLE, focus.findViewById(R.id.message).getVisibility());
        assertEquals(View.INVISIBLE, focus.findViewById(R.id.imgFocusGreen1).getVisibility());
        idle(1000);
        assertEquals(View.INVISIBLE, focus.findViewById(R.id.message).getVisibility());
        idle(2000);
        assertEquals(View.INVISIBLE, focus.findViewById(R.id.processLayout).getVisibility());
        assertEquals(R.drawable.cam_sel_bg02, shadowOf(focus.findViewById(R.id.imgBg).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.cam_sel_gall_2, shadowOf(focus.findViewById(R.id.btnGallary).getBackground()).getCreatedFromResId());
        assertEquals(string(R.string.desc_cam_sel06), description(focus));
        assertTrue(animating(focus, R.id.pointImg5));

        // The last marker starts CameraFocus2 and finishes the walkthrough screen.
        CameraFocus2 done = tap(focus, R.id.pointImg5, CameraFocus2.class);
        assertTrue(focus.isFinishing());
        assertEquals(string(R.string.desc_cam_sel07), description(done));
    }

    @Test
    public void hdrTaskShowsItsNamesAndRetryKeepsIt() throws Exception {
        CameraMenuEx menu = cameraMenu();
        click(menu, R.id.btn_menu0);
        CameraHdr1 hdr = tap(menu, R.id.btn_menu2_experience, CameraHdr1.class);
        assertEquals(string(R.string.desc_cam_hdr01), description(hdr));
        // Back on a task screen opens a BackActivity dialog naming the menu and the task.
        hdr.onBackPressed();
        BackActivity dialog = dialog(hdr);
        assertEquals(string(R.string.menu_cam), text(dialog, R.id.tvMenu));
        assertEquals(string(R.string.menu_cam_hdr), text(dialog, R.id.tvTitle));
        // Retry hands a result back but leaves the HDR screen running and starts nothing.
        answer(hdr, dialog, "Retry");
        assertFalse(hdr.isFinishing());
        assertNull(shadowOf(hdr).getNextStartedActivity());
    }

    @Test
    public void powerEfficiencyStoresEmergencyModeAndOpensIt() throws Exception {
        // Same pattern as the camera menu: page 1 holds the emergency mode buttons, and opening
        // the task stores its menu, name and activity.
        PowerEfficiencyMenuEx menu = tap(experienceMenu(), R.id.btn_ex_menu1, PowerEfficiencyMenuEx.class);
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.ic_menu1).getVisibility());
        click(menu, R.id.btn_menu0);
        assertEquals(1, page(menu));
        assertEquals(R.drawable.usp_02_page_on, shown(menu, R.id.ic_menu1));
        click(menu, R.id.btn_menu1_video);
        assertEquals(R.string.video_eme_set, dialog(menu).getIntent().getIntExtra("videoId", 0));
        EmergencySet1 emergency = tap(menu, R.id.btn_menu1_experience, EmergencySet1.class);
        assertEquals(string(R.string.menu_eme), UserData.getMenuName(emergency));
        assertEquals(string(R.string.menu_eme_set), UserData.getTaskName(emergency));
        assertEquals(EmergencySet1.class, UserData.getTaskActivity(emergency));
        assertEquals(string(R.string.desc_eme_set01), description(emergency));

        menu = tap(experienceMenu(), R.id.btn_ex_menu1, PowerEfficiencyMenuEx.class);
        // Back returns to the experience menu.
        menu.onBackPressed();
        next(menu, ExperienceMenuStarter.class);
    }
}
