/*
 * Custom LinearLayout that holds the tab views and paints a selection indicator, top and bottom
 * border strips and vertical dividers between tabs. Styling is read once from stl_SmartTabLayout
 * attributes in init. Colors come from tabColorizer, which is the custom colorizer when one is set
 * and otherwise the built-in ColorPalette. A pager calls onPageScrolled, which stores the position
 * and fraction and invalidates; drawTabLayout then slides the indicator toward the next tab along
 * the Easing curves and blends the two tabs' colors. drawAfterChildren picks whether painting
 * happens in onDraw, under the tabs, or in dispatchDraw, over them.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout

import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.tabViewPager.SmartTabLayout

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class TabIndicatorView(context: Context, attrs: AttributeSet?) : LinearLayout(context) {

    private var selectedPosition = 0

    // Animation states
    private var currentPosition = 0
    /**
     * Fraction of the way from currentPosition toward the next tab, as passed to onPageScrolled;
     * only values above 0 move the indicator off its tab.
     */
    private var positionOffset = 0f
    /**
     * True paints the strip in dispatchDraw over the children; false paints it in onDraw beneath
     * them.
     */
    private var drawAfterChildren: Boolean = false

    // Backing fields
    private var indicatorWidth: Int = 0
    /**
     * 0 puts the indicator at the bottom, 1 at the top and 2 at the vertical centre; other values
     * fall back to the bottom.
     */
    private var indicatorGravity: Int = 0
    private var indicatorThickness: Int = 0
    private var indicatorCornerRadius: Float = 0f
    /**
     * Drives how the indicator's two edges and its thickness change while it travels between tabs.
     */
    private var indicatorInterpolator: Easing

    private var topBorderThickness: Int = 0
    private var bottomBorderThickness: Int = 0
    private var topBorderColor: Int = 0
    private var bottomBorderColor: Int = 0

    /**
     * Used whenever no custom colorizer is set; the two set...Colors methods refill it.
     */
    private val defaultColorizer: ColorPalette
    /**
     * When non-null, it supplies every indicator and divider color in place of defaultColorizer.
     */
    private var customTabColorizer: SmartTabLayout.g? = null

    /**
     * Reused on every draw so no rectangle is allocated per frame.
     */
    private val indicatorRect = RectF()
    private val borderPaint: Paint
    private val indicatorPaint: Paint
    private val dividerPaint: Paint

    private var dividerWidth: Int = 0
    /**
     * Share of the view height the dividers span, clamped to 0..1 when drawn.
     */
    private var dividerCenter: Float = 0.5f

    var isFadeEnabled = false
        private set

    /**
     * Passed to the ViewUtils edge helpers to choose how a tab's left and right edges are
     * measured.
     */
    private var useTabPadding: Boolean = false
    /**
     * True paints the borders before the indicator, so the indicator covers them where they
     * overlap.
     */
    private var drawBordersFirst: Boolean = false

    /**
     * Sets the [Easing] interpolation algorithm
     */
    fun setIndicationInterpolator(
        interpolator: Easing
    ) {
        indicatorInterpolator = interpolator
        invalidate()
    }

    /**
     * A ColorProvider to delegate color selection
     */
    fun setCustomTabColorizer(tabColorizer: SmartTabLayout.g?) {
        // Passing null makes tabColorizer fall back to defaultColorizer.
        customTabColorizer = tabColorizer
        invalidate()
    }

    init {
        // LinearLayout skips onDraw by default; clearing this flag lets onDraw run so the strip
        // gets painted.
        setWillNotDraw(false)

        val density = resources.displayMetrics.density

        val outValue = TypedValue()
        // The theme's foreground color is the base for the default divider and border colors.
        context.theme.resolveAttribute(android.R.attr.colorForeground, outValue, true)
        val themeForegroundColor = outValue.data

        val defaultBorderThickness = (2 * density).toInt()
        val defaultIndicatorThickness = (8 * density).toInt()
        // -1 makes the indicator span the full tab width, as handled in drawIndicator.
        val defaultIndicatorWidth = -1
        val defaultIndicatorColor = -0xcc4a1b
        val defaultIndicatorCornerRadius = 0f * density

        // Keeps the foreground RGB but sets alpha to 32 of 255, giving faint dividers.
        val defaultDividerColor = applyAlpha(themeForegroundColor, 32)
        val defaultDividerThickness = (1 * density).toInt()
        val defaultTopBorderThickness = (0 * density).toInt()

        val defaultBorderColor = applyAlpha(themeForegroundColor, 38)

        // Values are read by styleable index, and each falls back to the default computed above;
        // the TypedArray is recycled once all are read.
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.stl_SmartTabLayout)
        isFadeEnabled = a.getBoolean(14, false)
        useTabPadding = a.getBoolean(23, false)
        drawBordersFirst = a.getBoolean(19, false)
        indicatorInterpolator = Easing.forId(
            a.getInt(
                20,
                0
            )
        )
        indicatorGravity = a.getInt(18, 0)
        val indicatorColor = a.getColor(15, defaultIndicatorColor)
        // A color-array resource id, or -1 when absent; a given array overrides the single
        // indicatorColor.
        val indicatorColors = a.getResourceId(16, -1)
        indicatorThickness = a.getDimensionPixelSize(
            21,
            defaultIndicatorThickness
        )
        indicatorWidth =
            a.getLayoutDimension(22, defaultIndicatorWidth)
        indicatorCornerRadius = a.getDimension(
            17,
            defaultIndicatorCornerRadius
        )
        topBorderColor = a.getColor(24, defaultBorderColor)
        topBorderThickness = a.getDimensionPixelSize(
            25,
            defaultTopBorderThickness
        )

        bottomBorderColor = a.getColor(27, defaultBorderColor)
        bottomBorderThickness =
            a.getDimensionPixelSize(28, defaultBorderThickness)
        val dividerColor = a.getColor(10, defaultDividerColor)
        val dividerColors = a.getResourceId(11, -1)
        dividerWidth = a.getDimensionPixelSize(
            12, defaultDividerThickness
        )
        drawAfterChildren = a.getBoolean(13, false)
        a.recycle()

        val tempColor = intArrayOf(indicatorColor)

        var indicatorList: IntArray
        // With no array, the palette holds one color and every tab gets it.
        indicatorList = if (indicatorColors == -1) {
            tempColor
        } else {
            resources.getIntArray(indicatorColors)
        }

        val tempDivider = intArrayOf(dividerColor)

        var dividerList: IntArray
        dividerList = if (dividerColors == -1) {
            tempDivider
        } else {
            resources.getIntArray(dividerColors)
        }

        defaultColorizer = ColorPalette()
        defaultColorizer.setIndicatorColors(*indicatorList)
        defaultColorizer.setDividerColors(*dividerList)

        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = dividerWidth.toFloat()
        }
    }

    /**
     * Resolved on each access, so a colorizer set or cleared later takes effect on the next draw.
     */
    val tabColorizer: SmartTabLayout.g
        get() = if (customTabColorizer != null) {
            customTabColorizer!!
        } else {
            defaultColorizer
        }

    /**
     * Paint order is optional borders first, then the indicator, then the borders if not yet
     * drawn, and the dividers last, so dividers always end up on top.
     */
    fun drawTabLayout(canvas: Canvas) {
        val height = height
        val width = width
        val childCount = childCount
        val tabColorizer = tabColorizer
        val isLayoutRtl = ViewUtils.isLayoutRtl(this@TabIndicatorView)

        if (drawBordersFirst) {
            drawTopBorder(canvas, 0, width)
            drawBottomBorder(canvas, 0, width, height)
        }

        // Colored indicator for the current selection

        if (childCount > 0) {
            val selectedTab = getChildAt(currentPosition)
            var selectedLeft = ViewUtils.getLeftEdge(selectedTab, useTabPadding)
            var selectedRight = ViewUtils.getRightEdge(selectedTab, useTabPadding)
            // In right-to-left layouts the edges are swapped, so the interpolation below moves the
            // leading edge toward the next tab on the left.
            if (isLayoutRtl) {
                val temp = selectedLeft
                selectedLeft = selectedRight
                selectedRight = temp
            }
            var color = tabColorizer.a(currentPosition)
            var thickness = indicatorThickness.toFloat()

            // Runs only mid-swipe and never from the last tab, which has no next tab to move
            // toward.
            if (positionOffset > 0f && currentPosition < childCount - 1) {
                val nextColor = tabColorizer.a(currentPosition + 1)
                if (color != nextColor) {
                    // As the offset grows, the blend shifts toward nextColor: at 0.25 it takes a
                    // quarter of nextColor and three quarters of color.
                    color = mixColors(nextColor, color, positionOffset)
                }

                // Draw the selection partway between the tabs
                val inF = indicatorInterpolator.interpolateIn(positionOffset)
                val outF = indicatorInterpolator.interpolateOut(positionOffset)
                val diffF = indicatorInterpolator.durationScale(positionOffset)

                val nextTab = getChildAt(currentPosition + 1)
                val nextTabLeft = ViewUtils.getLeftEdge(nextTab, useTabPadding)
                val nextTabRight = ViewUtils.getRightEdge(nextTab, useTabPadding)

                if (isLayoutRtl) {
                    selectedLeft = (outF * nextTabRight + (1.0f - outF) * selectedLeft).toInt()
                    selectedRight = (inF * nextTabLeft + (1.0f - inF) * selectedRight).toInt()
                } else {
                    // Each edge is a linear blend: with selectedLeft 0, nextTabLeft 200 and inF
                    // 0.5, the left edge lands at 100.
                    selectedLeft = (inF * nextTabLeft + (1.0f - inF) * selectedLeft).toInt()
                    selectedRight = (outF * nextTabRight + (1.0f - outF) * selectedRight).toInt()
                }
                thickness *= diffF
            }

            drawIndicator(canvas, selectedLeft, selectedRight, height, thickness, color)
        }

        if (!drawBordersFirst) {
            drawTopBorder(canvas, 0, width)
            drawBottomBorder(canvas, 0, width, height)
        }

        // Vertical dividers between the tabs
        drawDividers(canvas, height, childCount)
    }

    private fun drawIndicator(
        canvas: Canvas,
        left: Int,
        right: Int,
        height: Int,
        thickness: Float,
        color: Int
    ) {
        // A zero configured thickness or a width of 0 draws nothing.
        if (indicatorThickness > 0 && indicatorWidth != 0) {
            val verticalPositioning: Float
            // 0 = bottom, 1 = top, 2 = center
            when (indicatorGravity) {
                // This is the bar's centre line. With height 48 and thickness 8 it sits at 44, so
                // a full bar spans 40 to 48, and a scaled bar grows or shrinks around that line.
                0 -> verticalPositioning = height - indicatorThickness / 2f
                1 -> verticalPositioning = indicatorThickness / 2f
                2 -> verticalPositioning = height / 2f
                else -> verticalPositioning = height - indicatorThickness / 2f
            }
            val diff = thickness / 2f
            val top = verticalPositioning - diff
            val bottom = verticalPositioning + diff
            indicatorPaint.color = color
            if (indicatorWidth == -1) {
                indicatorRect.set(left.toFloat(), top, right.toFloat(), bottom)
            } else {
                val difference = abs(left - right)
                // This centres a fixed-width bar: edges 100 and 300 with width 120 give padding 40
                // and a bar from 140 to 260. min and max keep this correct after the RTL swap.
                val padding = (difference - indicatorWidth) / 2f
                indicatorRect.set(min(left, right).toFloat() + padding, top, max(left, right).toFloat() - padding, bottom)
            }
            // Round corners if a corner radius is set
            if (indicatorCornerRadius > 0f) {
                canvas.drawRoundRect(indicatorRect, indicatorCornerRadius, indicatorCornerRadius, indicatorPaint)
            } else {
                canvas.drawRect(indicatorRect, indicatorPaint)
            }
        }
    }

    private fun drawTopBorder(canvas: Canvas, left: Int, right: Int) {
        // Zero or negative thickness skips the top strip.
        if (!(topBorderThickness <= 0)) {
            borderPaint.color = topBorderColor
            canvas.drawRect(left.toFloat(), 0f, right.toFloat(), topBorderThickness.toFloat(), borderPaint)
        }
    }

    private fun drawDividers(canvas: Canvas, height: Int, childCount: Int) {
        if (!(dividerWidth <= 0)) {
            // Vertical separators between the titles
            val margin = (height * min(max(0f, dividerCenter), 1f)).toInt()
            val tabColorizer = tabColorizer
            val top = (height - margin) / 2
            val bottom = top + margin
            val isLayoutRtl = ViewUtils.isLayoutRtl(this@TabIndicatorView)
            // There is one divider per gap, so childCount - 1 lines, and none with fewer than two
            // tabs.
            for (i in 0 until childCount - 1) {
                val child = getChildAt(i)
                val position: Int
                val x: Float
                // Each divider sits on a tab's trailing edge: the right edge in left-to-right
                // layouts and the left edge in right-to-left ones.
                if (isLayoutRtl) {
                    position = ViewUtils.getCenterX(child) - ViewUtils.getHalfWidth(child)
                    x = position.toFloat()
                } else {
                    position = ViewUtils.getCenterX(child) + ViewUtils.getHalfWidth(child)
                    x = position.toFloat()
                }
                dividerPaint.color = tabColorizer.b(i)
                canvas.drawLine(x, top.toFloat(), x, bottom.toFloat(), dividerPaint)
            }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children draw first, so a strip painted after this call overlays them.
        super.dispatchDraw(canvas)

        if (drawAfterChildren) {
            drawTabLayout(canvas)
        }
    }

    private fun drawBottomBorder(canvas: Canvas, left: Int, right: Int, height: Int) {
        if (bottomBorderThickness <= 0) {
            return
        }

        borderPaint.color = bottomBorderColor
        // The strip is flush with the bottom: height 48 with thickness 2 fills 46 to 48.
        canvas.drawRect(
            left.toFloat(),
            (height - bottomBorderThickness).toFloat(),
            right.toFloat(),
            height.toFloat(),
            borderPaint
        )
    }

    /**
     * Stores the scroll state and invalidates; the next draw reads currentPosition and
     * positionOffset.
     */
    fun onPageScrolled(position: Int, positionOffset: Float) {
        currentPosition = position
        this.positionOffset = positionOffset

        if (positionOffset == 0f && selectedPosition != position) {
            selectedPosition = position
        }

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Skipped when painting is deferred to dispatchDraw, so the strip is drawn once per frame.
        if (!drawAfterChildren) {
            drawTabLayout(canvas)
        }
    }

    /**
     * Set the color indicator used for a specific tab. If the number of
     * colors you provide is less than the total number of tabs, then
     * the colors will be applied in a stripe pattern to the tabs.
     */
    fun setSelectedIndicatorColors(vararg colors: Int) {
        // Clears any custom colorizer; otherwise it would keep overriding the new colors.
        customTabColorizer = null

        defaultColorizer.setIndicatorColors(*colors)
        invalidate()
    }

    /**
     * Set the color divider used for a specific tab. If the number of
     * colors you provide is less than the total number of tabs, then
     * the colors will be applied in a stripe pattern to the tabs.
     */
    fun setDividerColors(vararg colors: Int) {
        customTabColorizer = null

        defaultColorizer.setDividerColors(*colors)
        invalidate()
    }

    companion object ColorUtil {

        /**
         * Blend `color1` and `color2`
         * using the given ratio.
         *
         * @param ratio of which to blend. 1.0 will return `color1`, 0.5 will
         * give an even blend, 0.0 will return `color2`.
         */
        private fun mixColors(color1: Int, color2: Int, ratio: Float): Int {
            // Blends channel by channel and returns an opaque color: ratio 0.25 with reds 200 and
            // 0 gives 50.
            val inverseRatio = 1f - ratio
            val r = Color.red(color1) * ratio + Color.red(color2) * inverseRatio
            val g = Color.green(color1) * ratio + Color.green(color2) * inverseRatio
            val b = Color.blue(color1) * ratio + Color.blue(color2) * inverseRatio
            return Color.rgb(r.toInt(), g.toInt(), b.toInt())
        }

        /**
         * @param color the color to change
         * @param alpha alpha component [0..255] of the color
         */
        private fun applyAlpha(color: Int, alpha: Byte): Int {
            // Keeps the RGB channels and replaces only alpha.
            return Color.argb(alpha.toInt(), Color.red(color), Color.green(color), Color.blue(color))
        }
    }

    /**
     * Default colorizer: a gives a tab's indicator color and b its divider color, cycling through
     * the stored arrays.
     */
    class ColorPalette : SmartTabLayout.g {

        /**
         * Reading either array before it is set throws; init sets both.
         */
        private lateinit var indicatorColors: IntArray
        private lateinit var dividerColors: IntArray

        override fun a(position: Int): Int {
            // Wraps by modulo, so with three colors position 4 uses index 1; an empty array makes
            // the modulo by zero throw.
            return indicatorColors[position % indicatorColors.size]
        }

        override fun b(position: Int): Int {
            return dividerColors[position % dividerColors.size]
        }

        fun setDividerColors(vararg colors: Int) {
            dividerColors = colors
        }

        fun setIndicatorColors(vararg colors: Int) {
            indicatorColors = colors
        }
    }
}
