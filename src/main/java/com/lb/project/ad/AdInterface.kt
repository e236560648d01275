/*
 * Single callback through which RewardVideoManage reports that its ad closed.
 */
package com.lb.project.ad

/**
 * Told when an ad closes; isRewardValid is true only when a rewarded ad was watched through.
 */
interface AdInterface {
    fun onAdClose(isRewardValid: Boolean)
}
