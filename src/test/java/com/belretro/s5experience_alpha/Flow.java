/*
 * Static helpers shared by the Robolectric tests: launch builds the launcher's activity, click and
 * tap press views, and next builds whatever activity the last screen started. dialog and answer
 * drive the BackActivity dialog and pass its result back, and popup and description find the
 * description window. Started intents are taken from the shadow's list and each read removes one,
 * so tests must read them in start order.
 */
package com.belretro.s5experience_alpha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.belretro.s5experience_alpha.activity.BackActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Drives the app as it joins its screens: each screen is built from the intent the last one started. */
public final class Flow {

    private Flow() {}

    /** The activity that the manifest marks MAIN/LAUNCHER, started as the launcher would. */
    public static Activity launch() throws ClassNotFoundException {
        // getLaunchIntentForPackage gives null when no activity is marked MAIN/LAUNCHER, hence the
        // assertion.
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", main);
        Class<? extends Activity> cls = Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, so its views are ready for
        // clicks.
        return Robolectric.buildActivity(cls, main).setup().get();
    }

    /** Builds the screen that {@code from} started last; it must be {@code expected}. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        // Compares class names, as the intent carries only the component name.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The screen is built from that very intent, so its extras reach it.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Clicks the view and builds the screen it started. */
    public static <T extends Activity> T tap(Activity from, int id, Class<T> expected) {
        click(from, id);
        return next(from, expected);
    }

    /** Each button, on a fresh screen from {@code screen}, opens its target and finishes the screen. */
    public static void opensEach(Callable<? extends Activity> screen, int[] buttons, Class<?>... targets) throws Exception {
        // targets must be at least as long as buttons; each round calls screen for a fresh screen,
        // since the one tapped has been finished.
        for (int i = 0; i < buttons.length; i++) {
            Activity from = screen.call();
            tap(from, buttons[i], targets[i].asSubclass(Activity.class));
            assertTrue(from.isFinishing());
        }
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        // performClick is true only when a click listener ran, so a view without one fails here.
        assertTrue(v.performClick());
    }

    /** A press at y = 0 and a release at y = dy on the view. */
    public static void swipe(Activity a, int id, float dy) {
        View v = a.findViewById(id);
        // Press at (10, 0) at time 0 and release at (10, dy) 10 ms later; no move events are sent.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, dy, 0));
    }

    public static void idle(long ms) {
        // Runs main-looper tasks due within ms of simulated time, moving the clock forward.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Builds the BackActivity dialog that {@code caller} asked for with request code 999. */
    public static BackActivity dialog(Activity caller) {
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull(caller.getClass().getSimpleName() + " opened no dialog", asked);
        assertEquals(999, asked.requestCode);
        // A start for result is also listed among plain started activities; dropping that copy
        // keeps a later next from taking the dialog's intent.
        shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(BackActivity.class, asked.intent).setup().get();
    }

    /** Presses the dialog's button with that word (or its back key for null) and hands the result back. */
    public static void answer(Activity caller, BackActivity dialog, String button) {
        if (button == null) {
            dialog.onBackPressed();
        } else {
            ArrayList<View> found = new ArrayList<>();
            dialog.getWindow().getDecorView().findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
            // Exactly one view may contain the text, or the press would be ambiguous.
            assertEquals("button " + button, 1, found.size());
            assertTrue(found.get(0).performClick());
        }
        assertTrue(dialog.isFinishing());
        // The dialog's own intent is the one the caller started, which lets the shadow find
        // request code 999 and call the caller's onActivityResult with the dialog's result code
        // and no data.
        shadowOf(caller).receiveResult(dialog.getIntent(), shadowOf(dialog).getResultCode(), null);
    }

    /** The description popup that {@code a} added to the window manager, or null. */
    public static View popup(Activity a) {
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(a.getSystemService(Activity.WINDOW_SERVICE))).getViews();
        for (View v : views) {
            // The popup is matched by its context and by holding textDesc; the first such window
            // wins.
            if (v.getContext() == a && v.findViewById(R.id.textDesc) != null) {
                return v;
            }
        }
        return null;
    }

    /** The description popup's text, or null when none is shown. */
    public static String description(Activity a) {
        View popup = popup(a);
        return popup == null ? null : ((TextView) popup.findViewById(R.id.textDesc)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
