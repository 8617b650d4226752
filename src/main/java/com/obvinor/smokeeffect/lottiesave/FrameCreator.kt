package com.obvinor.smokeeffect.lottiesave

import android.graphics.drawable.Drawable
import com.airbnb.lottie.LottieDrawable

/**
 * Hands out the Lottie drawable once per frame, from its first frame to its last.
 */
class FrameCreator(private val drawable: LottieDrawable) {
    private var frame = drawable.minFrame.toInt()

    fun hasEnded(): Boolean = frame > drawable.maxFrame

    fun generateFrame(): Drawable {
        drawable.frame = frame++
        return drawable
    }
}
