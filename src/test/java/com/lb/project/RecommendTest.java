/*
 * Drives the 推荐 tab from a loaded user through MainActivity's tab bar and checks its vertical
 * pager of dramas. It checks the first page's texts and preview widget, then the detail starts
 * from the page's button and from the widget. It then checks the single extra page loaded near the
 * end, the reload of a page made before that load, restoring after scrolling far down, and a
 * refresh after the tab's view is rebuilt. The helpers read a page's widget and texts, and drain
 * started intents up to the next DramaDetailActivity. `main` is set by the test and destroyed in
 * `end`.
 */
package com.lb.project;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.callenor.BaseViewModel;
import com.callenor.biz.UserBiz;
import com.lb.project.activity.DramaDetailActivity;
import com.lb.project.activity.MainActivity;
import com.lb.project.util.MainTab;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.up.util.PrivacyHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The 推荐 tab: dramas of the content SDK in a vertical pager, episode 1 previewed, detail at episode 2. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest extends AppRun {
    private ActivityController<MainActivity> main;

    @After
    public void end() { // MainTab's fragments outlive their activity
        // The fragments are not destroyed with the activity, so the activity is torn down
        // explicitly to stop it.
        main.pause().stop().destroy();
    }

    @Test
    public void recommendTabPagesDramasAndOpensTheDetailAtEpisode2() throws Exception {
        // The terms are agreed and the user is loaded before MainActivity, which needs both.
        PrivacyHelper.INSTANCE.putPrivacy(true);
        new BaseViewModel().getMe();
        waitFor("the user", () -> UserBiz.getInstance().getUserMes() != null);
        // MainActivity's ad config starts the content SDK; the tab waits for it (DPInitEvent).
        main = Robolectric.buildActivity(MainActivity.class).setup();
        View tab = LauncherTest.findText(main.get().getWindow().getDecorView(), "推荐");
        ((View) tab.getParent().getParent()).performClick();
        ViewPager2 pager = MainTab.FILE.getFragment().getView().findViewById(R.id.mViewPager);
        // The first page of dramas holds 20 items.
        waitFor("the first page of dramas", () -> pager.getAdapter().getItemCount() == 20);
        // A one-element array lets the lambda store the view it finds, since lambdas can only
        // capture effectively final locals.
        View[] page = new View[1];
        // Page 0 counts as playing once its `iv_bg` cover is hidden.
        waitFor("drama 1 playing", () -> (page[0] = ((RecyclerView) pager.getChildAt(0)).getLayoutManager()
                .findViewByPosition(0)) != null && page[0].findViewById(R.id.iv_bg).getVisibility() == View.GONE);
        assertEquals("逆风翻盘的她", text(page[0], R.id.tv_title));
        assertEquals("被辞退的设计师从街边小摊做起，一步步夺回属于自己的一切。", text(page[0], R.id.tv_desc));
        assertEquals("已完结共20集", text(page[0], R.id.tv_state));
        assertEquals("看完可赚10元", text(page[0], R.id.tv_money));
        // The first child of `fl_container` is the content SDK's widget; its text gives the title
        // and the episode.
        TextView widget = (TextView) ((ViewGroup) page[0].findViewById(R.id.fl_container)).getChildAt(0);
        assertEquals("逆风翻盘的她\n第1集", widget.getText().toString());

        // Both the detail button and a click on the widget must start drama 1's detail at switch
        // index 2.
        page[0].findViewById(R.id.ll_to_detail).performClick();
        assertDetailAtEpisode2(1);
        widget.performClick(); // the preview moves past episode 1
        assertDetailAtEpisode2(1);

        // Jumping to 17 and scrolling to 18 nears the end of the list and asks for page 2, which
        // adds one drama. The ten waits that follow show that no further page was requested.
        pager.setCurrentItem(17, false);
        pager.setCurrentItem(18, true); // near the end: page 2 (one drama) is asked for once
        waitFor("page 2", () -> pager.getAdapter().getItemCount() == 21);
        for (int i = 0; i < 10; i++) waitFor("a while", () -> true);
        assertEquals(21, pager.getAdapter().getItemCount());
        // The widget at 19 was made before page 2 arrived. Once that page becomes current, its
        // widget must be a different object.
        View next = widget(pager, 19);
        assertNotNull(next);
        pager.setCurrentItem(19, false); // a page made before page 2 came is reloaded when it becomes current
        waitFor("drama 20 reloaded", () -> widget(pager, 19) != null && widget(pager, 19) != next);
        // Scrolling to the far end and back to 0 must restore the first page's widget text.
        pager.setCurrentItem(20, false); // far down and back: the first pages are restored and play again
        waitFor("a while", () -> true);
        pager.setCurrentItem(0, false);
        waitFor("drama 1 playing again", () -> "逆风翻盘的她\n第1集".equals(((TextView) widget(pager, 0)).getText().toString()));

        // Detaching and attaching with `commitNow` rebuilds the fragment's view, so the pager is
        // looked up again. `autoRefresh` then reloads the first page of 20.
        Fragment file = MainTab.FILE.getFragment(); // its view is made again
        FragmentManager fm = main.get().getSupportFragmentManager();
        fm.beginTransaction().detach(file).commitNow();
        fm.beginTransaction().attach(file).commitNow();
        ViewPager2 again = file.getView().findViewById(R.id.mViewPager);
        ((SmartRefreshLayout) file.getView().findViewById(R.id.smartRefreshLayout)).autoRefresh();
        waitFor("the refreshed first page", () -> again.getAdapter().getItemCount() == 20);
    }

    /**
     * Returns null when the position has no laid-out page.
     */
    private static View widget(ViewPager2 pager, int position) {
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(position);
        return page == null ? null : ((ViewGroup) page.findViewById(R.id.fl_container)).getChildAt(0);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Drains starts until a DramaDetailActivity appears; any other start drained on the way is
     * lost. If the queue empties first, `intent` is null and the assert fails. The drama id and
     * switch index 2 are then checked.
     */
    private static void assertDetailAtEpisode2(long dramaId) {
        Intent intent = nextStarted();
        while (intent != null && !DramaDetailActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = nextStarted();
        }
        assertNotNull("DramaDetailActivity started", intent);
        assertEquals(dramaId, intent.getLongExtra("id", 0));
        assertEquals(2, intent.getIntExtra("key_switch_index", 0));
    }
}
