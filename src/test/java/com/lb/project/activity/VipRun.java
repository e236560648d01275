/*
 * Keeps every activity it builds in one static list, in opening order. end() uses that list to
 * pause, stop and destroy them newest first, then turns off the real view animations that begin()
 * turned on. Tests call begin() first and end() last, with main(), open() and next() in between.
 * next() turns the app's next started intent into a live activity, and controller() and popup()
 * look up what was opened. Because the list is static, a test that skips end() leaves its
 * activities behind for the next test.
 */
package com.lb.project.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.lb.project.AppRun;
import com.lb.project.util.SDKInitHelper;
import com.lxj.xpopup.core.BasePopupView;
import com.up.util.PrivacyHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowView;

import java.util.ArrayList;
import java.util.List;

/** Steps shared by the VIP purchase, VIP popup and phone-binding tests. */
public final class VipRun {
    /**
     * Only activities opened through this class are listed, so controller() finds nothing for
     * others.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** The popups pulse with endless view animations, which Robolectric's own runner steps without end. */
    public static void begin() {
        ShadowView.setUseRealViewAnimations(true);
    }

    /** Started by a user who agreed to the terms: the launcher loads user and config, then the main screen. */
    public static MainActivity main() throws Exception {
        PrivacyHelper.INSTANCE.putPrivacy(true);
        SDKInitHelper.initSdk();
        open(LauncherActivity.class);
        // The launcher's next intent is only consumed here. The main screen is then built
        // directly, not from that intent.
        AppRun.waitFor("the splash", () -> AppRun.nextStarted() != null);
        return open(MainActivity.class);
    }

    public static <T extends Activity> T open(Class<T> type) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        // The intent must carry an explicit component. The cast to T is unchecked, so a wrong type
        // fails only where the caller uses the result.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible.
        opened.add(Robolectric.buildActivity(type, intent).setup());
        return (T) opened.get(opened.size() - 1).get();
    }

    /** Opens the next activity the app starts. */
    public static <T extends Activity> T next() throws Exception {
        // A one-slot array lets the lambda hand out the intent it took, since a Java lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        AppRun.waitFor("the next page", () -> (next[0] = AppRun.nextStarted()) != null);
        return open(next[0]);
    }

    public static ActivityController<?> controller(Activity activity) {
        // Matches by identity. For an activity not opened here, get() throws
        // NoSuchElementException.
        return opened.stream().filter(c -> c.get() == activity).findFirst().get();
    }

    /** The topmost popup of a type shown over an activity, or null. */
    public static <T extends BasePopupView> T popup(Activity activity, Class<T> type) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Walks the children from last to first, so the popup added last wins.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(content.getChildAt(i))) return type.cast(content.getChildAt(i));
        }
        return null;
    }

    public static void end() throws Exception {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                // A failing teardown is ignored so the remaining activities still close, and the
                // list is cleared either way.
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        opened.clear();
        ShadowView.setUseRealViewAnimations(false);
        AppRun.deviceBack();
    }
}
