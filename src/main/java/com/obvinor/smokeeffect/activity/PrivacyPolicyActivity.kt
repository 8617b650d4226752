/*
 * Shows a privacy policy page that is bundled in the app's assets in a WebView, and logs that the
 * screen was opened. It asks for an interstitial ad when the screen is created. The back button
 * and the system back press both run the same back path.
 */
package com.obvinor.smokeeffect.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.utils.ConfigPath
import com.sdk.ads.ads.IntertitialAdsEvent
import unnamed.WebContentBinding

class PrivacyPolicyActivity : AppCompatActivity() {


    var binding : WebContentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy)

        binding!!.webView.loadUrl("file:///android_asset/arwise-privecy-policy/privacy-policy-new.html")
        ConfigPath.ActivityOpenEvent(applicationContext, "PolicyActivity")
        IntertitialAdsEvent.ShowInterstitialAdsOnCreate(this)

        binding!!.imageBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Both the imageBack click and the system back press end here, and leaving the screen is
     * handed to ShowInterstitialAdsOnBack because super is not called.
     */
    override fun onBackPressed() {
        IntertitialAdsEvent.ShowInterstitialAdsOnBack(this)

    }
}
