/*
 * Defines the main screen's three tabs, each pairing a fragment with unselected and selected icon
 * resources and a title. The fragments are obtained once, when the enum class initializes, so
 * getFragment returns the same object for the life of the process. values() yields the tabs in
 * declaration order, so reordering the constants reorders anything built from it.
 */
package com.lb.project.util;

import androidx.fragment.app.Fragment;

import com.lb.project.R;
import com.lb.project.frament.DramaListFragment;
import com.lb.project.frament.HomeFragment;
import com.lb.project.frament.MineFragment;

public enum MainTab {
    DUBBING(HomeFragment.getInstance(), R.drawable.ic_drama_ser, R.drawable.ic_drama_sel, "短剧"),
    FILE(DramaListFragment.getInstance(), R.drawable.ic_recommend_ser, R.drawable.ic_recommend_sel, "推荐"),
    MINE(MineFragment.getInstance(), R.drawable.ic_mine_ser, R.drawable.ic_mine_sel, "我的"),
    ;
    private final Fragment fragment;
    /**
     * Drawable resource id shown while the tab is not selected; selectIds holds the one shown
     * while it is selected.
     */
    private final int unselectIds;
    private final int selectIds;
    private final String title;

    MainTab(Fragment fragment, int unselectIds, int selectIds, String title) {
        this.fragment = fragment;
        this.unselectIds = unselectIds;
        this.selectIds = selectIds;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getUnselectIds() {
        return unselectIds;
    }

    public int getSelectIds() {
        return selectIds;
    }

    public String getTitle() {
        return title;
    }


}
