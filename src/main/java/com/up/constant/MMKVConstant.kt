/*
 * Holds the string keys for stored key-value entries. Changing a key's text after data is saved
 * under it leaves that data unreachable.
 */
package com.up.constant

object MMKVConstant {
    //oaid
    const val oaid = "oaid"
    const val AndroidID = "AndroidID"
    const val DeviceMODEL = "DeviceMODEL"

    // 是否同意用户协议
    const val Privacy = "Privacy"

    /**
     * The text differs from DRAMA_NUM below in case and underscore, so the two keys address
     * separate entries.
     */
    const val DramaNum = "DramaNum"

    const val DRAMA_NUM = "DRAMA_NUM"

    // 青少年模式是否打开
    const val youngstersModel = "youngstersModel"

    // 用户信息
    const val USER_MES = "USER_MES"

    //用户解锁集数
    const val KV_KEY_UnlockIndexMap = "KV_KEY_UnlockIndexMap"

    const val APP_INIT_BEAN = "APP_INIT_BEAN"


    // 是否需要展示订阅跳转
    const val getSub_pop_status = "getSub_pop_status"

    // 存储选取订阅价格
    const val APP_SEL_PRICE = "sel_price"

}
