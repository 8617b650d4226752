package com.obvinor.smokeeffect.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.pojo.LottieImageAssetsClassModel
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.MarkerView
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.WaveformView
import com.sdk.ads.ads.IntertitialAdsEvent
import com.sdk.ads.localSave.ModelPrefrences
import java.util.ArrayList
import kotlin.jvm.JvmField
import unnamed.TemplateEditBinding
import unnamed.TextPickerAdapter

class TemplateEditActivity : AppCompatActivity(), View.OnClickListener, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener, WaveformView.WaveformListener {
    @JvmField
    var IsUserSelect = false
    private var Music_path: String? = null
    private var assestTextListAdapter: TextPickerAdapter? = null
    private var mHandler: Handler? = null
    private var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? = null
    private var mLoadSoundFileThread: Thread? = null
    private var mLoadingKeepGoing = false
    var mPlayer: MediaPlayer? = null
    private var mSaveSoundFileThread: Thread? = null
    private var mStartPos = 0
    private var shared: Shared? = null
    @JvmField
    var slide_down: Animation? = null
    private var slide_up: Animation? = null
    private var themes_id: String? = ""

    @RequiresApi(api = 18)
    override fun onClick(view: View) {
        when (view.id) {
            R.id.lnrGallery -> {
                /* lnr_bottom switcher */
                slide_up = AnimationUtils.loadAnimation(
                    applicationContext, R.anim.slide_up
                )
                // Tapping toggles the panel, so a second tap hides it. The Text and Audio tabs are
                // disabled while it is open, so only one bottom sheet can show at a time.
                binding!!.backgroundSheet.backgroundPanel.visibility = if (binding!!.backgroundSheet.backgroundPanel.visibility == View.GONE) View.VISIBLE else View.GONE
                binding!!.backgroundSheet.backgroundPanel.animation = slide_up

                binding!!.lnrText.isClickable = false
                binding!!.lnrAudio.isClickable = false
                ConfigPath.ActivityOpenClickEvent(applicationContext,"Gallery","TemplatePreviewScreen")
            }
            R.id.img_creates -> {
                // A purchase skips the per-theme lock check and always opens the background panel.
                if (ModelPrefrences(this).purchase) {
                    slide_up = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
                    binding!!.backgroundSheet.backgroundPanel.visibility = if (binding!!.backgroundSheet.backgroundPanel.visibility == View.GONE) View.VISIBLE else View.GONE
                    binding!!.backgroundSheet.backgroundPanel.animation = slide_up
                    binding!!.lnrText.isClickable = false
                    binding!!.lnrAudio.isClickable = false
                    return
                }
                // A theme counts as unlocked when its id is in premiumThemeId or is_lock is
                // anything other than "1", including the default "".
                if (shared!!.premiumThemeId.contains(themes_id) || is_lock != "1") {
                    slide_up = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
                    binding!!.backgroundSheet.backgroundPanel.visibility = if (binding!!.backgroundSheet.backgroundPanel.visibility == View.GONE) View.VISIBLE else View.GONE
                    binding!!.backgroundSheet.backgroundPanel.animation = slide_up
                    binding!!.lnrText.isClickable = false
                    binding!!.lnrAudio.isClickable = false
                    return
                }
                // onStop() is called directly to pause the preview before the unlock prompt is
                // shown.
                onStop()
                showUnlockThemes()
            }
            R.id.img_Lock -> {
                // For an unlocked theme the lock icon does nothing.
                if (shared!!.premiumThemeId.contains(themes_id) || is_lock != "1") {
                    return
                }
                onStop()
                showUnlockThemes()
            }
            R.id.lnrText -> {

                /* lnr_bottom switcher */
                slide_up = AnimationUtils.loadAnimation(
                    applicationContext, R.anim.slide_up
                )
                binding!!.textSheet.textPanel.visibility = if (binding!!.textSheet.textPanel.visibility == View.GONE) View.VISIBLE else View.GONE

                binding!!.textSheet.textPanel.animation = slide_up
                binding!!.lnrGallery.isClickable = false
                binding!!.lnrAudio.isClickable = false
            }
            R.id.lnrAudio -> {
                /* lnr_bottom switcher */
                slide_up = AnimationUtils.loadAnimation(
                    applicationContext, R.anim.slide_up
                )
                binding!!.audioSheet.audioPanel.visibility = if (binding!!.audioSheet.audioPanel.visibility == View.GONE) View.VISIBLE else View.GONE
                binding!!.audioSheet.audioPanel.animation = slide_up

                binding!!.lnrGallery.isClickable = false
                binding!!.lnrText.isClickable = false
            }
            R.id.closeAudio -> {

                /* lnr_bottom switcher */
                slide_down = AnimationUtils.loadAnimation(
                    applicationContext, R.anim.slide_down
                )
                binding!!.audioSheet.audioPanel.visibility = if (binding!!.audioSheet.audioPanel.visibility == View.GONE) View.VISIBLE else View.GONE
                binding!!.audioSheet.audioPanel.animation = slide_down

                binding!!.lnrGallery.isClickable = true
                binding!!.lnrText.isClickable = true
            }
            R.id.cvTextsDone -> {
                // The keyboard is hidden only when the adapter exists, and then focusedHolder must
                // be non-null or the !! throws.
                if (assestTextListAdapter != null) {
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        assestTextListAdapter!!.focusedHolder!!.editText.windowToken, 0
                    )
                }

                /* lnr_bottom switcher */slide_down = AnimationUtils.loadAnimation(
                    applicationContext, R.anim.slide_down
                )
                binding!!.textSheet.textPanel.visibility = if (binding!!.textSheet.textPanel.visibility == View.GONE) View.VISIBLE else View.GONE
                binding!!.textSheet.textPanel.animation = slide_down

                binding!!.lnrGallery.isClickable = true
                binding!!.lnrAudio.isClickable = true
                // Edited texts are applied only after the panel has started closing, on this Done
                // path.
                setTextFrom()
                ConfigPath.ActivityOpenClickEvent(applicationContext,"Change Text","TemplatePreviewScreen")
            }
            R.id.btnbackBg -> {
                /* lnr_bottom switcher */
                slide_down = AnimationUtils.loadAnimation(
                    applicationContext, R.anim.slide_down
                )
                binding!!.backgroundSheet.backgroundPanel.visibility = if (binding!!.backgroundSheet.backgroundPanel.visibility == View.GONE) View.VISIBLE else View.GONE
                binding!!.backgroundSheet.backgroundPanel.animation = slide_down

                binding!!.lnrText.isClickable = true
                binding!!.lnrAudio.isClickable = true
            }
            // Unlike cvTextsDone, this close path does not call setTextFrom, and it requires the
            // adapter and a focused holder.
            R.id.btncloseText -> {
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    assestTextListAdapter!!.focusedHolder!!.editText.windowToken, 0
                )
                /* lnr_bottom switcher */
                slide_down = AnimationUtils.loadAnimation(
                    applicationContext, R.anim.slide_down
                )
                binding!!.textSheet.textPanel.visibility = if (binding!!.textSheet.textPanel.visibility == View.GONE) View.VISIBLE else View.GONE
                binding!!.textSheet.textPanel.animation = slide_down

                binding!!.lnrGallery.isClickable = true
                binding!!.lnrAudio.isClickable = true
            }
            R.id.txtChangeMusic1 -> {

                /* lnr_bottom switcher */
                slide_down = AnimationUtils.loadAnimation(
                    applicationContext, R.anim.slide_down
                )
                binding!!.audioSheet.audioPanel.visibility = if (binding!!.audioSheet.audioPanel.visibility == View.GONE) View.VISIBLE else View.GONE
                binding!!.audioSheet.audioPanel.animation = slide_down

                binding!!.lnrGallery.isClickable = true
                binding!!.lnrText.isClickable = true
                val intent = Intent(this, AudioSelectActivity::class.java)
                // The duration is passed as a String, so AudioSelectActivity must parse it.
                // Request code 2 identifies the returned result.
                intent.putExtra("duration",""+binding!!.preview.animationView.duration)
                startActivityForResult(intent, 2)
                overridePendingTransition(
                    R.anim.right_in, R.anim.left_out
                )
            }
            R.id.image_back -> onBackPressed()
            // Saving follows the same gate as img_creates: a purchase or an unlocked theme saves,
            // and anything else shows the unlock prompt.
            R.id.img_download_template -> if (ModelPrefrences(this).purchase) {
                saveClick()
            } else if (shared!!.premiumThemeId.contains(themes_id) || is_lock != "1") {
                saveClick()
            } else {
                onStop()
                showUnlockThemes()
            }
            R.id.txtRemoveMusic -> {
                // The player is released and the path cleared only when a player exists.
                // loadMusic() runs either way.
                if (mPlayer != null) {
                    mPlayer!!.stop()
                    mPlayer!!.release()
                    mPlayer = null
                    Music_path = null
                }
                loadMusic()
                if (binding!!.preview.animationView != null) {
                    // The animation is restarted from the beginning so it plays again after the
                    // music change.
                    binding!!.preview.animationView.cancelAnimation()
                    binding!!.preview.animationView.playAnimation()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is added before super.onCreate, so the screen stays on while the template
        // previews.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_edit)
        IntertitialAdsEvent.CallBackInterstitial(this)
        ConfigPath.ActivityOpenEvent(applicationContext,"TemplatePreviewScreenActivity")
        // The static reference lets code outside this activity reach the current one. It is
        // replaced on each create.
        instance = this
        shared = Shared(this)
        // Watermark removal and theme unlock are reset on every create, so they never carry over
        // from an earlier session.
        shared!!.setIsWaterMarkRemove(false)
        mHandler = Handler()
        mListUserSelectImageShow = ArrayList()
        shared!!.setThemeUnlock(false)
        reference()
        init()
        trimAudioInit()
        logCreateCall()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mPlayer != null) {
            // stop() is called only while playing. release() always runs, and the field is nulled
            // so later null checks skip the player.
            if (mPlayer!!.isPlaying) mPlayer!!.stop()
            mPlayer!!.release()
            mPlayer = null
        }
        // These companion flags outlive the activity, so they are reset here for the next one.
        isFirstTimeTouch = false
        isFirstTimeTouchRemove = false
        // Cleared before closeThread, so the flag is already false when the loader and saver
        // threads are shut down.
        mLoadingKeepGoing = false
        closeThread(mLoadSoundFileThread)
        closeThread(mSaveSoundFileThread)
        IsUserSelect = false
        mLoadSoundFileThread = null
        mSaveSoundFileThread = null
    }

    override fun onKeyDown(keyCode: Int, msg: KeyEvent): Boolean {
        // The space key starts playback from mStartPos and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_SPACE) {
            onPlay(mStartPos)
            return true
        }
        return super.onKeyDown(keyCode, msg)
    }

    fun onMusicSave() {
        // trimming_process touches views, so it is posted to the UI thread. This lets onMusicSave
        // be called from a worker thread.
        runOnUiThread {
            trimming_process()
        }
    }

    /**
     * The binding is static and outlives the activity. It always points at the most recently
     * created instance.
     */
    companion object {
        @JvmField
        var binding: TemplateEditBinding? = null
        @JvmField
        var isFirstTimeTouch = false
        @JvmField
        var isFirstTimeTouchRemove = false
        private var is_lock: String? = ""
        private var instance: TemplateEditActivity? = null
    }
}
