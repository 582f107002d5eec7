/*
 * Robolectric walkthroughs of the security section, reached through the experience menu. Each task
 * (fingerprint, private mode, web sign-in) is a chain of step activities. The tests move through
 * it by tapping, swiping and idling for set delays, and at each step check the description text,
 * animations and visibility. The menu test checks that starting a task records the menu name, task
 * name and first activity in UserData. The chains end in a back dialog. The helper task opens a
 * menu page and then starts a task, and background reads which resource a view's background came
 * from.
 */
package com.belretro.s5experience_alpha;

import static com.belretro.s5experience_alpha.ExperienceTest.animating;
import static com.belretro.s5experience_alpha.Flow.*;
import static com.belretro.s5experience_alpha.LookTest.page;
import static com.belretro.s5experience_alpha.LookTest.shown;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.VideoView;

import com.belretro.s5experience_alpha.activity.BackActivity;
import com.belretro.s5experience_alpha.activity.UserData;
import com.belretro.s5experience_alpha.activity.experience.ExperienceMenuStarter;
import com.belretro.s5experience_alpha.activity.experience.SecurityMenuEx;
import com.belretro.s5experience_alpha.activity.security.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    static SecurityMenuEx securityMenu() throws Exception {
        // The security menu is reached with btn_ex_menu2 on the experience menu built by
        // ExperienceTest.
        return tap(ExperienceTest.experienceMenu(), R.id.btn_ex_menu2, SecurityMenuEx.class);
    }

    /** Opens the page with {@code pageButton} and starts the task behind {@code experience}. */
    static <T extends Activity> T task(int pageButton, int experience, Class<T> first) throws Exception {
        // The page button runs first because each task's experience button is paired with its own
        // pager page.
        SecurityMenuEx menu = securityMenu();
        click(menu, pageButton);
        return tap(menu, experience, first);
    }

    static int background(Activity a, int id) {
        // Same idea as LookTest.shown, but for a view's background. The view must exist and have a
        // background, or the chained calls throw.
        return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void menuPagesStoreEachTaskAndOpenItsVideo() throws Exception {
        // Parallel arrays indexed by task i. videoIds and tasks differ for i = 1 and 2, so the
        // video dialog and the stored task name use different strings.
        int[] pages = { R.id.btn_menu0, R.id.btn_menu1, R.id.btn_menu2 };
        int[] experiences = { R.id.btn_menu1_experience, R.id.btn_menu2_experience, R.id.btn_menu3_experience };
        int[] videos = { R.id.btn_menu1_video, R.id.btn_menu2_video, R.id.btn_menu3_video };
        int[] videoIds = { R.string.menu_scu_fin, R.string.menu_scu_pri, R.string.menu_scu_web };
        int[] tasks = { R.string.menu_scu_fin, R.string.menu_pri, R.string.menu_pri_web };
        Class<?>[] firsts = { SecurityFinger6.class, SecurityPrivate01.class, SecurityWeb01.class };
        int[] indicators = { R.id.ic_menu1, R.id.ic_menu2, R.id.ic_menu3 };
        for (int i = 0; i < 3; i++) {
            SecurityMenuEx menu = securityMenu();
            assertEquals(View.INVISIBLE, menu.findViewById(R.id.ic_menu3).getVisibility());
            click(menu, pages[i]);
            // Page button i leads to page i + 1 and lights only indicator i. Off indicators here
            // use usp_03_page_off, not the usp_02 drawable of the other sections.
            assertEquals(i + 1, page(menu));
            for (int k = 0; k < 3; k++) {
                assertEquals(k == i ? R.drawable.usp_02_page_on : R.drawable.usp_03_page_off, shown(menu, indicators[k]));
            }
            click(menu, videos[i]);
            // The video button opens a dialog whose intent carries the videoId int extra. The
            // default 0 makes a missing extra fail the check.
            assertEquals(videoIds[i], dialog(menu).getIntent().getIntExtra("videoId", 0));
            Activity first = tap(menu, experiences[i], firsts[i].asSubclass(Activity.class));
            // Starting a task stores the section name, the task's name and its first activity
            // class, read back through the first activity.
            assertEquals(string(R.string.menu_scu), UserData.getMenuName(first));
            assertEquals(string(tasks[i]), UserData.getTaskName(first));
            assertEquals(firsts[i], UserData.getTaskActivity(first));
        }
        SecurityMenuEx menu = securityMenu();
        // Back on page 0 of a fresh menu returns to ExperienceMenuStarter.
        menu.onBackPressed();
        next(menu, ExperienceMenuStarter.class);
    }

    @Test
    public void fingerprintWalkthroughFromTheVideoToTheBackDialog() throws Exception {
        SecurityFinger6 video = task(R.id.btn_menu0, R.id.btn_menu1_experience, SecurityFinger6.class);
        ShadowVideoView player = shadowOf((VideoView) video.findViewById(R.id.videoview));
        assertEquals("android.resource://" + video.getPackageName() + "/" + R.raw.fingerprint_help_forefinger_0213,
                player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertEquals(string(R.string.desc_fin_sca05), description(video));
        // Idle times add up. At 3000 ms the finger and the progress frames animate, and at 6000 ms
        // the text clears and btn1 is hidden. The video is gone at 8400 ms, and btn1 shows again
        // at 9900 ms.
        idle(3000);
        assertTrue(animating(video, R.id.finger));
        assertTrue(((AnimationDrawable) video.findViewById(R.id.progress).getBackground()).isRunning());
        idle(3000);
        assertNull(description(video));
        assertEquals(View.INVISIBLE, video.findViewById(R.id.btn1).getVisibility());
        idle(2400);
        assertEquals(View.INVISIBLE, video.findViewById(R.id.videoview).getVisibility());
        idle(1500);
        assertEquals(View.VISIBLE, video.findViewById(R.id.btn1).getVisibility());

        SecurityFinger1 panel = tap(video, R.id.btn1, SecurityFinger1.class);
        assertEquals(string(R.string.desc_fin_sca01), description(panel));
        assertEquals(R.anim.swipe_animation, background(panel, R.id.pointImg));
        // A 150 px downward swipe passes the 100 px threshold and starts the next step.
        swipe(panel, R.id.pointImg, 150);
        SecurityFinger2 settings = next(panel, SecurityFinger2.class);
        assertEquals(string(R.string.desc_fin_sca02), description(settings));
        SecurityFinger3 scanner = tap(settings, R.id.btnSetting, SecurityFinger3.class);
        assertEquals(string(R.string.desc_fin_sca03), description(scanner));
        SecurityFinger4 lock = tap(scanner, R.id.pointImg, SecurityFinger4.class);
        assertEquals(string(R.string.desc_fin_sca04), description(lock));
        SecurityFinger5 unlock = tap(lock, R.id.btn1, SecurityFinger5.class);
        assertEquals(string(R.string.desc_fin_sca09), description(unlock));

        // Tapping pointImg1 plays the finger lock frames. After 2000 ms img2 and text sca10 appear
        // but no step starts yet. At 5000 ms SecurityFinger7 starts, and its back dialog opens
        // 2000 ms later.
        click(unlock, R.id.pointImg1);
        assertEquals(R.anim.finger_lock_animation, background(unlock, R.id.finger));
        assertTrue(((AnimationDrawable) unlock.findViewById(R.id.finger).getBackground()).isRunning());
        idle(2000);
        assertEquals(View.VISIBLE, unlock.findViewById(R.id.img2).getVisibility());
        assertEquals(string(R.string.desc_fin_sca10), description(unlock));
        assertNull(shadowOf(unlock).getNextStartedActivity());
        idle(3000);
        SecurityFinger7 end = next(unlock, SecurityFinger7.class);
        idle(2000);
        assertNotNull(dialog(end));

        // A fresh SecurityFinger7 with onBackTimer(4000) has no dialog at 2000 ms but has one by
        // 4000 ms, matching a 4000 ms delay.
        end = Robolectric.buildActivity(SecurityFinger7.class).setup().get();
        end.onBackTimer(4000);
        idle(2000);
        assertNull(shadowOf(end).getNextStartedActivity());
        idle(2000);
        assertNotNull(dialog(end));
    }

    @Test
    public void swipesAdvanceOnlyWhenOverOneHundredPixelsDown() throws Exception {
        SecurityPrivate01 panel = task(R.id.btn_menu1, R.id.btn_menu2_experience, SecurityPrivate01.class);
        // A swipe of exactly 100 px and an upward one of 300 px both start nothing, while 101 px
        // does, so only a downward swipe greater than 100 px advances.
        swipe(panel, R.id.pointImg, 100);
        swipe(panel, R.id.pointImg, -300);
        assertNull(shadowOf(panel).getNextStartedActivity());
        swipe(panel, R.id.pointImg, 101);
        next(panel, SecurityPrivate02.class);
    }

    @Test
    public void privateModeWalkthroughToTheBackDialog() throws Exception {
        SecurityPrivate01 panel = task(R.id.btn_menu1, R.id.btn_menu2_experience, SecurityPrivate01.class);
        assertEquals(string(R.string.desc_sec_2_boo01), description(panel));
        swipe(panel, R.id.pointImg, 150);
        SecurityPrivate02 quick = next(panel, SecurityPrivate02.class);
        assertEquals(string(R.string.desc_sec_2_boo02), description(quick));
        assertTrue(animating(quick, R.id.pointImg1));
        // btn1 shows btn2 and hides panel1 at once. Only after 1000 ms does pointImg2 animate with
        // text boo03.
        click(quick, R.id.btn1);
        assertEquals(View.VISIBLE, quick.findViewById(R.id.btn2).getVisibility());
        assertEquals(View.INVISIBLE, quick.findViewById(R.id.panel1).getVisibility());
        idle(1000);
        assertTrue(animating(quick, R.id.pointImg2));
        assertEquals(string(R.string.desc_sec_2_boo03), description(quick));

        SecurityPrivate04 unlockType = tap(quick, R.id.pointImg2, SecurityPrivate04.class);
        assertEquals(string(R.string.desc_sec_2_boo04), description(unlockType));
        SecurityPrivate05 fingerprint = tap(unlockType, R.id.pointImg, SecurityPrivate05.class);
        assertEquals(string(R.string.desc_sec_2_boo05), description(fingerprint));
        SecurityPrivate06 homeKey = tap(fingerprint, R.id.pointImg, SecurityPrivate06.class);
        assertEquals(string(R.string.desc_sec_2_boo06), description(homeKey));
        // The swipe opens step 07, which shows a toast and keeps its point GONE until 3000 ms have
        // passed.
        swipe(homeKey, R.id.pointImg, 150);
        SecurityPrivate07 on = next(homeKey, SecurityPrivate07.class);
        assertEquals("Private mode turned on", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, on.findViewById(R.id.pointImg).getVisibility());
        idle(3000);
        assertTrue(animating(on, R.id.pointImg));
        assertEquals(string(R.string.desc_sec_2_boo07), description(on));
        SecurityPrivate08 gallery = tap(on, R.id.pointImg, SecurityPrivate08.class);
        assertEquals(string(R.string.desc_sec_2_boo08), description(gallery));
        SecurityPrivate09 photo = tap(gallery, R.id.pointImg, SecurityPrivate09.class);
        assertNotNull(photo.findViewById(R.id.pointImg).getAnimation());
        assertEquals(string(R.string.desc_sec_2_boo09), description(photo));
        SecurityPrivate10 menuKey = tap(photo, R.id.pointImg, SecurityPrivate10.class);
        assertEquals(string(R.string.desc_sec_2_boo10), description(menuKey));
        SecurityPrivate11 menu = tap(menuKey, R.id.pointImg, SecurityPrivate11.class);
        assertEquals(string(R.string.desc_sec_2_boo11), description(menu));
        assertEquals(R.anim.re_swipe_animation, background(menu, R.id.pointImg));

        // On step 11 the first 150 px swipe only hides pointImg2. A second swipe, even of 20 px,
        // then swaps the menu images, hides the point, animates pointImg2 and shows boo12.
        // img_pri_menu_opp returns after 490 ms.
        swipe(menu, R.id.pointImg, 150);
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.pointImg2).getVisibility());
        swipe(menu, R.id.pointImg, 20);
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.img_pri_menu_opp).getVisibility());
        assertNotNull(menu.findViewById(R.id.img_pri_menu).getAnimation());
        assertEquals(View.GONE, menu.findViewById(R.id.pointImg).getVisibility());
        assertTrue(animating(menu, R.id.pointImg2));
        assertEquals(string(R.string.desc_sec_2_boo12), description(menu));
        idle(490);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.img_pri_menu_opp).getVisibility());

        // Step 11 jumps straight to step 13, so step 12 is checked in its own test.
        SecurityPrivate13 off = tap(menu, R.id.pointImg2, SecurityPrivate13.class);
        assertEquals(string(R.string.desc_sec_2_boo13), description(off));
        // The swipe shows img2 and clears the text. After 1500 ms step 15 starts, skipping 14, and
        // 1500 ms later its back dialog opens.
        swipe(off, R.id.pointImg, 150);
        assertEquals(View.VISIBLE, off.findViewById(R.id.img2).getVisibility());
        assertNull(description(off));
        idle(1500);
        SecurityPrivate15 hidden = next(off, SecurityPrivate15.class);
        assertEquals(string(R.string.desc_sec_2_boo15), description(hidden));
        idle(1500);
        assertNotNull(dialog(hidden));
    }

    @Test
    public void privateStepTwelveOpensWhenStarted() {
        // SecurityPrivate12 is built directly because the walkthrough never starts it. It still
        // shows boo12 and leads to step 13.
        SecurityPrivate12 move = Robolectric.buildActivity(SecurityPrivate12.class).setup().get();
        assertEquals(string(R.string.desc_sec_2_boo12), description(move));
        tap(move, R.id.pointImg, SecurityPrivate13.class);
    }

    @Test
    public void webSignInWalkthroughToItsLastStep() throws Exception {
        SecurityWeb01 panel = task(R.id.btn_menu2, R.id.btn_menu3_experience, SecurityWeb01.class);
        assertEquals(string(R.string.desc_sec_3_boo01), description(panel));
        swipe(panel, R.id.pointImg, 150);
        SecurityWeb02 settings = next(panel, SecurityWeb02.class);
        assertEquals(string(R.string.desc_sec_3_boo02), description(settings));
        SecurityWeb03 step = tap(settings, R.id.pointImg, SecurityWeb03.class);
        // After the tap, the settings step, which is still alive, shows its setting button in the
        // on state.
        assertEquals(R.drawable.sec_set_02_img02_btn_setting_on, shown(settings, R.id.btn1));
        assertEquals(string(R.string.desc_sec_3_boo03), description(step));
        SecurityWeb04 verify = tap(step, R.id.pointImg, SecurityWeb04.class);
        assertEquals(string(R.string.desc_sec_3_boo04), description(verify));
        SecurityWeb05 toggle = tap(verify, R.id.pointImg, SecurityWeb05.class);
        assertEquals(string(R.string.desc_sec_3_boo05), description(toggle));
        // btn1 stays GONE until the point is tapped, and 1500 ms after that step 07 starts on its
        // own.
        assertEquals(View.GONE, toggle.findViewById(R.id.btn1).getVisibility());
        click(toggle, R.id.pointImg);
        assertEquals(View.VISIBLE, toggle.findViewById(R.id.btn1).getVisibility());
        assertEquals(string(R.string.desc_sec_3_boo06), description(toggle));
        idle(1500);
        Activity current = next(toggle, SecurityWeb07.class);
        // Steps 07 to 12 each show the next text and an animating point, and a tap leads to the
        // following class. For example, i = 0 checks boo07 on Web07 and taps into Web08.
        Class<?>[] taps = { SecurityWeb08.class, SecurityWeb09.class, SecurityWeb10.class, SecurityWeb11.class, SecurityWeb12.class, SecurityWeb13.class };
        int[] texts = { R.string.desc_sec_3_boo07, R.string.desc_sec_3_boo08, R.string.desc_sec_3_boo09,
                R.string.desc_sec_3_boo10, R.string.desc_sec_3_boo11, R.string.desc_sec_3_boo12 };
        for (int i = 0; i < taps.length; i++) {
            assertEquals(string(texts[i]), description(current));
            assertTrue(animating(current, R.id.pointImg));
            current = tap(current, R.id.pointImg, taps[i].asSubclass(Activity.class));
        }
        // Step 13 needs no tap: after 1500 ms it starts step 14.
        assertEquals(string(R.string.desc_sec_3_boo13), description(current));
        idle(1500);
        SecurityWeb14 again = next(current, SecurityWeb14.class);
        assertEquals(string(R.string.desc_sec_3_boo14), description(again));
        SecurityWeb15 done = tap(again, R.id.pointImg, SecurityWeb15.class);
        assertEquals(string(R.string.desc_sec_3_boo15), description(done));
        // Back on the last step opens the BackActivity dialog. Its title is the web task name that
        // the menu test expects UserData to hold for this task.
        done.onBackPressed();
        BackActivity dialog = dialog(done);
        assertEquals(string(R.string.menu_pri_web), text(dialog, R.id.tvTitle));
    }
}
