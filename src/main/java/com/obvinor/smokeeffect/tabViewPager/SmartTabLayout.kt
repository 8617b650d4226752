/*
 * Builds one clickable TextView per adapter page inside a TabIndicatorView child and forwards the
 * pager's scroll position to that child. setViewPager needs a pager that already has its adapter.
 * Calling it again rebuilds the tabs and registers one more page-change listener.
 */
package com.obvinor.smokeeffect.tabViewPager

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.obvinor.smokeeffect.R
import unnamed.TabIndicatorView

/**
 * Tab strip over a ViewPager: one text tab per page title, the indicator follows the pager.
 */
class SmartTabLayout(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {

    /** Colours per tab position: a = indicator, b = divider. */
    interface g {
        fun a(position: Int): Int
        fun b(position: Int): Int
    }

    private val tabStrip = TabIndicatorView(context, attrs)
    /**
     * Read once from stl_defaultTabTextColor and then recycled. It is null when the attribute is
     * unset, and the tabs then keep TextView's default colour.
     */
    private val tabTextColor = context.obtainStyledAttributes(attrs, R.styleable.stl_SmartTabLayout)
        .run { getColorStateList(R.styleable.stl_SmartTabLayout_stl_defaultTabTextColor).also { recycle() } }

    init {
        // Stretches the strip to at least the scroll view's width when the tabs are narrower than
        // the view.
        isFillViewport = true
        addView(tabStrip, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPager(viewPager: ViewPager) {
        tabStrip.removeAllViews()
        // Throws if the pager has no adapter yet.
        val adapter = viewPager.adapter!!
        // 16dp in pixels. At density 2.0 that is 32 px of side padding and 16 px above and below.
        val pad = (16 * resources.displayMetrics.density).toInt()
        for (i in 0 until adapter.count) {
            val tab = TextView(context)
            tab.text = adapter.getPageTitle(i)
            tab.gravity = Gravity.CENTER
            tabTextColor?.let(tab::setTextColor)
            tab.setPadding(pad, pad / 2, pad, pad / 2)
            // Each listener captures its own i, so tapping a tab selects that page.
            tab.setOnClickListener { viewPager.currentItem = i }
            tabStrip.addView(tab)
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Passes the values through unchanged; halfway from page 1 to page 2 arrives as
                // (1, 0.5f).
                tabStrip.onPageScrolled(position, positionOffset)
            }
        })
        // Places the indicator on the current page right away, before any scroll happens.
        tabStrip.onPageScrolled(viewPager.currentItem, 0f)
    }
}
