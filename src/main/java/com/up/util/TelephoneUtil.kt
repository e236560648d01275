/*
 * Returns the device's Android ID as read by utilcode's DeviceUtils.
 */
package com.up.util

import com.blankj.utilcode.util.DeviceUtils

object TelephoneUtil {
    fun getAndroidId(): String = DeviceUtils.getAndroidID()
}
