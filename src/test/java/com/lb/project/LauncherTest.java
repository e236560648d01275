/*
 * Runs LauncherActivity's privacy flow. Declining the dialog leads to a give-up confirm that
 * finishes the launcher with no consent stored. Agreeing stores consent, loads the user, the app
 * init and the unlock setting, and starts the splash, which starts MainActivity. A second launch
 * keeps the consent and shows no dialog. findText is the depth-first lookup by exact text that the
 * other tests use for tabs, cells and buttons.
 */
package com.lb.project;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callenor.biz.UserBiz;
import com.lb.project.activity.LauncherActivity;
import com.lb.project.activity.MainActivity;
import com.lb.project.activity.MediationSplashActivity;
import com.up.util.KVUtils;
import com.up.util.PrivacyHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest extends AppRun {

    @Test
    public void disagreeingAsksAgainAndGivingUpFinishes() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // Cancel closes the privacy dialog and brings up a confirm among the window's views rather
        // than a new dialog, so it is found by its text.
        privacy.findViewById(R.id.tv_cancel).performClick();
        assertFalse(privacy.isShowing());
        View giveUp = findText(launcher.getWindow().getDecorView(), "放弃使用");
        assertNotNull("the confirm popup", giveUp);
        giveUp.performClick();
        assertTrue(launcher.isFinishing());
        assertFalse(PrivacyHelper.INSTANCE.isAgree());
    }

    @Test
    public void agreeingLoadsUserAndConfigAndGoesThroughTheSplashToMain() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(PrivacyHelper.INSTANCE.isAgree());
        // A one-element array lets the lambda keep the Intent it found, since Java lambdas capture
        // only effectively final locals.
        Intent[] next = new Intent[1];
        waitFor("the splash", () -> (next[0] = nextStarted()) != null);
        assertEquals(MediationSplashActivity.class.getName(), next[0].getComponent().getClassName());
        assertNotNull(UserBiz.getInstance().getUserMes());
        assertNotNull(UserBiz.getInstance().getAppInit());
        // The launcher saves the config's drama_num under this key; 0 is the default when nothing
        // was saved.
        assertEquals(backend.config().get("drama_num").getAsInt(), KVUtils.get().getInt("KV_KEY_UnlockIndexMap", 0));

        launch(next[0]);
        waitFor("MainActivity", () -> (next[0] = nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

        // A second start: consent is kept, so no dialog, straight to the splash.
        Dialog first = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // The same latest dialog proves the second launch created none.
        assertSame(first, ShadowDialog.getLatestDialog());
        waitFor("the splash again", () -> (next[0] = nextStarted()) != null);
        assertEquals(MediationSplashActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /**
     * Only a whole-text match counts; children are searched in order, and the first match wins, or
     * null when there is none.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
