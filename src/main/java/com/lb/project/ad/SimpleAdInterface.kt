/*
 * Open class with a no-op onAdClose, for callers that ignore the result.
 */
package com.lb.project.ad

/**
 * AdInterface with empty defaults, so callers override only what they need.
 */
open class SimpleAdInterface : AdInterface {
    override fun onAdClose(isRewardValid: Boolean) {}
}
