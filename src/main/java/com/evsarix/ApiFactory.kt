/*
 * Builds a new API proxy on each call, so RetrofitFactory.init must run first.
 */
package com.evsarix

import com.evsarix.api.API

object ApiFactory {
    /** The API on the Retrofit of the last RetrofitFactory.init. */
    @JvmStatic
    fun getApi(): API = RetrofitFactory.retrofit.create(API::class.java)
}
