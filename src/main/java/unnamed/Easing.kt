/*
 * Maps an animation progress value through an "in" curve and an "out" curve, and can report a
 * factor that scales duration. EasingFactory holds one shared instance of each of the two curves,
 * and forId selects one by a numeric id.
 */
package unnamed

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

abstract class Easing {
    abstract fun interpolateIn(progress: Float): Float
    abstract fun interpolateOut(progress: Float): Float
    open fun durationScale(progress: Float): Float {
        return 1f
    }

    class LinearEasing() : Easing() {
        override fun interpolateIn(progress: Float): Float {
            return progress
        }

        override fun interpolateOut(progress: Float): Float {
            return progress
        }
    }

    class AccelerateDecelerateEasing @JvmOverloads constructor(factor: Float = 3f) : Easing() {
        val accelerator: Interpolator = AccelerateInterpolator(factor)
        val decelerator: Interpolator = DecelerateInterpolator(factor)
        override fun interpolateIn(progress: Float): Float {
            return accelerator.getInterpolation(progress)
        }

        override fun interpolateOut(progress: Float): Float {
            return decelerator.getInterpolation(progress)
        }

        /**
         * With the default factor 3 at progress 0.5, in is 0.5^6 = 0.015625 and out is 1 -
         * 0.015625 = 0.984375. That gives 1 / 1.96875 ≈ 0.51. At progress 0 and at progress 1 the
         * result is 1.
         */
        override fun durationScale(progress: Float): Float = 1f / (1f - interpolateIn(progress) + interpolateOut(progress));

        companion object
    }

    companion object EasingFactory {
        /**
         * Shared instances, so forId hands back the same object on every call.
         */
        val linear = LinearEasing() as Easing
        val accelerateDecelerate = AccelerateDecelerateEasing() as Easing

        @JvmStatic
        fun forId(id: Int): Easing {
            // Only 0 and 1 are accepted; any other id throws IllegalArgumentException.
            return when (id) {
                0 -> accelerateDecelerate
                1 -> linear
                else -> throw IllegalArgumentException("Unknown id: $id")
            }
        }

    }
}
