/*
 * A single instance wraps the private preferences file kv_store. init must run before any get or
 * put, because sp is lateinit and throws until it is set.
 */
package com.up.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store (keys in MMKVConstant), kept in SharedPreferences.
 */
class KVUtils private constructor() {
    private lateinit var sp: SharedPreferences

    fun init(context: Context) {
        sp = context.getSharedPreferences("kv_store", Context.MODE_PRIVATE)
    }

    /**
     * Null when the key was never stored.
     */
    fun getString(key: String): String? = sp.getString(key, null)

    /**
     * apply updates memory at once and writes to disk in the background; a null value removes the
     * key.
     */
    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()

    fun getInt(key: String, defValue: Int = 0): Int = sp.getInt(key, defValue)

    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun getBoolean(key: String, defValue: Boolean = false): Boolean = sp.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    companion object {
        private val instance = KVUtils()

        @JvmStatic
        fun get() = instance
    }
}
