// Stand-in for XPopup's CenterPopupView: the popup's layout sits in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
        getPopupContentView().setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
