/*
 * Ad callback that moves on to the activity's setData whether the interstitial closes or fails to
 * load.
 */
package com.obvinor.smokeeffect.activity

import com.sdk.ads.ads.InterCloseCallBack

class LoadAdsThemesCloseCallback constructor(private val activity:TemplateEditActivity) : InterCloseCallBack {
    override fun onAdsClose() {
        activity.setData()
    }

    override fun onAdsFailToLoad() {
        activity.setData()
    }
}
