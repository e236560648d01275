/*
 * Adds a DoraemonKit debug tool, shown with the app's launcher icon and name, that opens the
 * RetentionPopupView with fixed arguments when tapped.
 */
package com.lb.project.util

import android.app.Activity
import android.content.Context
import com.callenor.extension.showPopup
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.lb.project.R
import com.lb.project.dialog.RetentionPopupView

class AouteKit : AbstractKit() {
    override fun onAppInit(context: Context?) {

    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        activity.showPopup()
            .asCustom(
                RetentionPopupView(
                    activity,
                    "0.1",
                    "0.1开通1小时SVIP试用",
                    "剧集弹窗"
                )
            ).show()
        // The popup is shown first, and the return value is left to the base kit.
        return super.onClickWithReturn(activity)
    }

    override val icon: Int get() {
        return R.drawable.app_launcher
    }

    override val name: Int get() {
        return R.string.app_name
    }
}
