// Stand-in for XPopup's FullScreenPopupView: the popup's layout fills the activity's content area.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context);
    }
}
