/*
 * Robolectric tests for the app's frame: the launcher and main menu with its slide-in buttons, the
 * sub menu, and the quit dialog. They also cover the task dialog's Home, Retry, Menu and back
 * answers, the video dialog with and without the YouTube app, the update dialog, the description
 * popup's bottom and top placement, and the UserData fallbacks.
 */
package com.belretro.s5experience_alpha;

import static com.belretro.s5experience_alpha.ExperienceTest.cameraMenu;
import static com.belretro.s5experience_alpha.Flow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import com.belretro.s5experience_alpha.activity.BackActivity;
import com.belretro.s5experience_alpha.activity.MainMenuActivity;
import com.belretro.s5experience_alpha.activity.SubMenuActivity;
import com.belretro.s5experience_alpha.activity.UserData;
import com.belretro.s5experience_alpha.activity.camera.CameraFocus1;
import com.belretro.s5experience_alpha.activity.experience.CameraMenuEx;
import com.belretro.s5experience_alpha.activity.experience.ExperienceMenuStarter;
import com.belretro.s5experience_alpha.activity.experience.SecurityMenuEx;
import com.belretro.s5experience_alpha.activity.grasp.GraspMenu;
import com.belretro.s5experience_alpha.activity.look.LookMenu;
import com.belretro.s5experience_alpha.activity.security.SecurityFinger1;
import com.belretro.s5experience_alpha.activity.security.SecurityFinger6;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrameTest {

    @Test
    public void launcherOpensMainMenuWhoseButtonsSlideIn() throws Exception {
        Activity main = launch();
        assertTrue(main instanceof MainMenuActivity);
        // Every main button carries a slide animation that keeps its end state, and the third
        // starts 600 ms late.
        for (int id : new int[] { R.id.main_btn1, R.id.main_btn2, R.id.main_btn3 }) {
            Animation slide = main.findViewById(id).getAnimation();
            assertNotNull(slide);
            assertTrue(slide.getFillAfter());
        }
        assertEquals(600, main.findViewById(R.id.main_btn3).getAnimation().getStartOffset());
        System.out.println("Started from the manifest's launcher: " + main.getClass().getSimpleName());
    }

    @Test
    public void mainMenuButtonsOpenTheirSections() throws Exception {
        // Buttons pair with targets by index, and the main menu must finish after each.
        opensEach(Flow::launch, new int[] { R.id.main_btn1, R.id.main_btn2, R.id.main_btn3, R.id.btn_submenu },
                LookMenu.class, GraspMenu.class, ExperienceMenuStarter.class, SubMenuActivity.class);
    }

    @Test
    public void subMenuOpensSectionsAndReturnsToMainMenu() throws Exception {
        // Built fresh per button; in the sub menu, btn_submenu leads back to the main menu.
        opensEach(() -> tap(launch(), R.id.btn_submenu, SubMenuActivity.class),
                new int[] { R.id.sub_btn1, R.id.sub_btn2, R.id.sub_btn3, R.id.btn_submenu },
                LookMenu.class, GraspMenu.class, ExperienceMenuStarter.class, MainMenuActivity.class);
        SubMenuActivity sub = tap(launch(), R.id.btn_submenu, SubMenuActivity.class);
        sub.onBackPressed();
        next(sub, MainMenuActivity.class);
    }

    @Test
    public void backOnMainMenuAsksToQuit() throws Exception {
        Activity main = launch();
        main.onBackPressed();
        // Back on the main menu asks with a dialog whose type extra is finish; No keeps the menu,
        // and Yes finishes it.
        BackActivity quit = dialog(main);
        assertEquals("finish", quit.getIntent().getStringExtra("type"));
        answer(main, quit, "No");
        assertFalse(main.isFinishing());

        main.onBackPressed();
        answer(main, dialog(main), "Yes");
        assertTrue(main.isFinishing());
    }

    /** Main menu → experience → security → fingerprint (the saved task) → SecurityFinger1. */
    private static SecurityFinger1 fingerprintStep() throws Exception {
        SecurityFinger6 video = SecurityTest.task(R.id.btn_menu0, R.id.btn_menu1_experience, SecurityFinger6.class);
        // Ten simulated seconds pass on the video screen before its btn1 is tapped.
        idle(10000);
        return tap(video, R.id.btn1, SecurityFinger1.class);
    }

    @Test
    public void taskDialogShowsNamesAndGoesHomeRetriesOrBackToMenu() throws Exception {
        SecurityFinger1 step = fingerprintStep();
        // Kept so that each answer below runs against a step rebuilt from the same intent.
        Intent stepIntent = step.getIntent();

        step.onBackPressed();
        BackActivity dialog = dialog(step);
        assertEquals(string(R.string.menu_scu), text(dialog, R.id.tvMenu));
        assertEquals(string(R.string.menu_scu_fin), text(dialog, R.id.tvTitle));
        // Home finishes the step and starts the main menu.
        answer(step, dialog, "Home");
        assertTrue(step.isFinishing());
        next(step, MainMenuActivity.class);

        String[] buttons = { "Retry", "Menu" };
        // Retry restarts the saved task, SecurityFinger6, and Menu opens the security menu; both
        // finish the step.
        Class<?>[] targets = { SecurityFinger6.class, SecurityMenuEx.class };
        for (int i = 0; i < buttons.length; i++) {
            step = Robolectric.buildActivity(SecurityFinger1.class, stepIntent).setup().get();
            step.onBackPressed();
            answer(step, dialog(step), buttons[i]);
            next(step, targets[i].asSubclass(Activity.class));
            assertTrue(step.isFinishing());
        }

        step = Robolectric.buildActivity(SecurityFinger1.class, stepIntent).setup().get();
        step.onBackPressed();
        // Back on the dialog closes it, but the step stays and starts nothing.
        answer(step, dialog(step), null);
        assertFalse(step.isFinishing());
        assertNull(shadowOf(step).getNextStartedActivity());
    }

    @Test
    public void videoDialogOpensTheVideoOnTheWebWithoutTheYouTubeApp() throws Exception {
        CameraMenuEx menu = cameraMenu();
        click(menu, R.id.btn_menu0);
        click(menu, R.id.btn_menu2_video);
        BackActivity video = dialog(menu);
        // Without the app installed, Yes on the video dialog starts an ACTION_VIEW intent for the
        // mobile web page of the video id, and the menu stays.
        answer(menu, video, "Yes");
        Intent view = shadowOf(video).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://m.youtube.com/watch?v=" + string(R.string.video_cam_hdr), view.getDataString());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void videoDialogUsesTheYouTubeAppWhenInstalled() throws Exception {
        PackageInfo youtube = new PackageInfo();
        youtube.packageName = "com.google.android.youtube";
        // Registering the app's package makes the dialog start the app's own URI with the video id
        // instead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(youtube);
        CameraMenuEx menu = cameraMenu();
        click(menu, R.id.btn_menu0);
        click(menu, R.id.btn_menu2_video);
        // The same video button is used as in the web case, so only the installed package differs.
        BackActivity video = dialog(menu);
        answer(menu, video, "Yes");
        assertEquals("vnd.youtube://" + string(R.string.video_cam_hdr), shadowOf(video).getNextStartedActivity().getDataString());
    }

    @Test
    public void updateDialogOnlyCloses() {
        Intent update = new Intent(RuntimeEnvironment.getApplication(), BackActivity.class).putExtra("type", "update");
        BackActivity dialog = Robolectric.buildActivity(BackActivity.class, update).setup().get();
        ArrayList<View> ok = new ArrayList<>();
        // OK finishes the update dialog with RESULT_CANCELED as its result.
        dialog.getWindow().getDecorView().findViewsWithText(ok, "OK", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).getResultCode());
    }

    @Test
    public void descriptionShowsAtTheBottomOrTopAndHides() throws Exception {
        CameraMenuEx menu = cameraMenu();
        click(menu, R.id.btn_menu1);
        CameraFocus1 focus = tap(menu, R.id.btn_menu1_experience, CameraFocus1.class);
        assertEquals(string(R.string.desc_cam_sel01), description(focus));
        // By default the popup box aligns to the parent bottom with an 86 px bottom margin.
        RelativeLayout.LayoutParams bottom = (RelativeLayout.LayoutParams) popup(focus).findViewById(R.id.layoutDesc).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, bottom.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(86, bottom.bottomMargin);

        focus.showDescriptionTop(R.string.desc_cam_sel02);
        assertEquals(string(R.string.desc_cam_sel02), description(focus));
        // showDescriptionTop clears the bottom rule and moves the 86 px margin to the top.
        RelativeLayout.LayoutParams top = (RelativeLayout.LayoutParams) popup(focus).findViewById(R.id.layoutDesc).getLayoutParams();
        assertEquals(0, top.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(86, top.topMargin);

        focus.hideDescription();
        // hideDescription removes the popup from the window manager, so popup finds none.
        assertNull(popup(focus));
    }

    @Test
    public void userDataFallsBackToMainMenuForEmptyOrUnknownClass() {
        // Only used as a Context for UserData, so the activity is not set up.
        Activity context = Robolectric.buildActivity(Activity.class).get();
        // Nothing is stored yet, so the menu activity falls back to MainMenuActivity.
        assertEquals(MainMenuActivity.class, UserData.getMenuActivity(context));
        UserData.setValue(context, "menuActivity", "com.example.Missing");
        UserData.setTask(context, "task", null);
        // A class name that cannot be loaded and a null task class both fall back to
        // MainMenuActivity.
        assertEquals(MainMenuActivity.class, UserData.getMenuActivity(context));
        assertEquals(MainMenuActivity.class, UserData.getTaskActivity(context));
        UserData.setMenu(context, "menu", SubMenuActivity.class);
        // setMenu stores both the class and the name.
        assertEquals(SubMenuActivity.class, UserData.getMenuActivity(context));
        assertEquals("menu", UserData.getMenuName(context));
    }
}
