package com.obvinor.smokeeffect.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.ImageGallery.ImageSelectActivity
import com.obvinor.smokeeffect.pojo.LottieImageAssetsClassModel
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.MarkerView
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.WaveformView
import com.sdk.ads.localSave.ModelPrefrences
import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.TemplatePreviewEditScreenBinding
import unnamed.TextPickerAdapter2

/**
 * One onClick dispatches on view id for every control on this screen. Each panel (gallery, select,
 * text, music) is a container toggled between GONE and VISIBLE, with a slide animation attached
 * after the change.
 */
class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener,
    ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener,
    MarkerView.MarkerListener, WaveformView.WaveformListener {

    companion object {
        @JvmField
        var IsUserSelect: Boolean = false

        /**
         * Only the value "1" marks the theme as locked; the unlock checks below treat any other
         * value as unlocked.
         */
        private var is_lock: String? = ""
    }

    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null

    /**
     * Blocks launched here run on the main thread, so they may touch views.
     */
    private var scopeProgress = CoroutineScope(job + Dispatchers.Main)

    private var assestTextListAdapter: TextPickerAdapter2? = null

    var jsongStringFiles: String? = null

    private var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? = null

    private var shared: Shared? = null

    var slide_up: Animation? = null
    @JvmField
    var slide_down: Animation? = null
    private var mPlayer: MediaPlayer? = null
    private var Music_path: String? = null
    private var themes_id: String? = ""


    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    override fun onClick(view: View) {

        if (view.id == R.id.lnrGallery) {

            slide_up = AnimationUtils.loadAnimation(
                applicationContext,
                R.anim.slide_up
            )
            // Any state other than GONE, including INVISIBLE, becomes GONE, so the same click both
            // opens and closes the panel.
            binding!!.galleryPanel.container.visibility =
                if (binding!!.galleryPanel.container.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.galleryPanel.container.animation = slide_up

            ConfigPath.ActivityOpenClickEvent(applicationContext, "Gallery","TemplatePreviewScreen")
        }
        else if (view.id == R.id.img_creates) {
            Log.e("TAG", "onClick: 1211")
            if (!IsUserSelect) {
                slide_up = AnimationUtils.loadAnimation(
                    applicationContext,
                    R.anim.slide_up
                )
                binding!!.galleryPanel.container.visibility =
                    if (binding!!.galleryPanel.container.visibility != View.GONE) View.GONE else View.VISIBLE
                binding!!.galleryPanel.container.animation = slide_up

            } else {
                slide_up = AnimationUtils.loadAnimation(
                    applicationContext,
                    R.anim.slide_up
                )
                binding!!.selectPanel.container.visibility =
                    if (binding!!.selectPanel.container.visibility != View.GONE) View.GONE else View.VISIBLE
                binding!!.selectPanel.container.animation = slide_up
            }

        }else if (view.id == R.id.imgSelectPhotes) {

            Log.e("TAG", "onClick: imgSelectPhotesclick=>1")
            if (!IsUserSelect) {
                Log.e("TAG", "onClick: imgSelectPhotesclick=>"+IsUserSelect)
                slide_up = AnimationUtils.loadAnimation(
                    applicationContext,
                    R.anim.slide_up
                )
                binding!!.galleryPanel.container.visibility =
                    if (binding!!.galleryPanel.container.visibility != View.GONE) View.GONE else View.VISIBLE
                binding!!.galleryPanel.container.animation = slide_up

            } else {
                Log.e("TAG", "onClick: imgSelectPhotesclick=>"+IsUserSelect)
                slide_up = AnimationUtils.loadAnimation(
                    applicationContext,
                    R.anim.slide_up
                )
                binding!!.selectPanel.container.visibility =
                    if (binding!!.selectPanel.container.visibility != View.GONE) View.GONE else View.VISIBLE
                binding!!.selectPanel.container.animation = slide_up
            }

        }
        else if (view.id == R.id.selecteddImage) {
            Log.e("TAG", "onClick: selecteddImage")

                val i5 = Intent(applicationContext, ImageSelectActivity::class.java)
                // The list must be non-null here. Its size is sent as a String, and the list
                // itself is serialized into the extras under "data".
                i5.putExtra("V_totalimage", mListUserSelectImageShow!!.size.toString())
                i5.putExtra("IsUserSelect", false)
                i5.putExtra("newimages", false)
                i5.putExtra("screen", "preview")
                i5.putExtra("possSelImg", 0)
                val bundle5 = Bundle()
                bundle5.putSerializable("data", mListUserSelectImageShow)
                i5.putExtras(bundle5)
                // Request code 501 identifies this result in onActivityResult.
                startActivityForResult(i5, 501)


        }
        else if (view.id == R.id.RecentImage) {

            // Dispatchers.Main posts this block, so the loading overlay appears only after this
            // click handler returns.
            scopeProgress.launch {
                binding!!.loadingLayout.visibility = View.VISIBLE
                binding!!.contentLayout.visibility = View.GONE
            }

            slide_down = AnimationUtils.loadAnimation(
                applicationContext,
                R.anim.slide_down
            )
            binding!!.selectPanel.container.visibility =
                if (binding!!.selectPanel.container.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.selectPanel.container.animation = slide_down

            // The listener is attached after the animation is assigned to the view. It still
            // receives onAnimationStart, because an animation set on a view starts on the next
            // draw.
            slide_down!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // The flag is set before DataLoadAll so the reload runs as a recent-image load
                    // while selectPanel slides down.
                    isSetRecent = true
                    DataLoadAll(jsongStringFiles)

                }

                override fun onAnimationEnd(animation: Animation)
                {

                    slide_up = AnimationUtils.loadAnimation(
                        applicationContext, R.anim.slide_up
                    )
                    // This is a toggle, not a plain show: if galleryPanel is already visible, it
                    // is hidden here.
                    binding!!.galleryPanel.container.visibility =
                        if (binding!!.galleryPanel.container.visibility != View.GONE) View.GONE else View.VISIBLE
                    binding!!.galleryPanel.container.animation = slide_up

                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        else if (view.id == R.id.img_Lock)
        {
            // The theme counts as unlocked if its id appears in the premium theme ids or is_lock
            // is not "1". themes_id must be non-null.
            if (shared!!.getPremiumThemeId().contains(themes_id!!) || is_lock != "1") {
                // already unlocked: nothing to do
            }
            else
            {

                // Playback stops before the unlock prompt is shown.
                onStopPlay()
                showUnlockThemes(themes_id!!)
            }
        }


    else if (view.id == R.id.imgThypographyEdit) {
        slide_up = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_up
        )
        binding!!.textPanel.container.visibility =
            if (binding!!.textPanel.container.visibility != View.GONE) View.GONE else View.VISIBLE
        binding!!.textPanel.container.animation = slide_up
    }
        else if (view.id == R.id.imgMusicSelection) {
        slide_up = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_up
        )
        binding!!.musicPanel.container.visibility = if (binding!!.musicPanel.container.visibility != View.GONE) View.GONE else View.VISIBLE
        binding!!.musicPanel.container.animation = slide_up
    } else if (view.id == R.id.btncloseText) {

        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            assestTextListAdapter!!.getFocusedHolder()!!.getEditText().windowToken, 0
        )

        slide_down = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_down
        )
        binding!!.textPanel.container.visibility =
            if (binding!!.textPanel.container.visibility != View.GONE) View.GONE else View.VISIBLE
        binding!!.textPanel.container.animation = slide_down

    } else if (view.id == R.id.cvTextsDone) {

        // The adapter is null-checked here, but the focused holder is still force-unwrapped. The
        // keyboard is hidden before the panel closes.
        if (assestTextListAdapter != null) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                assestTextListAdapter!!.getFocusedHolder()!!.getEditText().windowToken, 0
            )
        }

        slide_down = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_down
        )
        binding!!.textPanel.container.visibility =
            if (binding!!.textPanel.container.visibility != View.GONE) View.GONE else View.VISIBLE
        binding!!.textPanel.container.animation = slide_down

        // setTextFrom runs after the panel has started to close.
        setTextFrom()

        ConfigPath.ActivityOpenClickEvent(applicationContext, "Change Text", "TemplatePreviewScreen")

    } else if (view.id == R.id.btnbackBg) {
        slide_down = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_down
        )
        binding!!.galleryPanel.container.visibility =
            if (binding!!.galleryPanel.container.visibility != View.GONE) View.GONE else View.VISIBLE
        binding!!.galleryPanel.container.animation = slide_down


    } else if (view.id == R.id.btnbackBgPre) {
        slide_down = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_down
        )
        binding!!.selectPanel.container.visibility =
            if (binding!!.selectPanel.container.visibility != View.GONE) View.GONE else View.VISIBLE
        binding!!.selectPanel.container.animation = slide_down

    } else if (view.id == R.id.closeAudio) {
        slide_down = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_down
        )
        binding!!.musicPanel.container.visibility = if (binding!!.musicPanel.container.visibility != View.GONE) View.GONE else View.VISIBLE
        binding!!.musicPanel.container.animation = slide_down
    } else if (view.id == R.id.image_back) {
        onBackPressed()
    } else if (view.id == R.id.txtChangeMusic1) {
        slide_down = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_down
        )
        binding!!.musicPanel.container.visibility = if (binding!!.musicPanel.container.visibility != View.GONE) View.GONE else View.VISIBLE
        binding!!.musicPanel.container.animation = slide_down

        val intent = Intent(this, AudioSelectActivity::class.java)
        // The preview animation's duration is sent as a String; the "" prefix does the conversion.
        intent.putExtra("duration", "" + binding!!.templatePreview.animationView.duration)
        startActivityForResult(intent, 2)
        // Must follow startActivityForResult directly so the slide transition applies to this
        // launch.
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
    } else if (view.id == R.id.img_download_template) {
        // A purchase bypasses the per-theme lock; otherwise the same unlock rule as img_Lock
        // decides whether saving proceeds.
        if (ModelPrefrences(this@TemplatePreviewEditScreenActivity).purchase) {
            saveClick()
        } else {
            if (shared!!.getPremiumThemeId().contains(themes_id!!) || is_lock != "1") {
                saveClick()
            } else {

                onStopPlay()
                showUnlockThemes(themes_id!!)

            }
        }
    } else if (view.id == R.id.img_download_templateTwo) {
        if (ModelPrefrences(this@TemplatePreviewEditScreenActivity).purchase) {
            saveClick()
        } else {
            if (shared!!.getPremiumThemeId().contains(themes_id!!) || is_lock != "1") {
                saveClick()
            } else {
                onStopPlay()
                showUnlockThemes(themes_id!!)
            }
        }
    } else if (view.id == R.id.imgSelectPhotesLock) {
        if (shared!!.getPremiumThemeId().contains(themes_id!!) || is_lock != "1") {
            // already unlocked: nothing to do
        } else {
            onStopPlay()
            showUnlockThemes(themes_id!!)
        }
    } else if (view.id == R.id.txtRemoveMusic) {
        // Release order: stop, release, drop the reference, then clear Music_path. The path is
        // cleared only when a player existed.
        if (mPlayer != null) {
            mPlayer!!.stop()
            mPlayer!!.release()
            mPlayer = null
            this.Music_path = null
        }
        // Music is reloaded from the template data, whether or not a player was released.
        loadMusic(jsongStringFiles)
        if (binding!!.templatePreview.animationView != null) {
            // Cancel followed by play restarts the preview from the beginning.
            binding!!.templatePreview.animationView.cancelAnimation()
            binding!!.templatePreview.animationView.playAnimation()

        }
    }
}


}
