/*
 * Builds one list of themes and shows it in a ViewPager2 through ThemePagerAdapter, with a banner
 * ad above it. onCreate picks the data source from the "from" extra. For "notification", loadData
 * rebuilds the categories from the stored dashboard data, tempData copies them into
 * AppController.previewList, and any theme whose id matches "themes_id" is placed first. For any
 * other value, or no extra, ThemeShuffler themes lead and prepareCategories gathers themes from
 * the shared preview list. setupPager then links page changes to playback and to
 * AppController.followingResumeFlag.
 */
package com.obvinor.smokeeffect.dashboard.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2

import com.google.android.exoplayer2.ExoPlayer
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.dashboard.DashboardActivity
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme
import com.obvinor.smokeeffect.pojo.themesdata.Theme
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.AppPrefs
import com.obvinor.smokeeffect.utils.Shared
import com.sdk.ads.ads.AllNativeAds
import com.sdk.ads.ads.IntertitialAdsEvent

import java.util.ArrayList
import java.util.Collections

import unnamed.ReelsBase
import unnamed.ThemePagerAdapter
import unnamed.ThemeShuffler

class VideoReelsActivity : AppCompatActivity() {
    private var activityInstance: VideoReelsActivity? = null
    private var prefs: AppPrefs? = null
    /**
     * finalCategories, dashboardCategories, filteredCategories and newReleaseThemes are created
     * only on the notification path of onCreate, so loadData, setNewRelease and tempData must not
     * run before that.
     */
    private var finalCategories: ArrayList<CategoryTheme>? = null
    private var filteredCategories: ArrayList<CategoryTheme>? = null
    private var dashboardCategories: ArrayList<CategoryTheme>? = null
    private var newReleaseThemes: ArrayList<Theme>? = null
    private var defaultThemes: MutableList<Theme>? = null
    private var previewCategories: MutableList<CategoryTheme>? = null
    private var allThemes: ArrayList<Theme>? = null
    private var displayThemes: ArrayList<Theme>? = null
    var binding: ReelsBase? = null
    private var reelsAdapter: ThemePagerAdapter? = null
    /**
     * Read-only and set to null here, so the playback calls in setupPager act only when this is
     * non-null.
     */
    val player: ExoPlayer? = null
    /**
     * Points at the same list object as displayThemes.
     */
    private var reelThemes: ArrayList<Theme>? = null
    private var fromSource: String? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setupPager() {
        // The jump to page 0 happens before the callback is registered, so it does not reach
        // onPageSelected below.
        binding!!.viewPagerAllVideos.setCurrentItem(0, false)
        binding!!.viewPagerAllVideos.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 0 pauses playback. On other pages, if the flag is false it is set to true
                // and playback stays paused; if it is already true, playback is paused and then
                // resumed. Example: with the flag false, swiping to page 1 stays paused and sets
                // the flag, and swiping on to page 2 resumes playback.
                if (position == 0) {
                    if (player != null) {
                        player?.setPlayWhenReady(false)
                    }
                } else {
                    if (player != null) {
                        if (AppController.followingResumeFlag) {
                            player?.setPlayWhenReady(false)
                            if (player != null) {
                                AppController.followingResumeFlag = true
                                player?.setPlayWhenReady(true)
                            }
                        } else {
                            AppController.followingResumeFlag = true
                            player?.setPlayWhenReady(false)
                        }
                    }
                }
                // Every selection rebinds all pages, whatever the position.
                reelsAdapter!!.notifyDataSetChanged()
            }
        })
    }

    fun prepareCategories() {
        // Index 0 is read unchecked, so previewCategories must hold at least one category. A
        // leading "New Release" entry, matched ignoring case, is dropped and its themes are not
        // collected.
        if (previewCategories!![0].categoryName.equals("New Release", ignoreCase = true)) {
            previewCategories!!.removeAt(0)
        }
        // Themes are appended in category order, and a theme listed in two categories appears
        // twice.
        for (theme in previewCategories!!) {
            this.allThemes!!.addAll(theme.themes)
        }
        // The notification path of onCreate sets "StrOpen" on this shared field instead.
        IntertitialAdsEvent.Strcheckad = "StrClosed"
    }

    fun loadData() {
        // Each !! in this method throws if the stored dashboard data or the field it reads is
        // null.
        prefs!!.mainURL = prefs!!.dashboardDataNew!!.config!!.bucketUrl
        if (prefs!!.dashboardDataNew!!.newReleaseThemes!!.isNotEmpty()) {
            val themeCategory = CategoryTheme()
            themeCategory.categoryName = "New Release"
            newReleaseThemes!!.clear()
            newReleaseThemes = prefs!!.dashboardDataNew!!.newReleaseThemes
            if (prefs!!.dashboardDataNew!!.newReleaseDataShuffle.equals("on", ignoreCase = true)) {
                Collections.shuffle(newReleaseThemes!!)
            }
            themeCategory.themes =
                if ((prefs!!.dashboardDataNew!!.newReleaseDashboardNumber!!).toInt() < newReleaseThemes!!.size) {
                    val newReleaseShuffle = ArrayList<Theme>()
                    for (i in 0 until prefs!!.dashboardDataNew!!.newReleaseDashboardNumber!!.toInt()) {
                        newReleaseShuffle.add(newReleaseThemes!![i])
                    }
                    newReleaseShuffle
                } else {
                    newReleaseThemes
                }!!
            dashboardCategories!!.add(themeCategory)
        }
        // Popular and Diamond follow the same pattern with no count cap. Each is added only when
        // non-empty, so the order is New Release, Popular, Diamond, minus the empty ones.
        if (prefs!!.dashboardDataNew!!.popularThemes!!.isNotEmpty()) {
            val popularCategory = CategoryTheme()
            popularCategory.categoryName = "Popular"
            popularCategory.themes = prefs!!.dashboardDataNew!!.popularThemes
            if (prefs!!.dashboardDataNew!!.popularDashboardShuffle.equals("on", ignoreCase = true)) {
                Collections.shuffle(popularCategory.themes!!)
            }
            dashboardCategories!!.add(popularCategory)
        }
        if (prefs!!.dashboardDataNew!!.diamondThemes!!.isNotEmpty()) {
            val diamondCategory = CategoryTheme()
            diamondCategory.categoryName = "Diamond"
            diamondCategory.themes = prefs!!.dashboardDataNew!!.diamondThemes
            if (prefs!!.dashboardDataNew!!.diamondDashboardShuffle.equals("on", ignoreCase = true)) {
                Collections.shuffle(diamondCategory.themes!!)
            }
            dashboardCategories!!.add(diamondCategory)
        }

        // Example: with all three categories present, finalCategories gets New Release, an empty
        // category, Popular and Diamond, while filteredCategories gets a fresh New Release,
        // Popular and Diamond. With only one category, no empty entry is added.
        for (values in dashboardCategories!!.indices) {
            // an empty category is inserted before the second entry
            if (values == 1) {
                finalCategories!!.add(CategoryTheme())
            }
            finalCategories!!.add(dashboardCategories!![values])
            if (dashboardCategories!![values].categoryName == "New Release") {
                setNewRelease(values)
            } else {
                filteredCategories!!.add(dashboardCategories!![values])
            }
        }
        // Only this working list is cleared. finalCategories and filteredCategories keep what was
        // added to them.
        dashboardCategories!!.clear()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When opened from a notification, Back starts DashboardActivity and returns without
        // calling super. Otherwise handling passes to SeeAllBackInter.
        if (fromSource == "notification") {
            val intent = Intent(this, DashboardActivity::class.java)
            startActivity(intent)
            return
        }
        IntertitialAdsEvent.SeeAllBackInter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before any of the binding!! uses below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_reels)
        activityInstance = this@VideoReelsActivity
        Shared(this)
        prefs = AppPrefs(this)
        // These four lists are created on every path, unlike the category lists.
        defaultThemes = ArrayList()
        previewCategories = ArrayList()
        allThemes = ArrayList()
        displayThemes = ArrayList()
        AllNativeAds.BannerAdsAdaptive(this, binding!!.adsContainerReels)

        fromSource = intent.getStringExtra("from")
        if (fromSource != null) {
            if (fromSource == "notification") {
                IntertitialAdsEvent.Strcheckad = "StrOpen"
                finalCategories = java.util.ArrayList()
                dashboardCategories = java.util.ArrayList()
                filteredCategories = java.util.ArrayList()
                newReleaseThemes = java.util.ArrayList()
                loadData()
                // The stored categories are appended after those built by loadData, in both lists.
                finalCategories!!.addAll(prefs!!.dashboardData)
                filteredCategories!!.addAll(prefs!!.dashboardData)

                // Must run after filteredCategories is complete, because it replaces
                // AppController.previewList with that list's contents.
                tempData()

                // The id is compared case-sensitively and every match is added. A null or
                // unmatched id leaves displayThemes empty, so the pager starts with allThemes.
                val notThemesId = intent.getStringExtra("themes_id")
                for (i in filteredCategories!!.indices) {
                    allThemes!!.addAll(filteredCategories!![i].themes)
                    for (j in filteredCategories!![i].themes.indices) {
                        if (filteredCategories!![i].themes[j].themesId.equals(notThemesId, false)) {
                            displayThemes!!.add(filteredCategories!![i].themes[j])
                        }
                    }
                }
            } else {
                defaultThemes!!.addAll(ThemeShuffler.themes)
                previewCategories!!.addAll(AppController.previewList)
                prepareCategories()
                displayThemes!!.addAll(defaultThemes!!)
            }
        } else {
            defaultThemes!!.addAll(ThemeShuffler.themes)
            previewCategories!!.addAll(AppController.previewList)
            prepareCategories()
            displayThemes!!.addAll(defaultThemes!!)
        }
        // Leading themes come first, and everything else follows. A matched notification theme
        // therefore appears at index 0 and again later in the list.
        displayThemes!!.addAll(allThemes!!)
        reelThemes = displayThemes
        reelsAdapter = ThemePagerAdapter(this, reelThemes!!, activityInstance!!)
        binding!!.viewPagerAllVideos.adapter = reelsAdapter
        setupPager()
        // The back image runs the same logic as the system Back action.
        binding!!.imageBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Uses the full newReleaseThemes, not the capped list from loadData. Example: with 8 themes
     * and a cap of 5, finalCategories' New Release holds 5 themes and filteredCategories' holds 8.
     */
    fun setNewRelease(pos: Int) {
        val themeCategory = CategoryTheme()
        themeCategory.categoryName = "New Release"
        themeCategory.setThemes(newReleaseThemes)
        filteredCategories!!.add(themeCategory)
    }

    fun tempData() {
        // Replaces the shared list's contents, so any other reader of AppController.previewList
        // sees these categories from then on.
        AppController.previewList.clear()
        AppController.previewList.addAll(filteredCategories!!)
    }
}
