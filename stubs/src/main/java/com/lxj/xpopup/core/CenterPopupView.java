// Stand-in for XPopup's CenterPopupView: the popup's layout sits in the middle of the screen, at most 80% of its width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
        getPopupContentView().setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** A layout that matches its parent's width gets this much of the screen. */
    @Override
    protected int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
