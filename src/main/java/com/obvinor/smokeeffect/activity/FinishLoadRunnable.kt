package com.obvinor.smokeeffect.activity

import android.view.View
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.activity.TemplateEditActivity.Companion.binding

class FinishLoadRunnable constructor(
    private val activity: TemplateEditActivity
) : Runnable {
    override fun run() {
        if(binding!!.previewLayout.animationView!=null) {
            // Cancel then play restarts the preview animation once the sound file is ready.
            binding!!.previewLayout.animationView.cancelAnimation()
            binding!!.previewLayout.animationView.playAnimation()
        }
        activity.finishOpeningSoundFile()
        // The sound panel is shown and its loading views hidden only after finishOpeningSoundFile
        // returns.
        binding!!.soundLayout.soundContainer.setBackgroundColor(activity.resources.getColor(R.color.white__light))
        binding!!.soundLayout.soundContainer.visibility = View.VISIBLE
        binding!!.soundLayout.loadingView.visibility = View.GONE
        binding!!.soundLayout.loadingOverlay.visibility = View.GONE
    }
}
