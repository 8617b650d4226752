/*
 * Ad callback that, once the interstitial closes or fails to load, opens VideoComplateActivity for
 * the rendered file at outPutPath and finishes the editor. Both handlers build the same Intent, so
 * any extra changed in one must be changed in the other, or the two outcomes will hand the next
 * screen different data.
 */
package com.obvinor.smokeeffect.activity

import android.content.Intent
import com.obvinor.smokeeffect.activity.TemplateEditActivity.Companion.binding
import com.obvinor.smokeeffect.activity.TemplateEditActivity.Companion.is_lock
import com.sdk.ads.ads.InterCloseCallBack

class LoadBinaryCallback constructor(
    private val activity: TemplateEditActivity,
    private val outPutPath: String
) : InterCloseCallBack {

    override fun onAdsClose() {
        val intent = Intent(activity, VideoComplateActivity::class.java)
        // Concatenating with a string literal turns each value, numbers included, into a String
        // extra, so the receiving screen must read these keys as strings.
        intent.putExtra("videopath", "" + outPutPath)
        intent.putExtra("themes_id", "" + activity.themes_id)
        intent.putExtra("IsMyVideo", false)
        // The duration is read from the preview view, so the shared binding must still be set when
        // this callback fires.
        intent.putExtra("duration", "" + binding!!.previewLayout.lottieView.duration)
        intent.putExtra("Zip", "" + activity.Zip)
        intent.putExtra("view", activity.view)
        intent.putExtra("download", activity.download)
        intent.putExtra("isSound", "" + 1)
        intent.putExtra("isTypography", "" + 1)
        intent.putExtra("is_lock", is_lock)
        activity.startActivity(intent)
        // Finishing after the start removes the editor from the back stack, so back from the
        // completed screen does not return here.
        activity.finish()
    }

    override fun onAdsFailToLoad() {
        val intent = Intent(activity, VideoComplateActivity::class.java)
        intent.putExtra("videopath", "" + outPutPath)
        intent.putExtra("themes_id", "" + activity.themes_id)
        intent.putExtra("IsMyVideo", false)
        intent.putExtra("duration", "" + binding!!.previewLayout.lottieView.duration)
        intent.putExtra("Zip", "" + activity.Zip)
        intent.putExtra("view", activity.view)
        intent.putExtra("download", activity.download)
        intent.putExtra("isSound", "" + 1)
        intent.putExtra("isTypography", "" + 1)
        intent.putExtra("is_lock", is_lock)
        activity.startActivity(intent)
        activity.finish()
    }
}
