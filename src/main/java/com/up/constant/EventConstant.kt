package com.up.constant

/**
 * Values must stay distinct; a reused number makes two events indistinguishable.
 */
object EventConstant {

    //获取用户信息
    const val UserMe = 100
    const val DiaClone = 14
    const val UserMesBean = 6//获取用户信息
    const val RefreshUserMesBean = 17
    //播放成功
    const val PlaySuccess = 12//播放成功
    //VIP 失效
    const val vipLoseEfficacy = 16// VIP 失效

}
