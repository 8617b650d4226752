/*
 * Interstitial callback that unlocks watermark removal on either outcome: it hides the watermark
 * image in the preview, records the removal through activity.shared and sets the shared
 * isWatermark flag.
 */
package com.obvinor.smokeeffect.activity

import android.view.View
import com.obvinor.smokeeffect.activity.TemplateEditActivity.Companion.binding
import com.obvinor.smokeeffect.activity.TemplateEditActivity.Companion.isWatermark
import com.sdk.ads.ads.InterCloseCallBack

class LoadAdsCloseCallback constructor(private val activity: TemplateEditActivity) :
    InterCloseCallBack {
    override fun onAdsClose() {
        binding!!.previewLayout.imageView.visibility = View.GONE
        activity.shared!!.setIsWaterMarkRemove(true)
        isWatermark = true
    }

    override fun onAdsFailToLoad() {
        binding!!.previewLayout.imageView.visibility = View.GONE
        activity.shared!!.setIsWaterMarkRemove(true)
        isWatermark = true
        // Only the failure path restarts the player; when the ad closes normally, playback is left
        // as it is.
        activity.restartPlayer()
    }
}
