/*
 * Builds the single Retrofit used by ApiFactory. Caller interceptors come first, then an optional
 * host redirect, then debug logging, with Gson converting bodies. init must run before retrofit is
 * read, and calling it again replaces the instance.
 */
package com.evsarix

import com.orhanobut.logger.Logger
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    private const val BASE_URL = "https://api.backend-service.example/"

    lateinit var retrofit: Retrofit
        private set

    /**
     * The system property drama.backend.url, when set, replaces the base URL and also redirects
     * absolute URLs on the default host (active_reg) to its scheme, host and port.
     */
    fun init(debug: Boolean, vararg interceptors: Interceptor) {
        // Read on every init, so the property must be set before init is called.
        val backend = System.getProperty("drama.backend.url")
        val builder = OkHttpClient.Builder()
        // Interceptors run in the order added, so caller interceptors such as HeaderInterceptor
        // see the request before any redirect rewrites its URL.
        interceptors.forEach { builder.addInterceptor(it) }
        if (backend != null) {
            val target = backend.toHttpUrl()
            builder.addInterceptor { chain ->
                val url = chain.request().url
                // Only requests to BASE_URL's host are moved; a request to another host passes
                // through unchanged.
                if (url.host != BASE_URL.toHttpUrl().host) return@addInterceptor chain.proceed(chain.request())
                // Path and query are kept; only the scheme, host and port come from the target.
                val moved = url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
                chain.proceed(chain.request().newBuilder().url(moved).build())
            }
        }
        if (debug) {
            // Added last, so it logs the status code with the URL actually requested after any
            // redirect.
            builder.addInterceptor { chain ->
                chain.proceed(chain.request()).also { Logger.d("${it.code} ${it.request.url}") }
            }
        }
        retrofit = Retrofit.Builder()
            .baseUrl(backend ?: BASE_URL)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
