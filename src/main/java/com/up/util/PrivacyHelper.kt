/*
 * Stores the agreement flag through KVUtils; isAgree stays false until putPrivacy(true) has been
 * called.
 */
package com.up.util

import com.up.constant.MMKVConstant

/**
 * Whether the user agreed to the privacy terms; nothing that collects data starts before.
 */
object PrivacyHelper {
    fun isAgree(): Boolean = KVUtils.get().getBoolean(MMKVConstant.Privacy)

    fun putPrivacy(agree: Boolean) = KVUtils.get().putBoolean(MMKVConstant.Privacy, agree)
}
