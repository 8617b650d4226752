/*
 * Shows the cached theme categories in a four-column grid and opens TemplateListActivity for the
 * tapped one. onCreate must create AppPrefs before loadDashboardCategory reads
 * appPrefs.dashboardDataNew. The model is kept in themesDataModel so that ItemClick can index its
 * categoryThemes with the adapter position. The activity registers itself as the adapter's
 * ItemClickListener to receive those taps.
 */
package com.obvinor.smokeeffect.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.pojo.themesdata.ThemesDataModel
import com.obvinor.smokeeffect.utils.AppPrefs
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.ItemClickListener
import com.obvinor.smokeeffect.utils.Shared
import com.sdk.ads.ads.AllNativeAds
import com.sdk.ads.ads.IntertitialAdsEvent
import unnamed.CategoryAdapter3
import unnamed.ListContainerBinding

class CategoryShowActivity : AppCompatActivity(), ItemClickListener {
    var binding: ListContainerBinding? = null
    var appPrefs: AppPrefs? = null
    var shared: Shared? = null
    var themesDataModel: ThemesDataModel? = null
    private var dashboardCatListAdapter: CategoryAdapter3? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_show)
        appPrefs = AppPrefs(this)
        ConfigPath.ActivityOpenEvent(applicationContext, "CategoryShowActivity")
        IntertitialAdsEvent.ShowInterstitialAdsOnCreate(this)
        AllNativeAds.NativeBanner(this, binding!!.containerFrame);
        shared = Shared(this)
        binding!!.placeholderImage.setOnClickListener { onBackPressed() }
        loadDashboardCategory()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        IntertitialAdsEvent.ShowInterstitialAdsOnBack(this)
    }

    fun loadDashboardCategory() {

        // Both this model and its categoryThemes are force-unwrapped below, so the preferences
        // must already hold dashboard data when this screen opens.
        themesDataModel = appPrefs!!.dashboardDataNew

        dashboardCatListAdapter =
            CategoryAdapter3(applicationContext, themesDataModel!!.categoryThemes!!)
        binding!!.itemList.layoutManager =
            GridLayoutManager(applicationContext, 4)
        binding!!.itemList.adapter = dashboardCatListAdapter
        dashboardCatListAdapter!!.itemClickListener = this
    }

    /**
     * position indexes the same list the adapter was built from, so it stays valid only while
     * themesDataModel is not reassigned after the adapter is created.
     */
    override fun ItemClick(view: View, position: Int) {

        val theme_name = themesDataModel!!.categoryThemes!![position]
        val intent = Intent(applicationContext, TemplateListActivity::class.java)
        // Every extra is concatenated onto an empty string, so the receiver reads each of them as
        // a String, and a null field arrives as the text "null".
        intent.putExtra("title", "" + theme_name.categoryName)
        intent.putExtra("category_id", "" + theme_name.id)
        intent.putExtra("isTypography", "" + theme_name.isTypography)
        intent.putExtra("isSound", "" + theme_name.isSound)
        intent.putExtra("isShuffle", "" + theme_name.isShuffle)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
        ConfigPath.ActivityOpenClickEvent(applicationContext, "CategoryShowTheme=" + theme_name.categoryName, "CategoryShowActivity")
    }

}
