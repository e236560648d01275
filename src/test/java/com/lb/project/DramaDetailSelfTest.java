/*
 * Drives DramaDetailSelfActivity end to end against the backend. Each test finds a drama through
 * the search API, opens it with the intent the app itself starts, then reads the resumed page
 * fragment, its player URL and play state, and the like icon. The first test plays and switches
 * episodes, toggles the like, records the watch, and reopens from the history at the same episode.
 * The second crosses the free limit, unlocks with the ad, picks an episode, reopens from the
 * history, and compares the picker of another drama.
 */
package com.lb.project;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.callenor.biz.UserBiz;
import com.data.DramaBean;
import com.evsarix.ApiFactory;
import com.lb.project.activity.DramaDetailSelfActivity;
import com.lb.project.adapter.UnlockGatherPayPopupView;
import com.lb.project.dialog.DetailGatherPopupView;
import com.lb.project.frament.DramaDetailFragment;
import com.lb.project.util.XgAppUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import static com.lb.project.DramaDetailTest.api;
import static com.lb.project.DramaDetailTest.next;
import static com.lb.project.DramaDetailTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The self-hosted drama detail (from_type "2"): one player page per episode, like, watch record. */
@RunWith(RobolectricTestRunner.class)
public class DramaDetailSelfTest extends AppRun {

    /** The drama as search (or Home, or history) hands it to the app. */
    static DramaBean drama(String title) {
        // Takes the first search hit, so the title must match a backend drama; an empty result
        // throws.
        List<DramaBean> found = api(c -> ApiFactory.getApi().getSearchDramaList(title, 1, c));
        return found.get(0);
    }

    static ActivityController<DramaDetailSelfActivity> open(DramaBean drama) {
        XgAppUtils.startActivity(RuntimeEnvironment.getApplication(), drama);
        // The activity is built from the intent that the app's own launcher produced, so its
        // extras are the ones the app sets.
        return Robolectric.buildActivity(DramaDetailSelfActivity.class, next(DramaDetailSelfActivity.class)).setup();
    }

    static DramaDetailFragment page(DramaDetailSelfActivity a) {
        // Several page fragments can exist at once; the resumed one counts as the shown page.
        // During a switch there may be none, which is why the waits also check for null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DramaDetailFragment && f.isResumed()) return (DramaDetailFragment) f;
        }
        return null;
    }

    static StandardGSYVideoPlayer player(Fragment page) {
        return page.requireView().findViewById(R.id.detail_player);
    }

    /** The URL the player was set up with and whether it plays (its start button hides while playing). */
    static String playing(Fragment page) {
        StandardGSYVideoPlayer p = player(page);
        // A player that never got a URL reads "null stopped", because string concatenation turns
        // null into "null".
        return DramaDetailTest.field(p, StandardGSYVideoPlayer.class, "url")
                + (p.findViewById(R.id.start).getVisibility() == View.INVISIBLE ? " playing" : " stopped");
    }

    /** The user's watch history, the latest first. */
    static List<DramaBean> watched() {
        return api(k -> ApiFactory.getApi().getUserView(UserBiz.getInstance().getUid(), k));
    }

    /** Waits until the latest watch is the drama at the episode. */
    static void watchRecorded(long id, int episode) {
        waitFor("the watch recorded", () -> {
            List<DramaBean> seen = watched();
            // Only the newest entry counts, and both its id and its episode index must match.
            return !seen.isEmpty() && seen.get(0).id == id && seen.get(0).index == episode;
        });
    }

    static String video(int id, int episode) {
        // For example, video(4, 2) is the backend URL followed by "video/4/2.mp4 playing", which
        // is the form that playing() returns.
        return backend.url() + "video/" + id + "/" + episode + ".mp4 playing";
    }

    static boolean liked(Fragment page) {
        ImageView heart = page.requireView().findViewById(R.id.id_iv_sc);
        // Compares the resource id the heart's drawable was created from, rather than its pixels.
        return shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.ic_sc_act;
    }

    @Test
    public void selfDetailPlaysEachEpisodeTogglesTheLikeAndRecordsTheWatch() {
        DramaDetailTest.startApp();
        DramaBean drama = drama("归来仍是少年");
        // The search hit must be self-hosted and unliked; the test restores the unliked state at
        // its end for later tests on the shared backend.
        assertEquals("2", drama.getFrom_type());
        assertEquals("0", drama.getIs_like());
        ActivityController<DramaDetailSelfActivity> c = open(drama);
        DramaDetailSelfActivity a = c.get();
        assertEquals("归来仍是少年", a.getBinding().tvTitle.getText().toString());
        assertEquals("第1集", a.getBinding().tvIndex.getText().toString());
        assertEquals("《归来仍是少年》已完结共8集", a.getBinding().tvDramaMes.getText().toString());
        DramaDetailFragment first = page(a);
        // The URL arrives after a network reply, so the check is a wait, not an assertion.
        waitFor("episode 1 playing", () -> video(4, 1).equals(playing(first)));

        assertFalse(liked(first));
        player(first).findViewById(R.id.id_iv_sc).performClick();
        waitFor("the like", () -> liked(first));
        // A fresh search reads the like back from the backend, which shows it was stored and not
        // only drawn.
        assertEquals("1", drama("归来仍是少年").getIs_like());

        // Pages count from 0, so page 1 holds episode 2.
        a.getBinding().vp2.setCurrentItem(1, true);
        waitFor("episode 2", () -> page(a) != first && page(a) != null);
        DramaDetailFragment second = page(a);
        assertEquals("第2集", a.getBinding().tvIndex.getText().toString());
        waitFor("episode 2 playing", () -> video(4, 2).equals(playing(second)));
        a.getBinding().vp2.setCurrentItem(2, true);
        waitFor("episode 3", () -> page(a) != second && page(a) != null);
        assertEquals("第3集", a.getBinding().tvIndex.getText().toString());
        // The page that was left keeps its URL but has stopped playing.
        assertEquals(video(4, 1).replace("playing", "stopped"), playing(first));

        a.getBinding().ivBack.performClick();
        // The watch record is awaited after pause and before stop and destroy.
        c.pause();
        watchRecorded(4, 3);
        c.stop().destroy();

        // Back from the watch history: episode 3, the stored like; a tap takes it back.
        List<DramaBean> seen = watched();
        DramaBean again = seen.get(0);
        DramaDetailSelfActivity b = open(again).get();
        // The history entry carries episode 3, which opens on page 2.
        assertEquals(2, b.getBinding().vp2.getCurrentItem());
        DramaDetailFragment back = page(b);
        waitFor("episode 3 playing", () -> video(4, 3).equals(playing(back)));
        assertTrue(liked(back));
        player(back).findViewById(R.id.id_iv_sc).performClick();
        waitFor("the like taken back", () -> !liked(back));
        // A fresh search confirms the unlike reached the backend, leaving the drama as the test
        // found it.
        assertEquals("0", drama("归来仍是少年").getIs_like());
    }

    @Test
    public void selfDetailLocksPastTheFreeLimitUntilTheAdUnlocks() {
        DramaDetailTest.startApp();
        ActivityController<DramaDetailSelfActivity> c = open(drama("青衫剑客"));
        DramaDetailSelfActivity a = c.get();
        waitFor("episode 1 playing", () -> video(11, 1).equals(playing(page(a))));
        // Jumps without animation to page 3, which is episode 4; the fragment's "index" argument
        // counts from 1.
        a.getBinding().vp2.setCurrentItem(3, false);
        waitFor("episode 4", () -> page(a) != null && page(a).getArguments().getInt("index") == 4);
        DramaDetailFragment fourth = page(a);
        assertEquals("第4集", a.getBinding().tvIndex.getText().toString());
        waitFor("the unlock popup", () -> popup(a, UnlockGatherPayPopupView.class) != null);
        // The locked page has no URL yet, so its player reads "null stopped".
        assertEquals("null stopped", playing(fourth));
        DramaDetailTest.unlockWithTheAd(a);
        waitFor("episode 4 playing", () -> video(11, 4).equals(playing(fourth)));

        DetailGatherPopupView picker = DramaDetailTest.picker(a, a.getBinding().llSelectNum);
        // Expected picker cell flags after the ad unlock; the other drama's picker below shows
        // different flags for 4 and 5.
        assertEquals("[true, false]", Arrays.toString(DramaDetailTest.cell(picker, 4)));
        assertEquals("[false, false]", Arrays.toString(DramaDetailTest.cell(picker, 5)));
        assertEquals("[false, true]", Arrays.toString(DramaDetailTest.cell(picker, 6)));
        ((View) LauncherTest.findText(picker, "5").getParent()).performClick();
        // Delivers the intent that the picker started to the open activity instead of building a
        // new one.
        c.newIntent(next(DramaDetailSelfActivity.class));
        assertTrue(picker.isDismiss());
        waitFor("episode 5", () -> page(a) != null && page(a).getArguments().getInt("index") == 5);
        DramaDetailFragment fifth = page(a);
        waitFor("episode 5 playing", () -> video(11, 5).equals(playing(fifth)));
        assertNull(popup(a, UnlockGatherPayPopupView.class));
        c.pause();
        watchRecorded(11, 5);
        c.stop().destroy();

        // Opened again from the watch history at episode 5: get_unlock brings the unlock back.
        List<DramaBean> seen = watched();
        DramaDetailSelfActivity b = open(seen.get(0)).get();
        // The activity reopens at episode 5 and plays it without the unlock popup, so the unlock
        // is restored from the backend.
        waitFor("episode 5 playing", () -> page(b) != null && video(11, 5).equals(playing(page(b))));
        assertNull(popup(b, UnlockGatherPayPopupView.class));

        // Another drama's picker marks none of these unlocks.
        DramaDetailSelfActivity other = open(drama("归来仍是少年")).get();
        waitFor("its episode 1 playing", () -> page(other) != null && video(4, 1).equals(playing(page(other))));
        picker = DramaDetailTest.picker(other, other.getBinding().llSelectNum);
        // Both cells carry the same flags that episode 6 had above, so the unlocks of 青衫剑客 do not
        // carry over.
        assertEquals("[false, true]", Arrays.toString(DramaDetailTest.cell(picker, 4)));
        assertEquals("[false, true]", Arrays.toString(DramaDetailTest.cell(picker, 5)));
    }
}
