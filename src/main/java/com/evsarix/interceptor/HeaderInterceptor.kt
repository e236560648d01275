/*
 * Adds identity headers to every request. UserBiz is read afresh for each call, so a login or
 * logout applies from the next request on.
 */
package com.evsarix.interceptor

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.callenor.biz.UserBiz
import com.up.util.ChannelUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the server who is asking: a device id that stays the same across launches, the user id
 * and token once known (empty before), the channel and the app version.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val user = UserBiz.getInstance()
        // header() replaces any value the request already had under that name rather than adding a
        // second one.
        val request = chain.request().newBuilder()
            .header("device_id", DeviceUtils.getUniqueDeviceId())
            .header("uid", user.uid)
            .header("token", user.token)
            .header("channel", ChannelUtils.getChannel())
            .header("version_name", AppUtils.getAppVersionName())
            .build()
        return chain.proceed(request)
    }
}
