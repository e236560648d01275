/*
 * Drives the drama detail screen under Robolectric, using the app's own API for backend calls.
 * startApp readies consent, the SDKs, the user and the unlock count. open starts
 * DramaDetailActivity from the Intent the app itself asks for, and popup, picker and cell read the
 * unlock popups and the episode picker out of the activity's content view. The first test plays
 * free episodes into a locked one, unlocks it with the rewarded ad, checks the picker's marks,
 * then reopens the drama to see the unlocks come back and a further locked episode stay locked.
 * The other tests cover a detail stopped before its drama shows and a paid VIP device that meets
 * no lock on either detail screen.
 */
package com.lb.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.callenor.BaseViewModel;
import com.callenor.biz.UserBiz;
import com.data.DramaBean;
import com.evsarix.ApiFactory;
import com.google.android.material.tabs.TabLayout;
import com.lb.project.activity.DramaDetailActivity;
import com.lb.project.activity.DramaDetailSelfActivity;
import com.lb.project.adapter.UnlockGatherPayPopupView;
import com.lb.project.dialog.ADUnlockGatherPayPopupView;
import com.lb.project.dialog.DetailGatherPopupView;
import com.lb.project.util.AdConfigManager;
import com.lb.project.util.SDKInitHelper;
import com.lb.project.util.XgAppUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.up.constant.AppConstant;
import com.up.util.PrivacyHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drama detail of the content SDK: free episodes, the unlock popups and the rewarded ad, the picker, the watch record. */
@RunWith(RobolectricTestRunner.class)
public class DramaDetailTest extends AppRun {

    /** A user who agreed to the terms: SDKs started, user loaded, the unlock count of the config applied as the launcher does. */
    static void startApp() {
        // Consent is stored before anything else starts, so the steps below run for a user who
        // agreed to the terms.
        PrivacyHelper.INSTANCE.putPrivacy(true);
        SDKInitHelper.initSdk();
        new BaseViewModel().getMe();
        // getMe and the SDK start finish later, so all three are waited on together; the tests
        // read the user, the SDK drama and the ad config right after this returns.
        waitFor("the user and the SDKs", () -> UserBiz.getInstance().getUserMes() != null
                && DPSdk.isStartSuccess() && AdConfigManager.getGromore() != null);
        // getAsInt means the config must carry ad_unlock_num as a number, or this throws before
        // any test step runs.
        AppConstant.AD_UNLOCK_NUM = backend.config().get("ad_unlock_num").getAsInt();
    }

    /** A call to the backend through the app's API, waited for. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T api(java.util.function.Function<kotlin.coroutines.Continuation, Object> call) {
        // The lambda hands the blocking coroutine's Continuation to call, which passes it as the
        // last argument of the suspend API method. The BaseResponse it resolves to is then
        // unwrapped to its data, with T inferred by the caller.
        try {
            return ((com.evsarix.BaseResponse<T>) kotlinx.coroutines.BuildersKt.runBlocking(
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.apply(cont))).getData();
        } catch (InterruptedException e) {
            // runBlocking declares InterruptedException to Java; it becomes an assertion failure
            // so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** The next start of an activity of this type the app asked for. */
    static Intent next(Class<?> type) {
        // Drains the recorded starts in order and drops those for other activities, so a start
        // skipped here is gone for later calls too.
        Intent intent = nextStarted();
        while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) intent = nextStarted();
        // Running out of starts ends the loop with null, which fails here under the activity's
        // simple name.
        assertNotNull(type.getSimpleName() + " started", intent);
        return intent;
    }

    /**
     * Searches the children of android.R.id.content from the last one back, so the most recently
     * added popup of the type wins; returns null when none is shown.
     */
    static <T extends BasePopupView> T popup(Activity a, Class<T> type) {
        ViewGroup content = a.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(content.getChildAt(i))) return type.cast(content.getChildAt(i));
        }
        return null;
    }

    /** Closes the pay popup unpaid, then watches the rewarded ad the next popup offers. */
    static void unlockWithTheAd(Activity a) {
        // The pay popup must already be up, as it is once the player reaches a locked episode.
        UnlockGatherPayPopupView pay = popup(a, UnlockGatherPayPopupView.class);
        assertNotNull("the unlock pay popup", pay);
        RecyclerView plans = pay.findViewById(R.id.idRV);
        // Waiting for four plans makes sure the pay popup has finished loading before it is
        // closed.
        waitFor("the plans", () -> plans.getAdapter().getItemCount() == 4);
        // Closing the pay popup unpaid is what brings up the rewarded-ad popup looked up next.
        pay.findViewById(R.id.idClone).performClick();
        ADUnlockGatherPayPopupView ad = popup(a, ADUnlockGatherPayPopupView.class);
        assertNotNull("the rewarded-ad popup", ad);
        assertEquals("2", ((TextView) ad.findViewById(R.id.idTvUnNum)).getText().toString());
        ad.findViewById(R.id.idTvLookAD).performClick();
        // Waiting for the ad popup to dismiss keeps the caller's next assertion from reading the
        // player before the unlock lands.
        waitFor("the ad watched", ad::isDismiss);
    }

    /** The picker's cell of an episode: [text colour is the current one, VIP mark shown]. */
    static boolean[] cell(DetailGatherPopupView picker, int episode) {
        // findText returns the first depth-first match, so the episode number must appear once on
        // the shown page; the number's parent is taken as the cell.
        View cell = (View) LauncherTest.findText(picker, String.valueOf(episode)).getParent();
        // The first flag compares the number's colour with R.color.cFD4040, which the tests expect
        // on the playing episode. The second is the VIP badge: with 4 playing and 6 still locked,
        // episode 4 reads [true, false] and 6 reads [false, true].
        return new boolean[]{((TextView) cell.findViewById(R.id.id_tv_num)).getCurrentTextColor() == picker.getContext().getColor(R.color.cFD4040),
                cell.findViewById(R.id.id_iv_vip).getVisibility() == View.VISIBLE};
    }

    static DetailGatherPopupView picker(Activity a, View opener) {
        // The opener is clicked first so the popup exists; the wait for a cell labelled 1 makes
        // sure the list has loaded before cell reads it.
        opener.performClick();
        DetailGatherPopupView picker = popup(a, DetailGatherPopupView.class);
        waitFor("the episodes", () -> LauncherTest.findText(picker, "1") != null);
        return picker;
    }

    /**
     * The app's own start call is used, next picks up the Intent it produced, and Robolectric
     * builds the activity from it, so the extras are exactly what the app sends.
     */
    private ActivityController<DramaDetailActivity> open(long id, int episode) {
        DPDrama drama = new DPDrama();
        drama.id = id;
        drama.index = episode;
        XgAppUtils.startActivity(RuntimeEnvironment.getApplication(), drama); // as the 推荐 tab does
        return Robolectric.buildActivity(DramaDetailActivity.class, next(DramaDetailActivity.class)).setup();
    }

    /** A private field of an app or stand-in object (what a user can't see but a wait needs). */
    static Object field(Object o, Class<?> type, String name) {
        // The field is looked up on the class passed in rather than o.getClass(), so a field
        // declared on a superclass is reached by passing that class; a missing name fails the
        // test.
        try {
            java.lang.reflect.Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static TextView widget(DramaDetailActivity a) {
        // The player is added to flContainer only once the drama has loaded. Its text carries the
        // title, the episode and, for a locked one, a third line.
        waitFor("the player", () -> a.getBinding().flContainer.getChildCount() > 0);
        return (TextView) a.getBinding().flContainer.getChildAt(0);
    }

    @Test
    public void detailPlaysFreeEpisodesAndUnlocksTheNextOnesWithTheAd() {
        startApp();
        // Drama 8 opened at episode 2; title, episode label and the finished-with-40-episodes line
        // all come from the drama's data.
        ActivityController<DramaDetailActivity> c = open(8, 2);
        DramaDetailActivity a = c.get();
        TextView player = widget(a);
        assertEquals("江湖夜雨十年灯\n第2集", player.getText().toString());
        assertEquals("江湖夜雨十年灯", a.getBinding().tvTitle.getText().toString());
        assertEquals("第2集", a.getBinding().tvIndex.getText().toString());
        assertEquals("《江湖夜雨十年灯》已完结共40集", a.getBinding().tvDramaMes.getText().toString());

        player.performClick(); // the next episode: 3 is the last free one
        assertEquals("江湖夜雨十年灯\n第3集", player.getText().toString());
        assertEquals("第3集", a.getBinding().tvIndex.getText().toString());
        player.performClick();
        // Episode 4 is past the free ones, so the player adds the lock line and the pay popup
        // opens.
        assertEquals("江湖夜雨十年灯\n第4集\n未解锁", player.getText().toString());
        unlockWithTheAd(a);
        assertEquals("江湖夜雨十年灯\n第4集", player.getText().toString());

        // The picker splits the 40 episodes into tabs of 30: 1-30, then the remaining 31-40.
        DetailGatherPopupView picker = picker(a, a.getBinding().llSelectNum);
        TabLayout ranges = picker.findViewById(R.id.id_tl_episode);
        assertEquals("1-30", ranges.getTabAt(0).getText().toString());
        assertEquals("31-40", ranges.getTabAt(1).getText().toString());
        // Episode 4 is playing, so only its number takes the current colour; 6 is still locked and
        // so carries the VIP mark, and 3 is free.
        assertEquals("[true, false]", java.util.Arrays.toString(cell(picker, 4)));
        assertEquals("[false, false]", java.util.Arrays.toString(cell(picker, 5))); // unlocked with 4
        assertEquals("[false, true]", java.util.Arrays.toString(cell(picker, 6)));
        assertEquals("[false, false]", java.util.Arrays.toString(cell(picker, 3)));
        ((View) LauncherTest.findText(picker, "5").getParent()).performClick();
        // Picking an episode starts DramaDetailActivity again; newIntent delivers that start to
        // the open activity, which must close the picker and switch to episode 5.
        c.newIntent(next(DramaDetailActivity.class));
        assertTrue(picker.isDismiss());
        assertEquals("江湖夜雨十年灯\n第5集", player.getText().toString());
        assertEquals("第5集", a.getBinding().tvIndex.getText().toString());

        // The watch record of drama 8 at episode 5 is checked after the pause and before the
        // activity is destroyed.
        a.getBinding().ivBack.performClick();
        c.pause();
        DramaDetailSelfTest.watchRecorded(8, 5);
        c.stop().destroy();

        // The next visit: get_unlock brings 4 and 5 back, 6 is still locked and closing both popups leaves it so.
        ActivityController<DramaDetailActivity> d = open(8, 3);
        DramaDetailActivity b = d.get();
        TextView again = widget(b);
        // The list is read by reflection because the reloaded unlocks show nothing on screen until
        // the picker opens; waiting for 5 keeps the marks below from being read too early.
        waitFor("get_unlock", () -> ((List<?>) field(b, DramaDetailActivity.class, "mHasUnlockIndexMap")).contains(5));
        DetailGatherPopupView marks = picker(b, b.getBinding().llSelectNum);
        // Episode 4 now shows neither mark: it is unlocked, and the playing episode is 3.
        assertEquals("[false, false]", java.util.Arrays.toString(cell(marks, 4)));
        marks.findViewById(R.id.id_iv_clone).performClick();
        // Two taps move from 3 through 4 to 5, both unlocked, so no pay popup may appear.
        again.performClick();
        again.performClick();
        assertEquals("江湖夜雨十年灯\n第5集", again.getText().toString());
        assertNull(popup(b, UnlockGatherPayPopupView.class));
        again.performClick();
        assertEquals("江湖夜雨十年灯\n第6集\n未解锁", again.getText().toString());
        // Closing the pay popup and then the ad popup without watching must leave 6 locked.
        popup(b, UnlockGatherPayPopupView.class).findViewById(R.id.idClone).performClick();
        popup(b, ADUnlockGatherPayPopupView.class).findViewById(R.id.idClone).performClick();
        assertEquals("江湖夜雨十年灯\n第6集\n未解锁", again.getText().toString());
        d.recreate(); // the picker's pages come back with the saved state
        // Reading the player again fails if the rebuilt activity never adds it.
        widget(d.get());
    }

    @Test
    public void aDetailLeftBeforeItsDramaArrivesShowsItOnReturn() {
        startApp();
        DPDrama drama = new DPDrama();
        drama.id = 8;
        drama.index = 2;
        XgAppUtils.startActivity(RuntimeEnvironment.getApplication(), drama);
        ActivityController<DramaDetailActivity> c = Robolectric.buildActivity(DramaDetailActivity.class,
                next(DramaDetailActivity.class)).create().start().resume();
        // Pause, save and stop all run before the main looper is idled, so whatever the detail
        // loads lands while it is stopped; the player must still show episode 2 after start and
        // resume.
        c.pause().saveInstanceState(new Bundle()).stop();
        shadowOf(Looper.getMainLooper()).idle();
        c.start().resume();
        assertEquals("江湖夜雨十年灯\n第2集", widget(c.get()).getText().toString());
    }

    @Test
    public void aVipIsNeverBlocked() throws Exception {
        // A device of its own whose backend user paid (billing never pays: the test marks the order paid).
        newDevice();
        // deviceBack in finally returns the device even when an assertion fails, so later tests
        // don't get the paid user.
        try {
            startApp();
            java.util.Map<String, Object> plan = new java.util.HashMap<>();
            // Plan with pay_type 2 and vip_level 3; the backend marks the order paid, and getMe
            // then reloads the user until isVip turns true.
            plan.put("pay_type", "2");
            plan.put("vip_level", 3);
            com.google.gson.JsonObject order = api(k -> ApiFactory.getApi().buyVip(plan, k));
            assertTrue(backend.markPaid(order.get("order_no").getAsString()));
            new BaseViewModel().getMe();
            waitFor("the VIP", () -> UserBiz.getInstance().isVip());

            // Episode 10 is past the free ones, yet it plays with no lock line, and in the picker
            // 30 shows no VIP mark either.
            DramaDetailActivity sdk = open(8, 10).get();
            TextView player = widget(sdk);
            assertEquals("江湖夜雨十年灯\n第10集", player.getText().toString());
            DetailGatherPopupView picker = picker(sdk, sdk.getBinding().llSelectNum);
            assertEquals("[true, false]", java.util.Arrays.toString(cell(picker, 10)));
            assertEquals("[false, false]", java.util.Arrays.toString(cell(picker, 30)));

            // The app's own detail screen is checked too: episode 7 of this drama must start
            // playing with no pay popup on top.
            DramaBean drama = DramaDetailSelfTest.drama("青衫剑客");
            drama.index = 7;
            DramaDetailSelfActivity self = DramaDetailSelfTest.open(drama).get();
            // page(self) is checked for null first, so playing is only called once a page exists.
            waitFor("episode 7 playing", () -> DramaDetailSelfTest.page(self) != null
                    && DramaDetailSelfTest.video(11, 7).equals(DramaDetailSelfTest.playing(DramaDetailSelfTest.page(self))));
            assertNull(popup(self, UnlockGatherPayPopupView.class));
        } finally {
            deviceBack();
        }
    }
}
