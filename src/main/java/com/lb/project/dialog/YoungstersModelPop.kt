/*
 * Supplies the layout pop_youngsters to XPopup's centre popup and, once the popup has created its
 * content, wires iv_close and tv_confirm. Showing it again, or keeping it from showing, is left to
 * the caller.
 */
package com.lb.project.dialog

import android.content.Context
import android.view.View
import com.lb.project.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * One-time youngsters-mode notice; both buttons only close it.
 */
class YoungstersModelPop(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_youngsters
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_confirm).setOnClickListener { dismiss() }
    }
}
