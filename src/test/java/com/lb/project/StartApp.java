/*
 * Starts the app as a first-time user and saves each screen with `screenshot`. It agrees in the
 * privacy dialog, then builds the splash and MainActivity from the intents taken with
 * `nextStarted` and `launch`, checking that the second start is MainActivity.
 */
package com.lb.project;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.lb.project.activity.LauncherActivity;
import com.lb.project.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/**
 * Starts the app as a first-time user: launcher, privacy dialog (agree), splash, MainActivity; saves
 * a PNG of each screen in target/screens. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppRun {

    @Test
    public void start() throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        screenshot(privacy.getWindow().getDecorView(), "1-privacy");
        privacy.findViewById(R.id.tv_confirm).performClick();

        // A one-element array lets the lambdas store the intent they take from the queue.
        Intent[] next = new Intent[1];
        waitFor("the splash", () -> (next[0] = nextStarted()) != null);
        Activity splash = launch(next[0]);
        screenshot(splash.getWindow().getDecorView(), "2-splash");

        waitFor("MainActivity", () -> (next[0] = nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        Activity main = launch(next[0]);
        screenshot(main.getWindow().getDecorView(), "3-main");
    }
}
