/*
 * Shows the about screen: it inflates its layout through data binding, sets a fixed version label,
 * calls the ad SDK's create hook and sends icon taps through onBackPressed.
 */
package com.obvinor.smokeeffect.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.obvinor.smokeeffect.R
import com.sdk.ads.ads.IntertitialAdsEvent
import unnamed.ItemTitleBinding

class AboutActivity : AppCompatActivity() {
    var binding: ItemTitleBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about)
        binding!!.labelText.text = "Version 45.0"
        IntertitialAdsEvent.ShowInterstitialAdsOnCreate(this)

        binding!!.iconImage.setOnClickListener {
            onBackPressed()
        }
    }
    /**
     * Does not call super, so whether the screen closes is left to the ad SDK call.
     */
    override fun onBackPressed() {
        IntertitialAdsEvent.ShowInterstitialAdsOnBack(this)
    }
}
