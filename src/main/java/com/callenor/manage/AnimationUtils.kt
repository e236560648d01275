/*
 * Builds a pulsing scale animation for views that should draw the eye.
 */
package com.callenor.manage

import android.view.animation.Animation
import android.view.animation.ScaleAnimation

object AnimationUtils {
    /** Shrinks to 90 % around the center and back, over and over, durationMillis each way. */
    fun scaleAnimNoStopSmaller(durationMillis: Long): ScaleAnimation {
        val animation = ScaleAnimation(
            1.0f, 0.9f, 1.0f, 0.9f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = durationMillis
        animation.repeatCount = Animation.INFINITE
        // REVERSE with INFINITE repeats makes each cycle go 1.0 to 0.9 and back, so one full pulse
        // of 500 ms per way takes 1000 ms, and it never ends on its own.
        animation.repeatMode = Animation.REVERSE
        return animation
    }
}
