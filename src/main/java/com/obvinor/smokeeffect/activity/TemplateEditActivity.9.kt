package com.obvinor.smokeeffect.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.pojo.DataImagePOJO
import com.obvinor.smokeeffect.pojo.LottieImageAssetsClassModel
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.MarkerView
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.SingleClickListener
import com.obvinor.smokeeffect.utils.SwipeLayoutToHideAndShow
import com.obvinor.smokeeffect.utils.SwipeLayoutToHideAndShowRemove
import com.obvinor.smokeeffect.utils.WaveformView
import com.sdk.ads.ads.AllNativeAds
import com.sdk.ads.localSave.ModelPrefrences
import java.util.ArrayList
import kotlin.jvm.JvmField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.TemplateEditBinding
import unnamed.TextPickerAdapter

/**
 * binding lives in the companion, so it is shared by all instances and holds the views of the most
 * recently bound one.
 */
class TemplateEditActivity : AppCompatActivity(), View.OnClickListener, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener, WaveformView.WaveformListener {
    companion object {
        @JvmField
        var binding: TemplateEditBinding? = null
        var isWatermark = false
        private var position = 0
        private var is_lock: String? = ""
    }

    var IsRender = false
    private var Zip: String? = ""
    var CategoryName: String? = ""
    private var view: String? = ""
    var download: String? = ""
    private var themes_id: String? = ""
    private var isSound: String? = null
    private var isTypography: String? = null

    private var Music_path: String? = null
    var builder: AlertDialog.Builder? = null
    var alertDialog: AlertDialog? = null
    private var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? = null
    private var assestTextListAdapter: TextPickerAdapter? = null
    var cmd: Array<String>? = null
    var FileName: String? = ""
    var arrFontName = ArrayList<String>()
    var appController: AppController? = null
    var shared: Shared? = null
    var cvPers: TextView? = null
    var mPlayer: MediaPlayer? = null
    private var media_length = 0
    var framerate = 0
    var isFadeinFadeout = false
    var jsongStringFiles: String? = null
    private var swipeLayoutToHideAndShow: SwipeLayoutToHideAndShow? = null
    private var swipeLayoutToHideAndShowRemove: SwipeLayoutToHideAndShowRemove? = null
    var filess = ""

    // the scope's job is also stored in job
    private var scopeIO: CoroutineScope = CoroutineScope(Job().also { job = it } + Dispatchers.IO)
    var dataImagePOJOArrayList = ArrayList<DataImagePOJO>()
    var durationss: String? = ""
    var filessss = ""
    var handler = Handler()
    var currentPos = "0"
    override fun onResume() {
        super.onResume()
        swipeLayoutToHideAndShow = SwipeLayoutToHideAndShow()
        swipeLayoutToHideAndShowRemove = SwipeLayoutToHideAndShowRemove()
        Log.e("@@TAG", "onResume: 1")
        // The locked path runs only when isLock is "1" and themes_id is not among the premium
        // theme ids. It returns early, so the unlocked-theme handling below is skipped.
        if (shared!!.isLock == "1" && !shared!!.premiumThemeId.contains(themes_id)) {
            Log.e("@@TAG", "onResume: 2")
            if (ModelPrefrences(this@TemplateEditActivity).purchase) {
                Log.e("@@TAG", "onResume: 3")
                // isWatermark is cleared only after a purchase. Without one it keeps whatever
                // value it already had.
                isWatermark = false
                binding!!.saveButton.visibility = View.VISIBLE
                binding!!.lockedSaveButton.visibility = View.GONE
                binding!!.unlockedButton.visibility = View.VISIBLE
            } else {
                binding!!.saveButton.visibility = View.GONE
                binding!!.lockedSaveButton.visibility = View.VISIBLE
                binding!!.unlockedButton.visibility = View.GONE
            }
            if (shared!!.isWaterMarkRemove) {
                loadViewRemoveWaterMark()
            }
            // Both paths end in restartPlayer, so returning to the screen replays music and
            // animation from the start.
            restartPlayer()
            return
        }
        binding!!.saveButton.visibility = View.VISIBLE
        binding!!.saveButton.setImageResource(R.drawable.save_unlock)
        binding!!.lockedSaveButton.visibility = View.GONE
        binding!!.unlockedButton.visibility = View.VISIBLE

        if (shared!!.IsThemeUnlock()) {
            loadUnlockThemes()
        } else {
            if (shared!!.isWaterMarkRemove) {
                loadViewRemoveWaterMark()
            }
        }
        restartPlayer()
    }

    /**
     * Muting before pausing keeps the sound from being heard while the activity is stopped. The
     * position is kept in media_length.
     */
    override fun onStop() {
        super.onStop()
        if (mPlayer != null) {
            mPlayer!!.setVolume(0.0f, 0.0f)
            mPlayer!!.pause()
            media_length = mPlayer!!.currentPosition
        }
    }

    /**
     * Needs binding and shared set beforehand, because both are dereferenced with !!. It copies
     * the is_lock extra into shared.isLock, which onResume compares against "1".
     */
    fun reference() {
        AllNativeAds.BannerAdsAdaptive(this, binding!!.bannerContainer)
        cvPers = findViewById<View>(R.id.cvPers) as TextView
        position = intent.getIntExtra("position", 0)
        Zip = intent.getStringExtra("Zip")
        CategoryName = intent.getStringExtra("CategoryName")
        view = intent.getStringExtra("view")
        download = intent.getStringExtra("download")
        themes_id = intent.getStringExtra("themes_id")
        Log.e("TAG", "edit:themeID 1=>$themes_id")
        isSound = intent.getStringExtra("isSound")
        isTypography = intent.getStringExtra("isTypography")
        is_lock = intent.getStringExtra("is_lock")
        shared!!.isLock = is_lock

        // A missing extra counts as "0". With isSound "2" the music panel is shown; with both
        // values "0" the no-options layout is shown; anything else shows the edit options.
        if (isSound == null) {
            isSound = "0"
        }
        if (isTypography == null) {
            isTypography = "0"
        }
        if (isSound.contentEquals("2")) {
            binding!!.editOptionsLayout.visibility = View.GONE
            binding!!.musicLayout.container.visibility = View.VISIBLE
            binding!!.soundLayout.visibility = View.VISIBLE
        } else if (isSound.contentEquals("0") && isTypography.contentEquals("0")) {
            binding!!.editOptionsLayout.visibility = View.GONE
            binding!!.noOptionsLayout.visibility = View.VISIBLE
        } else {
            binding!!.editOptionsLayout.visibility = View.VISIBLE
            binding!!.noOptionsLayout.visibility = View.GONE
        }
        binding!!.musicLayout.addMusicButton.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                val intent = Intent(this@TemplateEditActivity, AudioSelectActivity::class.java)
                // The animation duration is passed as text, and the result comes back under
                // request code 2.
                intent.putExtra("duration", """${binding!!.previewLayout.animationView.duration}""")
                startActivityForResult(intent, 2)
                overridePendingTransition(R.anim.right_in, R.anim.left_out)
            }
        })
        binding!!.fadeButton.setOnClickListener {
            binding!!.previewLayout.animationView.setfadingtime(1.3f)
            binding!!.fadeLayout.visibility = View.VISIBLE
        }
        binding!!.fadeLayout.setOnClickListener(this)
        binding!!.headerButton.setOnClickListener(this)
        binding!!.headerLayout.actionButton.setOnClickListener(this)
        binding!!.panelButton.setOnClickListener(this)
        binding!!.toolbarButton.setOnClickListener(this)
        binding!!.unlockedButton.setOnClickListener(this)
        binding!!.bottomLayout.leftButton.setOnClickListener(this)
        binding!!.toolLayout.container.setOnClickListener(this)
        binding!!.toolLayout.confirmButton.setOnClickListener(this)
        binding!!.saveButton.setOnClickListener(this)
        binding!!.bottomLayout.rightButton.setOnClickListener(this)
        binding!!.lockedSaveButton.setOnClickListener(this)
        binding!!.previewLayout.animationView.addAnimatorUpdateListener(this)
        binding!!.previewLayout.animationView.addAnimatorListener(this)
        binding!!.previewLayout.fadeResetButton.setOnClickListener{
            binding!!.previewLayout.animationView.setfadingtime(0f)
            binding!!.fadeLayout.visibility = View.GONE
        }
        binding!!.progressLayout.closeButton.setOnClickListener {
            binding!!.fadeLayout.visibility = View.GONE
            binding!!.progressLayout.container.visibility = View.GONE
        }
        binding!!.overlayBackground.setOnClickListener{binding!!.fadeLayout.visibility = View.GONE}
    }

    /**
     * Stop, release, then null, so the old player is never reused. Music_path is cleared only when
     * a player existed. The animation is cancelled before it plays so it restarts from the
     * beginning.
     */
    fun removeWaveMusic() {
        if (mPlayer != null) {
            mPlayer!!.stop()
            mPlayer!!.release()
            mPlayer = null
            Music_path = null
        }
        loadMusic()
        binding!!.previewLayout.animationView.cancelAnimation()
        binding!!.previewLayout.animationView.playAnimation()
    }

    /**
     * Seeks to 0 and restores the full volume that onStop muted. The animation replays even when
     * no player exists.
     */
    fun restartPlayer() {
        if (mPlayer != null) {
            mPlayer!!.seekTo(0)
            mPlayer!!.setVolume(1f, 1f)
            mPlayer!!.start()
        }
        binding!!.previewLayout.animationView.playAnimation()
    }

    fun saveClick() {
        // Every selected image needs a non-empty path. The first empty one stops the save before
        // playback is paused or the UI is touched.
        for (i in mListUserSelectImageShow!!.indices) {         // check all images are set or not
            if (mListUserSelectImageShow!![i].path == "") {
                Toast.makeText(applicationContext, "please set complete your photos!", Toast.LENGTH_SHORT).show()
                return
            }
        }
        if (mPlayer != null) {
            if (mPlayer!!.isPlaying) {
                mPlayer!!.pause()
            }
        }
        // If no text holder has focus, the !! throws inside the try, so saving still goes on.
        try {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(assestTextListAdapter!!.focusedHolder!!.editText.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The render flag is set and the editing panels are hidden before the background save
        // starts, leaving only the progress layout, which starts at "0%".
        IsRender = true
        binding!!.progressLayout.container.visibility = View.VISIBLE
        AllNativeAds.NativeAds(this, binding!!.progressLayout.nativeAdContainer)
        binding!!.progressLayout.progressText.text = "0%"
        binding!!.soundLayout.visibility = View.GONE
        binding!!.editOptionsLayout.visibility = View.GONE
        binding!!.bottomLayout.container.visibility = View.GONE
        binding!!.toolLayout.container.visibility = View.GONE
        binding!!.headerLayout.container.visibility = View.GONE
        Log.e("TAG", "doInBackground: 2")
        // Unconfined replaces the scope's IO dispatcher, so SaveVideo starts on the calling thread
        // and only moves to another thread when it first suspends.
        scopeIO.launch(Dispatchers.Unconfined) {
            Log.e("TAG", "doInBackground: 3")
            SaveVideo()
        }
    }

    fun setData(i: Int) {
        // The empty-string prefix turns the Int into text, so 42 shows as "42".
        cvPers!!.text = "" + i
    }

}
