package com.obvinor.smokeeffect.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.MarkerView
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.WaveformView
import com.sdk.ads.ads.InterCloseCallBack
import com.sdk.ads.ads.IntertitialAdsEvent
import com.sdk.ads.localSave.ModelPrefrences
import kotlin.jvm.JvmField
import unnamed.TemplatePreviewEditScreenBinding

class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener,
    ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener, WaveformView.WaveformListener {

    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null
    @JvmField
    var slide_down: Animation? = null
    private var IsRender = false
    private var mPlayer: MediaPlayer? = null
    private var shared: Shared? = null

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // animatedFraction runs from 0 to 1, so the bar moves from 0 to 300; for example, a
        // fraction of 0.5 sets the progress to 150.
        binding!!.seekTemplateDuration.progress = (valueAnimator.animatedFraction * 300).toInt()
    }

    // Back press hides the open panels one step at a time and otherwise leaves the screen.
    override fun onBackPressed() {

        // The checks run in a fixed order, so each press closes only the top layer: the overlay,
        // then an active render, then one panel.
        if (binding!!.previewLayout.overlayLayout.visibility == View.VISIBLE) {

            binding!!.headerLayout.visibility = View.VISIBLE
            binding!!.footerLayout.visibility = View.VISIBLE
            binding!!.previewLayout.controlsLayout.visibility = View.VISIBLE
            binding!!.previewLayout.overlayLayout.visibility = View.GONE
            // The watermark comes back only when there is no purchase and the watermark has not
            // been removed.
            if (!ModelPrefrences(this).purchase) {
                if (!shared!!.isWaterMarkRemove) {
                    binding!!.previewLayout.watermarkView.visibility = View.VISIBLE
                } else {
                    binding!!.previewLayout.watermarkView.visibility = View.GONE
                }
            } else {
                binding!!.previewLayout.watermarkView.visibility = View.GONE
            }

        } else if (IsRender) {
            renderCancel()
        } else if (binding!!.primaryPanel.container.visibility == View.VISIBLE) {
            slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
            // This branch runs only while the panel is VISIBLE, so the toggle always hides it
            // before the slide-down animation is attached.
            binding!!.primaryPanel.container.visibility = if (binding!!.primaryPanel.container.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.primaryPanel.container.animation = slide_down
        } else if (binding!!.secondaryPanel.container.visibility == View.VISIBLE) {
            slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
            binding!!.secondaryPanel.container.visibility = if (binding!!.secondaryPanel.container.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.secondaryPanel.container.animation = slide_down
        } else if (binding!!.extraPanel.container.visibility == View.VISIBLE) {
            slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
            binding!!.extraPanel.container.visibility = if (binding!!.extraPanel.container.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.extraPanel.container.animation = slide_down
        } else if (binding!!.bottomPanel.container.visibility == View.VISIBLE) {
            slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
            binding!!.bottomPanel.container.visibility = if (binding!!.bottomPanel.container.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.bottomPanel.container.animation = slide_down
        } else {

            AppController.storyViewFollwing = true
            AppController.storybackFlag = true

            // Playback and the animation stop before the ad call, so neither keeps running while
            // the screen closes.
            if (mPlayer != null) {
                if (mPlayer!!.isPlaying) {
                    mPlayer!!.pause()
                }
            }
            binding!!.previewLayout.animationView.cancelAnimation()

            // The screen finishes on both ad close and load failure, so back always leaves;
            // storyViewFollwing is cleared first either way.
            IntertitialAdsEvent.ThemePreviewBackInter(this, object : InterCloseCallBack {
                override fun onAdsClose() {
                    AppController.storyViewFollwing = false
                    finish()
                }

                override fun onAdsFailToLoad() {
                    AppController.storyViewFollwing = false
                    finish()
                }
            })
        }

    }

}
