package com.obvinor.smokeeffect.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.downloader.PRDownloader
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.pojo.LottieImageAssetsClassModel
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme
import com.obvinor.smokeeffect.utils.AppPrefs
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.MarkerView
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.SingleClickListener
import com.obvinor.smokeeffect.utils.WaveformView
import com.sdk.ads.ads.AllNativeAds
import com.sdk.ads.localSave.ModelPrefrences
import kotlin.jvm.JvmField
import unnamed.PreviewAdapter
import unnamed.TemplatePreviewEditScreenBinding

class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener,
    ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener,
    WaveformView.WaveformListener {

    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null
    private var shared: Shared? = null

    private var isTypography: String? = null

    private var tempmlistTemplate: List<CategoryTheme>? = null

    private var appPrefs: AppPrefs? = null

    private var Music_path: String? = null
    private var childPositionFinal = 0
    private var cvPers: TextView? = null
    private var headerPos = 0
    private var isSound: String? = null
    private var jsongStringFiles: String? = null
    private var mHandler: Handler? = null
    private var mListUserSelectImageCallBack: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageShowAllImg: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageShowPreviews: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageShowRecentImg: ArrayList<LottieImageAssetsClassModel>? = null
    private var mLoadSoundFileThread: Thread? = null
    private var mLoadingKeepGoing = false
    private var mPlayer: MediaPlayer? = null
    private var mSaveSoundFileThread: Thread? = null
    private var mStartPos = 0
    private var refreshAdapter: PreviewAdapter? = null
    private var Zip: String? = ""
    private var CategoryName: String? = ""
    private var themes_id: String? = ""
    private var view: String? = ""
    private var download: String? = ""

    public override fun onCreate(bundle: Bundle?) {
        // keep the screen on while previewing
        window.addFlags(128)
        super.onCreate(bundle)
        PRDownloader.initialize(applicationContext)
        appPrefs = AppPrefs(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_preview_edit_screen)
        ConfigPath.ActivityOpenEvent(applicationContext, "TemplatePreviewScreenActivity")
        tempmlistTemplate = ArrayList()
        instance = this
        shared = Shared(this)
        // The watermark and theme unlock flags are reset on every open, so an earlier unlock never
        // carries over to this template.
        shared!!.setIsWaterMarkRemove(false)
        mHandler = Handler()
        mListUserSelectImageShow = ArrayList()
        mListUserSelectImageShowRecentImg = ArrayList()
        mListUserSelectImageCallBack = ArrayList()
        mListUserSelectImageShowAllImg = ArrayList()
        mListUserSelectImageShowPreviews = ArrayList()
        shared!!.setThemeUnlock(false)
        cvPers = findViewById<View>(R.id.cvPers) as TextView
        // chieldPosition is static, so a later screen overwrites it.
        chieldPosition = intent.getIntExtra("pos", 0)
        childPositionFinal = intent.getIntExtra("childPositionFinal", 0)
        headerPos = intent.getIntExtra("headerPos", 0)
        Zip = intent.getStringExtra("Zip")
        CategoryName = intent.getStringExtra("CategoryName")
        view = intent.getStringExtra("view")
        download = intent.getStringExtra("download")
        themes_id = intent.getStringExtra("themes_id")
        isSound = intent.getStringExtra("isSound")
        isTypography = intent.getStringExtra("isTypography")
        is_lock = intent.getStringExtra("is_lock")
        loadData()
        reference()
        init()
        trimAudioInit()
        logCreateCall()
        binding!!.btnBack.setOnClickListener { view: View? -> onBackPressed() }
        if (ModelPrefrences(this).getPurchase()) {
            binding!!.previewLayout.ivWatermark.visibility = View.GONE
        } else {
            binding!!.previewLayout.ivWatermark.visibility = View.VISIBLE
        }
    }

    fun reference() {
        AllNativeAds.BannerAdsAdaptive(this@TemplatePreviewEditScreenActivity, binding!!.bannerContainer);
        // This lock value is what onResume compares against "1".
        shared!!.isLock = is_lock

        // Only a non-null isSound lets isTypography take its "0" default; if both extras are
        // missing, isTypography stays null and fails every contentEquals check below.
        if (isSound == null) isSound = "0"
        else if (isTypography == null) isTypography = "0"

        // Only "2" shows the music controls; any other value leaves them as the layout sets them.
        if (isSound.contentEquals("2")) {
            binding!!.musicLayout.musicContainer.setVisibility(View.VISIBLE)
            binding!!.musicIndicator.setVisibility(View.VISIBLE)
        } else if (isSound.contentEquals("0")) {
            if (isTypography.contentEquals("0")) {

            }
        }

        binding!!.musicLayout.btnAddMusic.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                val i = Intent(this@TemplatePreviewEditScreenActivity, AudioSelectActivity::class.java)
                // The duration goes as text, so the receiver must read a String extra, not a
                // number.
                i.putExtra("duration", "" + binding!!.previewLayout.animationView.duration)
                // Request code 2 identifies the result coming back from audio selection.
                startActivityForResult(i, 2)
                overridePendingTransition(R.anim.right_in, R.anim.left_out)
            }
        })

        binding!!.btnRefresh.setOnClickListener { view: View? -> refreshReuired("refreshReuired") }

        binding!!.btnShareLarge.setOnClickListener(this)
        binding!!.headerLayout.btnHeaderAction.setOnClickListener(this)
        binding!!.layerToolsLayout.btnLayerEdit.setOnClickListener(this)
        binding!!.btnEditImage.setOnClickListener(this)
        binding!!.btnDownload.setOnClickListener(this)
        binding!!.btnShare.setOnClickListener(this)
        binding!!.layerToolsLayout.btnLayerDelete.setOnClickListener(this)
        binding!!.btnPlayPreview.setOnClickListener(this)
        binding!!.btnProLarge.setOnClickListener(this)
        binding!!.layerToolsLayout.btnLayerUndo.setOnClickListener(this)
        binding!!.optionsLayout.btnOptionApply.setOnClickListener(this)
        binding!!.effectLayout.btnEffectApply.setOnClickListener(this)
        binding!!.effectLayout.btnEffectReset.setOnClickListener(this)
        binding!!.btnSelectImage.setOnClickListener(this)
        binding!!.btnChangeImage.setOnClickListener(this)
        binding!!.optionsLayout.btnOptionDone.setOnClickListener(this)
        binding!!.btnPro.setOnClickListener(this)
        binding!!.previewLayout.animationView.addAnimatorUpdateListener(this)
        binding!!.previewLayout.animationView.addAnimatorListener(this)

        binding!!.previewLayout.ivWatermark.setOnClickListener { view: View? -> onBackPressed() }

        binding!!.previewLayout.btnReplay.setOnClickListener { view: View? -> restartPlayer() }

        binding!!.previewLayout.btnRemoveMusic.setOnClickListener { view: View? -> removeWaveMusic() }
        binding!!.typographyLayout.btnChangeTypography.setOnClickListener { view: View? -> refreshReuired("changeTypography") }
        // An empty listener still makes the shade clickable, so taps stop here and do not reach
        // the views beneath it.
        binding!!.shadowView.setOnClickListener { }
    }

    /**
     * Music_path is only cleared when a player exists. The music is reloaded from the template
     * files and the animation restarts from its start.
     */
    fun removeWaveMusic() {
        if (mPlayer != null) {
            mPlayer!!.stop()
            mPlayer!!.release()
            mPlayer = null
            Music_path = null
        }
        loadMusic(jsongStringFiles)
        if (binding!!.previewLayout.animationView != null) {
            binding!!.previewLayout.animationView.cancelAnimation()
            binding!!.previewLayout.animationView.playAnimation()
        }
    }

    /**
     * The companion fields are static and outlive this instance, so they are reset here; otherwise
     * the next opened screen would start with the old touch and selection state.
     */
    public override fun onDestroy() {
        super.onDestroy()
        if (mPlayer != null) {
            if (mPlayer!!.isPlaying) {
                mPlayer!!.stop()
            }
            mPlayer!!.release()
            mPlayer = null
        }
        isFirstTimeTouch = false
        isFirstTimeTouchRemove = false
        // The loading flag is set to false before the threads are closed.
        mLoadingKeepGoing = false
        closeThread(mLoadSoundFileThread)
        closeThread(mSaveSoundFileThread)
        IsUserSelect = false
        mLoadSoundFileThread = null
        mSaveSoundFileThread = null
    }

    override fun onKeyDown(i: Int, event: KeyEvent): Boolean {
        // space bar starts playback from the start marker
        if (i == 62) {
            // Playback starts from mStartPos, the start marker position.
            onPlay(mStartPos)
            return true
        }
        return super.onKeyDown(i, event)
    }

    /**
     * restartPlayer touches views, so it is posted to the UI thread whatever thread calls this.
     */
    fun onMusicSave() {
        runOnUiThread { restartPlayer() }
    }

    public override fun onPause() {
        super.onPause()
        onStopPlay()
        renderCancel()
    }

    /**
     * The premium controls show only when is_lock is "1" and this theme id is not among the
     * unlocked premium ids; a purchase then still switches back to the share buttons.
     */
    public override fun onResume() {
        if (shared!!.isLock == "1" && !shared!!.getPremiumThemeId().contains(themes_id)) {
            if (ModelPrefrences(this).getPurchase()) {
                binding!!.btnPro.setVisibility(View.GONE)
                binding!!.btnProLarge.setVisibility(View.GONE)
                binding!!.btnShare.setVisibility(View.VISIBLE)
                binding!!.btnShareLarge.setVisibility(View.VISIBLE)
                // The view pager must already have an adapter here, or the !! throws.
                binding!!.viewPager!!.adapter!!.notifyDataSetChanged()
                if (refreshAdapter != null) {
                    refreshAdapter!!.notifyDataSetChanged()
                }
            } else {
                binding!!.btnShare.setVisibility(View.GONE)
                binding!!.btnShareLarge.setVisibility(View.GONE)
                binding!!.btnPro.setVisibility(View.VISIBLE)
                binding!!.btnProLarge.setVisibility(View.VISIBLE)
            }
            if (shared!!.getIsWaterMarkRemove()) {
                loadViewRemoveWaterMark()
            }
            binding!!.viewPager!!.adapter!!.notifyDataSetChanged()
            if (refreshAdapter != null) {
                refreshAdapter!!.notifyDataSetChanged()
            }
        } else {
            binding!!.btnPro.setVisibility(View.GONE)
            binding!!.btnProLarge.setVisibility(View.GONE)
            binding!!.btnShare.setVisibility(View.VISIBLE)
            binding!!.btnShareLarge.setVisibility(View.VISIBLE)
            binding!!.viewPager!!.adapter!!.notifyDataSetChanged()
            if (refreshAdapter != null) {
                refreshAdapter!!.notifyDataSetChanged()
            }
        }
        // An unlocked theme is handled first; watermark removal is only applied here when the
        // theme is not unlocked.
        if (shared!!.IsThemeUnlock()) {
            loadUnlockThemes()
        } else if (shared!!.getIsWaterMarkRemove()) {
            loadViewRemoveWaterMark()
        }
        // A paused player is restarted from zero rather than from where it stopped, and the
        // animation is restarted with it so sound and picture begin together.
        if (mPlayer != null) {
            mPlayer!!.seekTo(0)
            mPlayer!!.setVolume(1.0f, 1.0f)
            mPlayer!!.start()
            if (binding!!.previewLayout.animationView != null) {
                binding!!.previewLayout.animationView.cancelAnimation()
                binding!!.previewLayout.animationView.playAnimation()
            }
        }
        binding!!.viewPager!!.adapter!!.notifyDataSetChanged()
        if (refreshAdapter != null) {
            refreshAdapter!!.notifyDataSetChanged()
        }
        // The watermark stays visible only when nothing is purchased and it has not been removed.
        if (!ModelPrefrences(this).getPurchase()) {
            if (!shared!!.getIsWaterMarkRemove()) {
                binding!!.previewLayout.ivWatermark.setVisibility(View.VISIBLE)
            } else {
                binding!!.previewLayout.ivWatermark.setVisibility(View.GONE)
            }
        } else {
            binding!!.previewLayout.ivWatermark.setVisibility(View.GONE)
        }
        super.onResume()
    }

    /**
     * Volume drops to zero before the pause, and every restart path sets it back to 1.0; a new
     * resume path that skips this stays silent.
     */
    fun onStopPlay() {
        if (mPlayer != null) {
            mPlayer!!.setVolume(0.0f, 0.0f)
            mPlayer!!.pause()
        }
    }

    /**
     * Without a player this does nothing, and the animation is not restarted either.
     */
    fun restartPlayer() {
        if (mPlayer != null) {
            mPlayer!!.seekTo(0)
            mPlayer!!.setVolume(1.0f, 1.0f)
            mPlayer!!.start()
            binding!!.previewLayout.animationView.cancelAnimation()
            binding!!.previewLayout.animationView.playAnimation()
        }
    }

    companion object {
        @JvmField
        var IsUserSelect = false
        private var chieldPosition = 0
        /**
         * Holds the most recently created screen.
         */
        private var instance: TemplatePreviewEditScreenActivity? = null
        private var isFirstTimeTouch = false
        private var isFirstTimeTouchRemove = false
        private var is_lock: String? = ""
    }
}
