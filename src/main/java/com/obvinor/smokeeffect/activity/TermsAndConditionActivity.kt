/*
 * Screen that loads the terms and conditions page into a WebView; its close image calls
 * onBackPressed, so closing goes through the same ad handling as the back button.
 */
package com.obvinor.smokeeffect.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.obvinor.smokeeffect.R
import com.sdk.ads.ads.IntertitialAdsEvent
import unnamed.WebPreviewBinding

class TermsAndConditionActivity : AppCompatActivity() {
    var binding: WebPreviewBinding? = null
    /**
     * Back presses are handed to the ad helper without calling super, so leaving this screen
     * depends entirely on that helper.
     */
    override fun onBackPressed() {
        IntertitialAdsEvent.ShowInterstitialAdsOnBack(this@TermsAndConditionActivity)
    }
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@TermsAndConditionActivity, R.layout.activity_terms_and_condition)
        binding!!.imageView.setOnClickListener(View.OnClickListener { onBackPressed() })
        val url = "https://legal.example/terms-conditions.html"
        binding!!.webView.loadUrl(url)
    }
}
