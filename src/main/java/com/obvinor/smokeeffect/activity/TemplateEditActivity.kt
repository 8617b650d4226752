package com.obvinor.smokeeffect.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.media.MediaPlayer
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearSnapHelper

import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.TextDelegate
import com.arthenica.mobileffmpeg.Config
import com.obvinor.smokeeffect.lottiesave.RecordingOperation
import com.obvinor.smokeeffect.pojo.DataImagePOJO
import com.obvinor.smokeeffect.pojo.LottieImageAssetsClassModel
import com.obvinor.smokeeffect.pojo.TextModelClass
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.ImagesMatrix
import com.obvinor.smokeeffect.utils.MarkerView
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.SwipeLayoutToHideAndShow
import com.obvinor.smokeeffect.utils.SwipeLayoutToHideAndShowRemove
import com.obvinor.smokeeffect.utils.TimeConversionUtils
import com.obvinor.smokeeffect.utils.WaveformView
import com.sdk.ads.ads.IntertitialAdsEvent
import com.sdk.ads.localSave.ModelPrefrences
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import org.json.JSONException
import org.json.JSONObject

import unnamed.AudioClipEditor
import unnamed.TemplateEditBinding
import unnamed.TemplateImageAdapter
import unnamed.TextPickerAdapter

class TemplateEditActivity : AppCompatActivity(), View.OnClickListener, ValueAnimator.AnimatorUpdateListener,
    Animator.AnimatorListener, MarkerView.MarkerListener,
    WaveformView.WaveformListener {
    private var textDelegate: TextDelegate? = null

    private var CategoryName: String? = ""
    private var filess: String = ""
    private var themes_id: String? = ""
    private var view: String? = ""
    private var download: String? = ""
    private var FileName: String? = ""
    private var arrFontName = ArrayList<String?>()
    var job = Job()
    /**
     * Both scopes share one Job, so cancelling job stops IO and main-thread work together.
     */
    private var scopeIO = CoroutineScope(job + Dispatchers.IO)
    private var scopeMainThread = CoroutineScope(job + Dispatchers.Main)
    @JvmField
    var arrTextSetValue = ArrayList<String?>()
    private var dataImagePOJOArrayList = ArrayList<DataImagePOJO>()
    private var durationss: String? = ""
    private var filessss: String = ""

    private var cmd: Array<String>? = null
    private var IsRender = false

    private var appController: AppController? = null
    private var recordingOperation: RecordingOperation? = null

    private var mHandler: Handler? = null
    private var isSound: String? = null

    private var duration_fade: String? = null
    private var isFadeinFadeout = false
    private var audio_duration: String? = null

    private var template_duration: String? = null

    private var media_length = 0

    internal var mPlayer: MediaPlayer? = null
    private var mKeyDown = false
    private var mInfoContent: String? = null

    private var mLoadingLastUpdateTime: Long = 0
    private var mLoadingKeepGoing = false
    private var mLoadSoundFileThread: Thread? = null
    private var mSaveSoundFileThread: Thread? = null
    private var mIsPlaying = false
    private var tempEndPos = 0

    private var assestTextListAdapter: TextPickerAdapter? = null
    private var shared: Shared? = null
    private var mDensity = 0f
    private var mMarkerLeftInset = 0
    private var mMarkerRightInset = 0
    private var startX = 0
    private var mfFontDelegate: fontDelegate? = null
    private var framerate = 0

    private var swipeLayoutToHideAndShow: SwipeLayoutToHideAndShow? = null
    private var swipeLayoutToHideAndShowRemove: SwipeLayoutToHideAndShowRemove? = null

    @JvmField
    var IsUserSelect = false
    private var Music_path: String? = null
    private var alertDialog: AlertDialog? = null
    private var builder: AlertDialog.Builder? = null
    private var isTypography: String? = null
    private var jsongStringFiles: String? = null
    private var mArtist: String? = null
    private var mCanSeekAccurately = false
    private var mEndMarker: MarkerView? = null
    private var mEndPos = 0
    private var mFile: File? = null
    private var mFinishActivity = false
    private var mFlingVelocity = 0
    private var mListText: ArrayList<TextModelClass>? = null
    private var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? = null
    private var mMaxPos = 0
    private var mOffset = 0
    private var mOffsetGoal = 0
    private var mPlayEndMsec = 0
    private var mPlayStartMsec = 0
    private var mSoundFile: AudioClipEditor? = null
    private var mStartMarker: MarkerView? = null
    private var mStartPos = 0
    private var mTitle: String? = null
    private var mTouchDragging = false
    private var mTouchInitialEndPos = 0
    private var mTouchInitialStartPos = 0
    private var mTouchStart = 0f
    private var mWaveformView: WaveformView? = null
    private var mWidth = 0
    private var mainDiff = 0
    @JvmField
    var slide_down: Animation? = null
    private var slide_up: Animation? = null
    lateinit var text_detail: Array<String?>
    lateinit var text_font: Array<String?>
    private var Zip: String? = ""
    private var snapHelper = LinearSnapHelper()
    private var handler = Handler()
    var currentPos = "0"
    var lastpos = "0"

    // Fades the sound out once playback has reached the last position, else records the position and checks again
    private val myRunnable = Runnable {
        try {
            // Both positions are strings of milliseconds; a non-numeric value, or a null
            // duration_fade or mPlayer, throws and is caught below, so the check is not repeated.
            if (lastpos.toInt() <= currentPos.toInt()) {
                // duration_fade is in seconds; e.g. "3" gives a 3000 ms fade.
                startFadeOut(duration_fade!!.toInt() * 1000)
            } else {
                val pixels = mWaveformView!!.secondsToPixels(mStartPos).toLong()
                TimeUnit.MILLISECONDS.toSeconds(pixels)
                currentPos = "" + mPlayer!!.currentPosition
                CheckDataRecursive()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class fontDelegate(val path: String, fontFile: String) : FontAssetDelegate() {
        val fontFile: String

        init {
            this.fontFile = fontFile
        }

        override fun fetchFont(str: String): Typeface {
            // E.g. path "/a/fonts" and name "Bold" give "/a/fonts/Bold.ttf".
            // Typeface.createFromFile throws if that file cannot be loaded.
            val checkFontFile = path + "/" + str + ".ttf"

            return Typeface.createFromFile(checkFontFile)
        }
    }

    private fun closeThread(thread: Thread?) {
        if (thread != null && thread.isAlive) {
            try {
                // Blocks the calling thread until the worker ends. An interrupt only ends the wait
                // early and is dropped.
                thread.join()
            } catch (e: InterruptedException) {
            }
        }
    }

    private var cvPers: TextView? = null

    // Click handler of the download dialog: closes it and unpacks the chosen template
    private fun onDownloadZipConfirmClick(template: String?, view: View?) {
        // Unpacks only while the dialog is still showing, so a repeat click after dismissal does
        // nothing.
        if (alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
            LoadTemplateUnZipFolder(filessss, template)
        }
    }

    private fun fadeInStep(step: Float) {
        if (mPlayer != null) {
            // The volume is applied before it is stepped, so each step takes effect on the next
            // call. Nothing here keeps it inside 0 to 1.
            mPlayer!!.setVolume(volume, volume)
            volume += step
        }
    }

    private fun fadeOutStep(step: Float) {
        try {
            if (mPlayer != null) {
                mPlayer!!.setVolume(volume, volume)
                volume -= step
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun finishOpeningSoundFile() {
        // The sound file must be set before heights and maxPos are computed, since both depend on
        // it.
        mWaveformView!!.setSoundFile(mSoundFile)
        mWaveformView!!.recomputeHeights(mDensity)
        mMaxPos = mWaveformView!!.maxPos()
        mTouchDragging = false
        mOffset = 0
        mOffsetGoal = 0
        mFlingVelocity = 0
        resetPositions()
        // resetPositions may place the end past the waveform, so it is clamped to the last
        // position.
        if (mEndPos > mMaxPos) {
            mEndPos = mMaxPos
        }
        onPlay(mStartPos)
        updateDisplay()
    }

    private fun formatDecimal(x: Double): String {
        var xWhole = x.toInt()
        // Rounds the fraction half up to two digits. E.g. 1.25 gives 25.5, kept as 25 for "1.25";
        // 2.996 gives 100, which carries over below.
        var xDec = ((x - xWhole) * 100 + 0.5).toInt()

        // A fraction that rounds to 100 becomes the next whole number, so 2.996 prints "3.00"
        // rather than "2.100".
        if (xDec >= 100) {
            xWhole++
            xDec -= 100
            if (xDec < 10) xDec *= 10
        }

        // Pads one digit to two, so 1.07 prints "1.07" rather than "1.7".
        return if (xDec < 10) "$xWhole.0$xDec"
        else "$xWhole.$xDec"
    }

    private fun formatTime(pixels: Int): String {
        // Gives an empty string until the waveform has loaded, so callers must allow an empty
        // label.
        return if (mWaveformView != null && mWaveformView!!.isInitialized) {
            formatDecimal(mWaveformView!!.pixelsToSeconds(pixels))
        } else {
            ""
        }
    }


    private fun getCurrentTime(): Long {
        // Milliseconds from a monotonic clock, so it is good only for measuring intervals, not as
        // a wall-clock time.
        return System.nanoTime() / 1000000
    }

    @Synchronized
    private fun handlePause() {
        // MediaPlayer.pause throws IllegalStateException in some states, so it is called only
        // while playing.
        if (mPlayer != null && mPlayer!!.isPlaying) {
            mPlayer!!.pause()
        }
        // The playback position is set to -1 even if nothing was playing.
        mWaveformView!!.setPlayback(-1)
        mIsPlaying = false
    }

    private fun updateSeekBarProgress(animation: ValueAnimator) {
        // Maps the fraction 0 to 1 onto 0 to 300; e.g. 0.5 gives 150.
        binding!!.seekBar.progress = (animation.animatedFraction * 300).toInt()
    }

    // Result of the FFmpeg save command: 0 is success, 255 is a cancelled run
    private fun onSaveExecuted(
        videoPath: String,
        fileOutPut: File,
        outPutPath: String,
        executionId: Long,
        returnCode: Int
    ) {
        if (returnCode != 0) {
            if (returnCode != 255) {
                Log.e("@@TAG", "apply: error4")
                Config.printLastCommandOutput(4)
            } else {
                Log.e("@@TAG", "apply: error")
            }
        } else {
            isWatermark = false
            ConfigPath.ActivityOpenClickEvent(applicationContext, "Save", "TemplatePreviewScreen")
            IsRender = false
            // The file at videoPath is deleted only on success; after a failure it stays on disk.
            File(videoPath).delete()
            binding!!.saveLayout.doneLayout.visibility = View.VISIBLE
            // Scanning registers the finished MP4 so that media apps list it.
            MediaScannerConnection.scanFile(
                applicationContext,
                arrayOf(fileOutPut.absolutePath),
                arrayOf("video/mp4"),
                object : MediaScannerConnection.MediaScannerConnectionClient {
                    override fun onMediaScannerConnected() {}

                    override fun onScanCompleted(s: String, uri: Uri) {}
                })
            // ShareActivity opens only through the ad callback.
            IntertitialAdsEvent.SeeVideoCompleteInter(this) {
                startActivity(
                    Intent(this@TemplateEditActivity, ShareActivity::class.java)
                        .putExtra("path", outPutPath)
                )
            }
        }
    }

    // Sets up the preview once the Lottie composition is loaded and reads the template's texts and fonts
    private fun onCompositionLoaded(jsonPath: String?, result: LottieComposition) {
        val purchase = ModelPrefrences(this).purchase
        // The watermark is hidden only for a recorded purchase.
        if (purchase) {
            binding!!.previewLayout.watermark.visibility = View.GONE
        } else {
            binding!!.previewLayout.watermark.visibility = View.VISIBLE
        }
        binding!!.seekBar.progress = 0
        framerate = result.endFrame.toInt()
        Log.e("TAG", "loadFromDataJson: " + framerate)
        binding!!.previewLayout.lottieView.progress = 0.0f
        // Lottie counts repeats after the first pass, so 1 plays the animation twice.
        binding!!.previewLayout.lottieView.repeatCount = 1
        binding!!.previewLayout.lottieView.setCacheComposition(true)
        binding!!.previewLayout.lottieView.setComposition(result)
        binding!!.previewLayout.lottieView.playAnimation()
        val duration = TimeConversionUtils().LottieTimeDuration(result.duration)
        binding!!.durationText.text = "" + duration
        val text = readFromFileTextDetail(jsonPath)
        try {
            val jsonObject = JSONObject(text)
            val textArray = jsonObject.getJSONArray("text_detail")
            text_detail = arrayOfNulls(textArray.length())
            mListText = ArrayList()
            for (index in 0 until textArray.length()) {
                text_detail[index] = textArray.get(index) as String
                mListText!!.add(TextModelClass(text_detail[index]!!))
                // Values are appended to arrTextSetValue and arrFontName without clearing them, so
                // loading again adds duplicates.
                arrTextSetValue.add(text_detail[index])
            }
            // A template without "text_font" throws here. The texts already read stay, but the
            // text, image and asset setup below is skipped.
            val fontArray = jsonObject.getJSONArray("text_font")
            text_font = arrayOfNulls(fontArray.length())
            for (index in 0 until fontArray.length()) {
                text_font[index] = fontArray.get(index).toString()
                arrFontName.add(text_font[index])
            }
            loadFromText(mListText)
            loadFromJsonFileTextDetails(jsonPath)
            val drawable = binding!!.previewLayout.lottieView.drawable as LottieDrawable
            ImagesMatrix(this, drawable, jsonPath).setLottieImageAssets()
            loadImageFromAsset()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    companion object {
        private var imageShowTemplateAdapter: TemplateImageAdapter? = null
        private var isWatermark = false
        private var instance: TemplateEditActivity? = null

        /**
         * One volume is shared by every fade step and every instance of the activity.
         */
        private var volume = 0f
        private var position = 0
        @JvmField
        var isFirstTimeTouch: Boolean = false
        @JvmField
        var isFirstTimeTouchRemove: Boolean = false

        @SuppressLint("StaticFieldLeak")
        @JvmField
        var binding: TemplateEditBinding? = null
        private var is_lock: String? = ""
    }

}
