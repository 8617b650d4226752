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
import com.obvinor.smokeeffect.utils.WaveformView
import com.sdk.ads.ads.InterCloseCallBack
import com.sdk.ads.ads.IntertitialAdsEvent
import unnamed.TemplateEditBinding

class TemplateEditActivity : AppCompatActivity(), View.OnClickListener, ValueAnimator.AnimatorUpdateListener,
    Animator.AnimatorListener, MarkerView.MarkerListener, WaveformView.WaveformListener {
    @JvmField
    var slide_down: Animation? = null
    var mPlayer: MediaPlayer? = null
    private var mStartPos = 0
    private var IsRender = false
    companion object {
        @JvmField
        var binding: TemplateEditBinding? = null
    }
    private var Music_path: String? = null

    override fun onAnimationUpdate(animation: ValueAnimator) {

        // Maps the animation fraction 0..1 onto a 0..300 progress value, e.g. a fraction of 0.5
        // gives 150.
        binding!!.seekTemplateDuration.progress = (300 * animation.animatedFraction).toInt()
    }

    override fun onAnimationEnd(animator: Animator) {
        // Restart the music unless there is neither a player nor a selected track
        if (mPlayer != null || Music_path!!.isNotEmpty()) {
            // With a selected track, playback restarts from mStartPos; otherwise the existing
            // player is rewound to 0.
            if (Music_path != null) {
                onPlay(mStartPos)
            } else {
                // MediaPlayer throws IllegalStateException when called in the wrong state;
                // catching it lets the animation restart below still run.
                try {
                    mPlayer!!.seekTo(0)
                    mPlayer!!.start()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
        // Cancelling first makes playAnimation start over rather than continue.
        try {
            binding!!.animationLayout.animationView.cancelAnimation()
            binding!!.animationLayout.animationView.playAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onAnimationRepeat(animator: Animator) {
        if (mPlayer != null) {
            if (Music_path != null) {
                onPlay(mStartPos)
            } else {
                mPlayer!!.seekTo(0)
                mPlayer!!.start()
            }
        }
    }

    override fun onAnimationStart(animator: Animator) {
    }
    override fun onBackPressed() {
        // Back presses are ignored while rendering.
        if (!IsRender) {
            // Each press closes only one open panel, checked in the order edit, tool, extra, and
            // re-enables the buttons of the other two.
            if (binding!!.editPanel.editPanelLayout.visibility == View.VISIBLE) {
                slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
                // This branch runs only when the panel is visible, so the toggle always sets it to
                // GONE.
                binding!!.editPanel.editPanelLayout.visibility =
                    if (binding!!.editPanel.editPanelLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                binding!!.editPanel.editPanelLayout.animation = slide_down
                binding!!.toolButton.isClickable = true
                binding!!.extraButton.isClickable = true
            } else if (binding!!.toolPanel.toolPanelLayout.visibility == View.VISIBLE) {
                slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
                binding!!.toolPanel.toolPanelLayout.visibility =
                    if (binding!!.toolPanel.toolPanelLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                binding!!.toolPanel.toolPanelLayout.animation = slide_down
                binding!!.editButton.isClickable = true
                binding!!.extraButton.isClickable = true
            }else if (binding!!.extraPanel.extraPanelLayout.visibility == View.VISIBLE) {
                slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
                binding!!.extraPanel.extraPanelLayout.visibility =
                    if (binding!!.extraPanel.extraPanelLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                binding!!.extraPanel.extraPanelLayout.animation = slide_down
                binding!!.editButton.isClickable = true
                binding!!.toolButton.isClickable = true
            }
            else {
                AppController.storyViewFollwing=true
                AppController.storybackFlag=true
                // Music and animation are stopped before the ad is shown.
                if (mPlayer != null) {
                    if (mPlayer!!.isPlaying) {
                        mPlayer!!.pause()
                    }
                }
                binding!!.animationLayout.animationView.cancelAnimation()
                // The activity finishes only from a callback, whether the ad closes or fails to
                // load; both clear storyViewFollwing first.
                IntertitialAdsEvent.ThemePreviewBackInterOld(this,object : InterCloseCallBack {
                    override fun onAdsClose() {
                        AppController.storyViewFollwing=false
                        finish()
                    }

                    override fun onAdsFailToLoad() {
                        AppController.storyViewFollwing=false
                        finish()
                    }

                })
            }
        }
    }
}
