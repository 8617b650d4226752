/*
 * Runnable that restarts the preview animation, then switches the audio trim area from its loading
 * state to its content on a light white background.
 */
package com.obvinor.smokeeffect.activity

import android.view.View
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.activity.TemplateEditActivity.Companion.binding

class FinishLoadRunnable constructor(
    private val activity: TemplateEditActivity
) : Runnable {
    override fun run() {
        // The shared binding is dereferenced with !!, so this must run only while the activity
        // still holds it.
        if(binding!!.previewLayout.lottieView!=null) {
            binding!!.previewLayout.lottieView.cancelAnimation()
            binding!!.previewLayout.lottieView.playAnimation()
        }
        // The activity is told the sound file has finished opening before the trim area is
        // revealed.
        activity.finishOpeningSoundFile()
        binding!!.audioTrimContainer.content.setBackgroundColor(activity.resources.getColor(R.color.white__light))
        binding!!.audioTrimContainer.content.visibility = View.VISIBLE
        binding!!.audioTrimContainer.lottieView.visibility = View.GONE
        binding!!.audioTrimContainer.endText.visibility = View.GONE
    }
}
