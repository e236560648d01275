/*
 * check passes the application's resources to adapterDensity. That method rewrites their density
 * to AutoSize's design size, unless the activity implements CancelAdapt; such screens keep the
 * system density.
 */
package com.up.util

import android.app.Activity
import android.content.res.Resources
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CancelAdapt

/**
 * Applies AutoSize's design-width density, except on screens marked CancelAdapt.
 */
object AutoSizeHelper {
    /** Called before the activity creates its views. */
    fun check(activity: Activity) {
        adapterDensity(activity, activity.application.resources)
    }

    fun adapterDensity(activity: Activity, resources: Resources) {
        if (activity !is CancelAdapt) AutoSizeCompat.autoConvertDensityOfGlobal(resources)
    }
}
