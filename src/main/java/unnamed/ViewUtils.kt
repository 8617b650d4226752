/*
 * Layout-direction and horizontal position helpers computed from a view's bounds in its parent.
 */
package unnamed

import android.view.View

/** Tab edge helpers for TabIndicatorView. */
object ViewUtils {
    fun isLayoutRtl(v: View): Boolean = v.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /**
     * With left 100 and paddingLeft 8, withoutPadding gives 108, otherwise 100.
     */
    fun getLeftEdge(v: View, withoutPadding: Boolean): Int = if (withoutPadding) v.left + v.paddingLeft else v.left

    fun getRightEdge(v: View, withoutPadding: Boolean): Int = if (withoutPadding) v.right - v.paddingRight else v.right

    fun getCenterX(v: View): Int = (v.left + v.right) / 2

    fun getHalfWidth(v: View): Int = v.width / 2
}
