/*
 * Sets the connect, read and write timeouts per call through the chain.
 */
package com.evsarix.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * Gives every call 15 s to connect, read and write.
 */
class TimeOutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Setting them on the chain applies to this request without building another client.
        return chain.withConnectTimeout(15, TimeUnit.SECONDS)
            .withReadTimeout(15, TimeUnit.SECONDS)
            .withWriteTimeout(15, TimeUnit.SECONDS)
            .proceed(chain.request())
    }
}
