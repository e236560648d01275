/*
 * Lets a screen that handles title-bar clicks also locate its TitleBar, through getTitleBar or a
 * recursive search of a view tree.
 */
package com.callenor.inter

import android.view.ViewGroup
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

interface TitleBarAction : OnTitleBarListener {
    fun getTitleBar(): TitleBar?

    /** The first TitleBar found in the view tree under group, depth first. */
    fun obtainTitleBar(group: ViewGroup?): TitleBar? {
        if (group == null) return null
        for (i in 0 until group.childCount) {
            val view = group.getChildAt(i)
            if (view is TitleBar) return view
            // Returns at once only when the nested search found one; otherwise the loop moves on
            // to the next sibling.
            if (view is ViewGroup) obtainTitleBar(view)?.let { return it }
        }
        return null
    }
}
