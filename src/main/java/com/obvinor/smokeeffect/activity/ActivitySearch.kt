/*
 * Shows a searchable list of theme categories. onCreate stores the inflated binding in both the
 * shared companion field and this instance's ownBinding, then calls loadDashboardData. That method
 * observes ThemesViewModel.refreshThemes; on each emission it appends the categories to
 * mlistTemplate and binds a fresh ThemeSearchAdapter through ownBinding. Typed text goes to that
 * adapter's filter, and onDestroy clears the shared binding only while it still belongs to this
 * instance.
 */
package com.obvinor.smokeeffect.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme
import com.obvinor.smokeeffect.utils.ConfigPath
import com.sdk.ads.ads.IntertitialAdsEvent
import java.util.ArrayList
import unnamed.SearchListBinding
import unnamed.ThemeSearchAdapter
import unnamed.ThemesViewModel

class ActivitySearch : AppCompatActivity() {
    var viewModelMainDashData: ThemesViewModel? = null
    private var mlistTemplate: MutableList<CategoryTheme>? = null
    private var categoryAdapter: ThemeSearchAdapter? = null
    var ownBinding: SearchListBinding? = null




    fun loadDashboardData() {
        viewModelMainDashData = ViewModelProvider(this).get(ThemesViewModel::class.java)
        // Each emission appends rather than replaces, so repeated emissions pile up in
        // mlistTemplate and the new adapter sees them all.
        viewModelMainDashData!!.refreshThemes().observe(this) { themesData ->
            mlistTemplate!!.addAll(themesData.categoryThemes!!)
            categoryAdapter = ThemeSearchAdapter(this, mlistTemplate!!)
            ownBinding?.setSearchAdapter(categoryAdapter)

        }
    }
    override fun onBackPressed() {
        IntertitialAdsEvent.ShowInterstitialAdsOnBack(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        ownBinding = binding
        // Must be created before loadDashboardData, whose observer dereferences it with !!.
        mlistTemplate = ArrayList()
        binding!!.searchView.isIconified = false
        findViewById<View>(R.id.lnrmain)!!.visibility=View.VISIBLE
        binding!!.resultsList.visibility=View.VISIBLE
        IntertitialAdsEvent.ShowInterstitialAdsOnCreate(this)
        ConfigPath.ActivityOpenEvent(applicationContext, "SearchActivity")

        loadDashboardData()

        binding!!.backButton.setOnClickListener {
            onBackPressed()
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
        }
        binding!!.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Until the first emission there is no adapter, so early keystrokes are dropped
                // rather than applied later.
                if (categoryAdapter != null) categoryAdapter!!.filter.filter(newText)
                return false
            }
        })


    }

    override fun onDestroy() {
        // Another instance's onCreate may have replaced the shared field, and the identity check
        // keeps this instance from clearing that newer binding.
        if (binding === ownBinding) binding = null
        ownBinding = null
        super.onDestroy()
    }

    /**
     * The binding lives in the companion object, so every instance shares it, and each onCreate
     * overwrites it. The observer in loadDashboardData writes through this instance's own binding.
     */
    companion object {
        @JvmField
        var binding: SearchListBinding? = null
    }
}
