/*
 * Robolectric tests that start MainActivity from the package's launcher intent and check its
 * buttons, broadcasts, wait dialog, delayed finish and options menu. Each test gets a fresh
 * activity taken to the resumed state by setup(). click() returns the action of the first
 * broadcast the application recorded, and idle() moves the paused main looper forward so that
 * delayed tasks run only when a test asks.
 */
package com.solvotix.playstoredisplay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.Button;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The package manager resolves this intent, so the first test also proves that the manifest's
     * launcher entry points at MainActivity.
     */
    private final Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage("com.solvotix.playstoredisplay");
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
    private final MainActivity activity = controller.get();

    private String click(int id) {
        activity.findViewById(id).performClick();
        // Reads index 0, so a click that sends no broadcast fails here with
        // IndexOutOfBoundsException.
        return shadowOf(activity.getApplication()).getBroadcastIntents().get(0).getAction();
    }

    private void idle(int ms) {
        // Runs only the tasks that fall due within the given window on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void launcherStartShowsBothButtons() {
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("Show Play Store", ((Button) activity.findViewById(R.id.EnableApp)).getText());
        assertEquals("Hide Play Store", ((Button) activity.findViewById(R.id.DisableApp)).getText());
    }

    @Test
    public void enableShowsDialogBroadcastsThenFinishes() {
        assertEquals("android.intent.esky.INSTALL_GOOGLE_PLAY", click(R.id.EnableApp));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ShadowAlertDialog shadow = (ShadowAlertDialog) shadowOf(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("Please wait", shadow.getTitle());
        assertEquals("Play Store is being shown…", shadow.getMessage());
        // Waiting 4999 ms and then 1 ms pins the finish to exactly 5000 ms after the click.
        idle(4999);
        assertFalse(activity.isFinishing());
        idle(1);
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void handlerFinishesAfterDialogWasCancelled() {
        click(R.id.EnableApp);
        // Cancelling the dialog with back must not stop the pending finish.
        ShadowDialog.getLatestDialog().onBackPressed();
        idle(5000);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyBeforeFiveSecondsClosesDialogAndDropsFinish() {
        click(R.id.EnableApp);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Destroying before the delay ends must dismiss the dialog and drop the pending finish, so
        // idling 5000 ms afterwards finishes nothing.
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
        idle(5000);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void disableBroadcastsWithoutDialog() {
        assertEquals("android.intent.esky.UNINSTALL_GOOGLE_PLAY", click(R.id.DisableApp));
        // A null latest dialog shows that this button opened no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        idle(5000);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void optionsMenuHasSettings() {
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(1, menu.size());
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle());
    }
}
