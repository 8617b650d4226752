/*
 * Edits and exports one animation template. When the template's folder is absent it downloads and
 * unpacks the template archive, then plays the template's Lottie animation with its bundled audio
 * track and lets the user replace texts, images and music. Loading runs init and then DataLoadAll,
 * which parses data.json asynchronously; onCompositionLoaded then reads text_detail.json and
 * builds the text and image lists that the pickers edit. A chosen song comes back through
 * onActivityResult and is decoded on a background thread into a waveform. The fixed-length
 * selection between two markers that move together is exported, and FFmpeg adds fades to it.
 * Saving hands the Lottie drawable to a FrameCreator and Recorder, and loadBinary then muxes that
 * video with one of three audio files and an optional sliding watermark. One MediaPlayer, the
 * static binding and the static fade volume are shared by all these paths.
 */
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
import android.content.Context
import android.media.AudioManager
import android.os.Environment
import android.util.DisplayMetrics
import android.view.animation.AnimationUtils
import android.widget.Toast
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.utils.SeekTest
import java.io.IOException
import java.util.Locale
import unnamed.MusicMetadata
import android.app.Dialog
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.PrintWriter
import java.io.StringWriter
import kotlinx.coroutines.CompletableJob
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.google.gson.JsonObject
import com.obvinor.smokeeffect.lottiesave.FrameCreator
import com.obvinor.smokeeffect.lottiesave.Recorder
import com.obvinor.smokeeffect.retrofitAllApi.ApiInterface
import com.obvinor.smokeeffect.retrofitAllApi.RetrofitConfig
import com.obvinor.smokeeffect.utils.CipherClient
import com.obvinor.smokeeffect.utils.ZipManager
import com.sdk.ads.ads.AllNativeAds
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.RenderMode
import com.arthenica.mobileffmpeg.FFmpeg
import com.sdk.ads.Callback.onInterstitialAdsClose
import com.sdk.ads.Callback.onRewardedVideoCallBack
import com.sdk.ads.ads.AllInterstitialAdPriorityOne
import com.sdk.ads.ads.AllInterstitialAdVideo
import java.io.FileNotFoundException
import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.obvinor.smokeeffect.utils.GetPathFromURI
import com.yalantis.ucrop.UCrop
import java.net.URISyntaxException
import com.sdk.ads.ads.InterCloseCallBack
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import com.obvinor.smokeeffect.utils.SingleClickListener
import android.os.AsyncTask
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLConnection
import java.util.Arrays

/**
 * Acts as its own click listener for the bottom bar and panels. It is also the animator listener
 * that keeps the seek bar and music in step with the Lottie preview, and the marker and waveform
 * listener of the trim panel, so all these callbacks work on the same fields.
 */
class TemplateEditActivity : AppCompatActivity(), View.OnClickListener, ValueAnimator.AnimatorUpdateListener,
    Animator.AnimatorListener, MarkerView.MarkerListener,
    WaveformView.WaveformListener {
    /**
     * Rebuilt by every setTextFrom call and bound to the preview view, so only the latest text
     * values are applied.
     */
    private var textDelegate: TextDelegate? = null

    private var CategoryName: String? = ""
    /**
     * Absolute path of the template folder, set in init; whether it exists decides between
     * downloading and loading directly.
     */
    private var filess: String = ""
    /**
     * Theme id from the launching intent. It is matched against the stored premium ids to decide
     * whether saving and image editing are unlocked, and it is sent with the download and view
     * reports.
     */
    var themes_id: String? = ""
    var view: String? = ""
    var download: String? = ""
    /**
     * Set to the chosen music path in onActivityResult and handed to TemplateImageAdapter when the
     * image list is built.
     */
    private var FileName: String? = ""
    /**
     * Font family names read from text_font; loadFromFont looks up a file for each one. Entries
     * are appended on every composition load.
     */
    private var arrFontName = ArrayList<String?>()
    /**
     * Parent of both scopes below, so cancelling it stops IO and main-thread work together.
     * onReferenceEndClick swaps in a fresh job because children launched under a cancelled job are
     * cancelled at once.
     */
    var job = Job()
    private var scopeIO = CoroutineScope(job + Dispatchers.IO)
    private var scopeMainThread = CoroutineScope(job + Dispatchers.Main)
    /**
     * Current value of each text layer, index-aligned with mListText. setTextFrom pairs entry i
     * with the id of text i, so the two lists must keep the same length and order.
     */
    @JvmField
    var arrTextSetValue = ArrayList<String?>()
    /**
     * Holds one entry per data_images item of text_detail.json; loadFromJsonFileDataJSON reads it
     * at the same index as the assets array of data.json.
     */
    private var dataImagePOJOArrayList = ArrayList<DataImagePOJO>()
    private var durationss: String? = ""
    /**
     * Local path of the downloaded archive, written by DownloadFile and read when the user
     * confirms the download dialog.
     */
    private var filessss: String = ""

    /**
     * FFmpeg argument list built by loadBinary for the final mux.
     */
    private var cmd: Array<String>? = null
    /**
     * Template folder name given to DownloadFile; it names the saved archive and the path the task
     * returns.
     */
    private var fileName: String? = null
    /**
     * True from saveClick until the render is cancelled or FFmpeg succeeds; while it is set,
     * onBackPressed does nothing.
     */
    private var IsRender = false

    private var appController: AppController? = null
    private var recordingOperation: RecordingOperation? = null

    /**
     * Created on the main thread in onCreate. The decoding thread posts its toasts and the
     * finish-loading step through it, so loadFromFile must not run before onCreate has set it.
     */
    private var mHandler: Handler? = null
    /**
     * Intent flag read in reference: "2" shows the music panel in place of the bottom bar, and "0"
     * together with isTypography "0" shows the sound-only bar.
     */
    private var isSound: String? = null

    /**
     * Fade length in whole seconds as text; every use multiplies its Int value by 1000 to get
     * milliseconds.
     */
    private var duration_fade: String? = null
    private var isFadeinFadeout = false
    private var audio_duration: String? = null

    /**
     * Template length in milliseconds as text, returned by the audio picker; it sets the selection
     * length and the fade-out start.
     */
    private var template_duration: String? = null

    /**
     * Playback position in milliseconds, recorded whenever onStop or the watermark dialog pauses
     * the player.
     */
    private var media_length = 0

    /**
     * A single player serves both the template track and the chosen song. loadMusic, the loader
     * thread and txtRemoveMusic replace it, so the old instance is released around each swap.
     */
    internal var mPlayer: MediaPlayer? = null
    private var mKeyDown = false
    private var mInfoContent: String? = null

    private var mLoadingLastUpdateTime: Long = 0
    /**
     * Cleared to cancel decoding: the progress listener returns it, and destyroyed and onDestroy
     * reset it before joining the threads.
     */
    private var mLoadingKeepGoing = false
    private var mLoadSoundFileThread: Thread? = null
    private var mSaveSoundFileThread: Thread? = null
    /**
     * While true, updateDisplay moves the playhead and auto-scrolls, and it pauses once playback
     * reaches mPlayEndMsec.
     */
    private var mIsPlaying = false
    private var tempEndPos = 0

    private var assestTextListAdapter: TextPickerAdapter? = null
    var shared: Shared? = null
    /**
     * Screen density, used to size the marker insets and the waveform heights.
     */
    private var mDensity = 0f
    private var mMarkerLeftInset = 0
    private var mMarkerRightInset = 0
    private var startX = 0
    private var mfFontDelegate: fontDelegate? = null
    /**
     * Holds the composition's end frame, not a rate. The recorder receives it as its frame count,
     * and onProgress divides by it to get the percentage.
     */
    var framerate = 0

    private var swipeLayoutToHideAndShow: SwipeLayoutToHideAndShow? = null
    private var swipeLayoutToHideAndShowRemove: SwipeLayoutToHideAndShowRemove? = null

    /**
     * Set once the user has supplied images through the picker result; reset in onDestroy.
     */
    @JvmField
    var IsUserSelect = false
    /**
     * Path of the user's song. Null means the template's own aud_0.mp3 is used, which changes how
     * onPlay, the seek bar, the animation callbacks and loadBinary handle audio.
     */
    private var Music_path: String? = null
    private var alertDialog: AlertDialog? = null
    private var builder: AlertDialog.Builder? = null
    private var isTypography: String? = null
    /**
     * Template folder name: the archive file name without its extension. It is derived in init and
     * used to build every template file path.
     */
    private var jsongStringFiles: String? = null
    private var mArtist: String? = null
    /**
     * Decides in onPlay whether the player is fed only the selected byte range of the file.
     */
    private var mCanSeekAccurately = false
    private var mEndMarker: MarkerView? = null
    /**
     * The marker and scroll positions below are all in waveform pixels; pixelsToMillisecs and
     * secondsToPixels convert them.
     */
    private var mEndPos = 0
    private var mFile: File? = null
    private var mFinishActivity = false
    /**
     * Set by waveformFling from the swipe speed; updateDisplay reduces it by 80 on each call until
     * it reaches zero.
     */
    private var mFlingVelocity = 0
    private var mListText: ArrayList<TextModelClass>? = null
    /**
     * Image assets the user may replace, built from data.json; the list is created empty in
     * onCreate before any loading.
     */
    private var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? = null
    /**
     * Largest waveform position, from maxPos; trap and the offset clamps keep positions within
     * 0..mMaxPos.
     */
    private var mMaxPos = 0
    /**
     * Current scroll offset of the waveform; mOffsetGoal is the target that updateDisplay eases it
     * towards.
     */
    private var mOffset = 0
    private var mOffsetGoal = 0
    /**
     * Playback window in milliseconds, computed by onPlay; updateDisplay pauses once the player
     * passes mPlayEndMsec.
     */
    private var mPlayEndMsec = 0
    private var mPlayStartMsec = 0
    private var mSoundFile: AudioClipEditor? = null
    private var mStartMarker: MarkerView? = null
    private var mStartPos = 0
    private var mTitle: String? = null
    /**
     * True while a finger drags the waveform or a marker. Until it clears, offset goals are
     * ignored and the offset is not animated.
     */
    private var mTouchDragging = false
    private var mTouchInitialEndPos = 0
    private var mTouchInitialStartPos = 0
    /**
     * Touch x where the current drag began; markerTouchMove measures its delta from here.
     */
    private var mTouchStart = 0f
    private var mWaveformView: WaveformView? = null
    /**
     * Measured waveform width, refreshed on each waveformDraw; half of it centres the playhead or
     * a marker.
     */
    private var mWidth = 0
    /**
     * Selection length fixed by resetPositions; marker drags keep mEndPos - mStartPos equal to it.
     */
    private var mainDiff = 0
    @JvmField
    var slide_down: Animation? = null
    private var slide_up: Animation? = null
    /**
     * Set from text_detail.json in onCompositionLoaded; because they are lateinit, reading them
     * before that throws.
     */
    lateinit var text_detail: Array<String?>
    lateinit var text_font: Array<String?>
    /**
     * Archive URL from the intent; DownloadFile fetches it, and init takes the folder name from
     * its last path segment.
     */
    var Zip: String? = ""
    private var snapHelper = LinearSnapHelper()
    /**
     * Created with the activity on the main thread; it runs the myRunnable polling loop.
     */
    private var handler = Handler()
    /**
     * Both values are milliseconds as text: lastpos is the position where the fade-out must begin,
     * and currentPos is the last sampled player position.
     */
    var currentPos = "0"
    var lastpos = "0"

    // Fades the sound out once playback has reached the last position, else records the position and checks again
    private val myRunnable = Runnable {
        try {
            // Example: a selection ending at 15 s with fade "2" gives lastpos 13000. The loop
            // polls once per second until the sampled position reaches 13000, then starts a 2000
            // ms fade-out and stops posting itself.
            if (lastpos.toInt() <= currentPos.toInt()) {
                startFadeOut(duration_fade!!.toInt() * 1000)
            } else {
                val pixels = mWaveformView!!.secondsToPixels(mStartPos.toDouble()).toLong()
                TimeUnit.MILLISECONDS.toSeconds(pixels)
                // The position is stored here and compared on the next run, so the check sees a
                // value up to one second old.
                currentPos = "" + mPlayer!!.currentPosition
                CheckDataRecursive()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lottie asks this delegate for each font family the animation uses. fetchFont builds
     * <path>/<family>.ttf, so every family must exist under that folder with exactly that name.
     */
    inner class fontDelegate(val path: String, fontFile: String) : FontAssetDelegate() {
        val fontFile: String

        init {
            this.fontFile = fontFile
        }

        override fun fetchFont(fontFamily: String): Typeface {
            val checkFontFile = path + "/" + fontFamily + ".ttf"

            return Typeface.createFromFile(checkFontFile)
        }
    }

    /**
     * Blocks the caller until the thread ends, ignoring an interrupt during the wait. destyroyed
     * and onDestroy call it on the main thread after clearing mLoadingKeepGoing, so the wait lasts
     * until decoding notices the flag.
     */
    private fun closeThread(thread: Thread?) {
        if (thread != null && thread.isAlive) {
            try {
                thread.join()
            } catch (e: InterruptedException) {
            }
        }
    }

    var cvPers: TextView? = null

    // Click handler of the download dialog: closes it and unpacks the chosen template
    private fun onDownloadZipConfirmClick(template: String?, view: View?) {
        // Does nothing once the dialog is gone; otherwise it unpacks the archive saved at filessss
        // into the folder named by template.
        if (alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
            LoadTemplateUnZipFolder(filessss, template)
        }
    }

    /**
     * Runs on the fade-in Timer thread. It applies the current shared volume and then raises it,
     * so the player always lags the counter by one step.
     */
    private fun fadeInStep(step: Float) {
        if (mPlayer != null) {
            mPlayer!!.setVolume(volume, volume)
            volume += step
        }
    }

    /**
     * Mirror of fadeInStep for the fade-out Timer: it applies the shared volume, then lowers it.
     */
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

    /**
     * Runs once decoding has succeeded. It gives the waveform the decoded file, clears scroll and
     * fling state, puts the markers at 0 and the template length, clamps the end to mMaxPos for
     * songs shorter than the template, and starts playback at the start marker.
     */
    fun finishOpeningSoundFile() {
        mWaveformView!!.setSoundFile(mSoundFile)
        mWaveformView!!.recomputeHeights(mDensity)
        mMaxPos = mWaveformView!!.maxPos()
        mTouchDragging = false
        mOffset = 0
        mOffsetGoal = 0
        mFlingVelocity = 0
        resetPositions()
        if (mEndPos > mMaxPos) {
            mEndPos = mMaxPos
        }
        onPlay(mStartPos)
        updateDisplay()
    }

    /**
     * Rounds to two decimals by hand. Example: 3.456 gives whole 3 and 45.6 + 0.5 truncated to 46,
     * so "3.46". 2.999 gives 100, which carries into whole 3 and leaves 0, so "3.00". 1.05 gives
     * 5, padded to "1.05".
     */
    private fun formatDecimal(x: Double): String {
        var xWhole = x.toInt()
        var xDec = ((x - xWhole) * 100 + 0.5).toInt()

        if (xDec >= 100) {
            xWhole++
            xDec -= 100
            if (xDec < 10) xDec *= 10
        }

        return if (xDec < 10) "$xWhole.0$xDec"
        else "$xWhole.$xDec"
    }

    /**
     * Seconds with two decimals for a waveform pixel position, or an empty string before the
     * waveform has a sound file.
     */
    private fun formatTime(pixels: Int): String {
        return if (mWaveformView != null && mWaveformView!!.isInitialized) {
            formatDecimal(mWaveformView!!.pixelsToSeconds(pixels))
        } else {
            ""
        }
    }


    /**
     * Monotonic milliseconds from System.nanoTime, unaffected by wall-clock changes.
     */
    private fun getCurrentTime(): Long {
        return System.nanoTime() / 1000000
    }

    /**
     * Synchronized on the activity together with onPlay and updateDisplay, so a completion
     * callback can't interleave with a restart. Passing -1 clears the playback position on the
     * waveform.
     */
    @Synchronized
    private fun handlePause() {
        if (mPlayer != null && mPlayer!!.isPlaying) {
            mPlayer!!.pause()
        }
        mWaveformView!!.setPlayback(-1)
        mIsPlaying = false
    }

    /**
     * Maps the animation fraction onto the seek bar's 0..300 range; fraction 0.5 gives 150.
     */
    private fun updateSeekBarProgress(animation: ValueAnimator) {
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
        // loadBinary calls this only for RETURN_CODE_SUCCESS; the non-zero branches just log.
        if (returnCode != 0) {
            if (returnCode != 255) {
                Log.e("@@TAG", "apply: error4")
                Config.printLastCommandOutput(4)
            } else {
                Log.e("@@TAG", "apply: error")
            }
        } else {
            // Clears the watermark-removed flag, so the next export overlays the watermark again
            // unless another ad is watched.
            isWatermark = false
            ConfigPath.ActivityOpenClickEvent(applicationContext, "Save", "TemplatePreviewScreen")
            IsRender = false
            // Removes the input video after a successful mux; only the FFmpeg output remains.
            File(videoPath).delete()
            binding!!.progressDialog.cvTexts.visibility = View.VISIBLE
            // Asks the media scanner to index the new file as video/mp4 so galleries list it; both
            // scanner callbacks are left empty.
            MediaScannerConnection.scanFile(
                applicationContext,
                arrayOf(fileOutPut.absolutePath),
                arrayOf("video/mp4"),
                object : MediaScannerConnection.MediaScannerConnectionClient {
                    override fun onMediaScannerConnected() {}

                    override fun onScanCompleted(s: String, uri: Uri) {}
                })
            // VideoComplateActivity opens only through the ad callback.
            IntertitialAdsEvent.SeeVideoCompleteInter(this, LoadBinaryCallback(this, outPutPath))
        }
    }

    // Sets up the preview once the Lottie composition is loaded and reads the template's texts and fonts
    private fun onCompositionLoaded(jsonPath: String?, result: LottieComposition) {
        // Purchasers never see the watermark badge on the preview; other users see it and can tap
        // it to remove the watermark.
        val purchase = ModelPrefrences(this).purchase
        if (purchase) {
            binding!!.previewLayout.imageView.visibility = View.GONE
        } else {
            binding!!.previewLayout.imageView.visibility = View.VISIBLE
        }
        binding!!.seekBar.progress = 0
        // endFrame is the total frame count that the recorder uses later.
        framerate = result.endFrame.toInt()
        Log.e("TAG", "loadFromDataJson: " + framerate)
        binding!!.previewLayout.lottieView.progress = 0.0f
        // With one repeat the animation plays twice before onAnimationEnd fires, which then
        // restarts it.
        binding!!.previewLayout.lottieView.repeatCount = 1
        binding!!.previewLayout.lottieView.setCacheComposition(true)
        binding!!.previewLayout.lottieView.setComposition(result)
        binding!!.previewLayout.lottieView.playAnimation()
        val duration = TimeConversionUtils().LottieTimeDuration(result.duration)
        binding!!.durationText.text = "" + duration
        // jsonPath is the template folder name, not a file; the helper appends /text_detail.json.
        // An unreadable file yields an empty string, which makes JSONObject throw and skips all
        // text, font and image setup.
        val text = readFromFileTextDetail(jsonPath)
        try {
            val jsonObject = JSONObject(text)
            // Each text_detail entry becomes a TextModelClass and also seeds arrTextSetValue with
            // its original value.
            val textArray = jsonObject.getJSONArray("text_detail")
            text_detail = arrayOfNulls(textArray.length())
            mListText = ArrayList()
            for (index in 0 until textArray.length()) {
                text_detail[index] = textArray.get(index) as String
                mListText!!.add(TextModelClass(text_detail[index]!!))
                arrTextSetValue.add(text_detail[index])
            }
            val fontArray = jsonObject.getJSONArray("text_font")
            text_font = arrayOfNulls(fontArray.length())
            for (index in 0 until fontArray.length()) {
                text_font[index] = fontArray.get(index).toString()
                arrFontName.add(text_font[index])
            }
            // Order matters. Fonts are applied first and the text picker is built from mListText.
            // Then data_images and assets fill mListUserSelectImageShow, and only after that does
            // loadImageFromAsset build the image picker from it.
            loadFromFont()
            loadFromText(mListText)
            loadFromJsonFileTextDetails(jsonPath)
            val drawable = binding!!.previewLayout.lottieView.drawable as LottieDrawable
            ImagesMatrix(this, drawable, jsonPath).setLottieImageAssets()
            loadImageFromAsset()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    private fun loadFromFile() {

        // Music_path must already be set; onActivityResult assigns it before calling this.
        mFile = File(Music_path)
        val mediaMetadata = MusicMetadata(this, Music_path)
        mTitle = mediaMetadata.title
        mArtist = mediaMetadata.artist

        var title = mTitle
        if (mArtist != null && mArtist!!.isNotEmpty()) {
            title = "$mTitle - $mArtist"
        }
        // Puts the song title, with the artist appended when present, in the activity title.
        setTitle(title)

        // Resets the load state so that an earlier cancel does not stop this decode.
        mLoadingLastUpdateTime = getCurrentTime()
        mLoadingKeepGoing = true
        mFinishActivity = false


        // Switches the trim panel to its loading layout while the song is decoded.
        binding!!.audioTrimContainer.endText.setVisibility(View.GONE)
        binding!!.audioTrimContainer.content.setVisibility(View.VISIBLE)
        binding!!.audioTrimContainer.startText.setVisibility(View.VISIBLE)

        // Returning false from the progress listener stops decoding.
        val listener = AudioClipEditor.ProgressListener { fractionComplete ->
            val now = getCurrentTime()
            if (now - mLoadingLastUpdateTime > 100) {
                mLoadingLastUpdateTime = now
            }
            mLoadingKeepGoing
        }


        mCanSeekAccurately = false
        // Builds a fresh player on its own thread, in parallel with decoding. It installs the new
        // player as mPlayer and only then releases the old one. SeekTest decides whether ranged
        // data sources can be used.
        Thread {
            mCanSeekAccurately = SeekTest.CanSeekAccurately(getPreferences(Context.MODE_PRIVATE))
            try {
                val player = MediaPlayer()
                player.setDataSource(mFile!!.absolutePath)
                player.setAudioStreamType(AudioManager.STREAM_MUSIC)
                player.prepare()
                val oldPlayer = mPlayer
                mPlayer = player
                oldPlayer?.release()

            } catch (e: IOException) {
                e.printStackTrace()
            }

        }.start()


        // Decodes the song with AudioClipEditor on a second thread. A null result is reported by
        // file extension: "song.xyz" splits into two parts and shows the bad-extension text plus
        // "xyz", while "song" has one part and shows the no-extension text.
        mLoadSoundFileThread = object : Thread() {

            override fun run() {
                try {
                    mSoundFile = AudioClipEditor.open(mFile!!.absolutePath, listener)
                    if (mSoundFile == null) {
                        val components = mFile!!.name.lowercase(Locale.getDefault()).split("\\.".toRegex()).toTypedArray()
                        val err: String
                        if (components.size < 2) {
                            err = resources.getString(R.string.no_extension_error)
                        } else {
                            err = resources.getString(R.string.bad_extension_error) + " " + components[components.size - 1]
                        }
                        val runnable = Runnable {
                            Toast.makeText(this@TemplateEditActivity, err, Toast.LENGTH_LONG).show()
                        }
                        mHandler!!.post(runnable)
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                    mInfoContent = e.toString()

                    val runnable = Runnable {
                        Toast.makeText(this@TemplateEditActivity, e.toString(), Toast.LENGTH_LONG).show()
                    }
                    mHandler!!.post(runnable)
                    return
                }

                // The waveform is shown only if loading was not cancelled through mLoadingKeepGoing.
                // Otherwise finish() runs only when mFinishActivity is set.
                if (mLoadingKeepGoing) {
                    val runnable = FinishLoadRunnable(this@TemplateEditActivity)
                    mHandler!!.post(runnable)
                } else if (mFinishActivity) {
                    finish()
                }
            }
        }
        mLoadSoundFileThread!!.start()
    }

    private fun loadGui() {
        // The marker insets are 24 dp converted to pixels: at density 2.0 each is 48.
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        mDensity = metrics.density

        mMarkerLeftInset = (24 * mDensity).toInt()
        mMarkerRightInset = (24 * mDensity).toInt()


        mWaveformView = findViewById(R.id.waveform) as WaveformView?
        mWaveformView!!.setListener(this)

        mMaxPos = 0

        // Only reattaches a file that was decoded earlier; on first launch mSoundFile is null
        // here, and finishOpeningSoundFile does this later.
        if (mSoundFile != null && !mWaveformView!!.hasSoundFile()) {
            mWaveformView!!.setSoundFile(mSoundFile)
            mWaveformView!!.recomputeHeights(mDensity)
            mMaxPos = mWaveformView!!.maxPos()

        }

        mStartMarker = findViewById(R.id.startmarker) as MarkerView?
        mStartMarker!!.setListener(this)
        mStartMarker!!.alpha = 1f
        mStartMarker!!.isFocusable = true
        mStartMarker!!.isFocusableInTouchMode = true


        mEndMarker = findViewById(R.id.endmarker) as MarkerView?
        mEndMarker!!.setListener(this)
        mEndMarker!!.alpha = 1f
        mEndMarker!!.isFocusable = true
        mEndMarker!!.isFocusableInTouchMode = true

        updateDisplay()


        // Toggling the fade option restarts playback at the start marker, so the fade schedule in
        // onPlay takes effect at once.
        binding!!.audioTrimContainer.switchView.setOnCheckedChangeListener { compoundButton, b ->
            isFadeinFadeout = b
            onPlay(mStartPos)
        }

        // Confirms the selection: it re-enables the toolbar buttons, stops and joins the loader
        // threads, hides the panel and exports the trimmed song. If the switch was on, unchecking
        // it here fires its listener, which clears isFadeinFadeout and restarts playback before
        // the export.
        binding!!.audioTrimContainer.titleText.setOnClickListener {
            binding!!.backButton.isClickable = true
            binding!!.imgDownloadTemplate.isClickable = true

            destyroyed()

            slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
            binding!!.audioTrimContainer.root.visibility = if (binding!!.audioTrimContainer.root.visibility == View.GONE) View.VISIBLE else View.GONE
            binding!!.audioTrimContainer.root.animation = slide_down
            binding!!.audioTrimContainer.switchView.isChecked = false
            onMusicSave()

        }

        // Discards the chosen song: the player goes back to the template track, and the panel
        // closes with the music picker label shown again.
        binding!!.audioTrimContainer.imageView.setOnClickListener {
            binding!!.backButton.isClickable = true
            binding!!.imgDownloadTemplate.isClickable = true

            removeWaveMusic()

            binding!!.audioTrimContainer.switchView.isChecked = false

            slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
            binding!!.audioTrimContainer.root.visibility = if (binding!!.audioTrimContainer.root.visibility == View.GONE) View.VISIBLE else View.GONE
            binding!!.audioTrimContainer.root.animation = slide_down
            binding!!.audioTrimContainer.endText.visibility = View.GONE
            binding!!.musicLayout.seekLabel.visibility = View.VISIBLE
        }
    }

    /**
     * If the unlock-success overlay is visible, hides it, stops its swipe handling and clears the
     * stored unlock flag.
     */
    private fun unlockThemesIfShown() {
        if (binding!!.includeThemeSuccessDialog.rootLayout.visibility == View.VISIBLE) {
            binding!!.coordinatorLayout.isEnabled = true
            swipeLayoutToHideAndShow!!.cancel()
            isFirstTimeTouch = true
            shared!!.setThemeUnlock(false)
            val slide_down1 = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)

            binding!!.includeThemeSuccessDialog.rootLayout.visibility = View.GONE
            binding!!.includeThemeSuccessDialog.rootLayout.animation = slide_down1
        }
    }

    /**
     * Same for the watermark-removed overlay, clearing the stored watermark flag instead.
     */
    private fun removeWaterMarkIfShown() {
        if (binding!!.includeRemoveAlertDialog.rootLayout.visibility == View.VISIBLE) {
            swipeLayoutToHideAndShowRemove!!.cancel()
            isFirstTimeTouchRemove = true
            shared!!.setIsWaterMarkRemove(false)
            val slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)

            binding!!.includeRemoveAlertDialog.rootLayout.animation = slide_down
            binding!!.includeRemoveAlertDialog.rootLayout.visibility = View.GONE
        }
    }

    // Falls back to the music folder itself when the subfolder can't be made.
    private fun makeRingtoneFilename(title: CharSequence, extension: String): String {
        // Example: title "MyMusic" with ".mp3" gives <public Music folder>/<subfolder>/MyMusic.mp3
        // when the subfolder exists.
        var externalRootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path
        if (!externalRootDir.endsWith("/")) {
            externalRootDir += "/"
        }
        val subdir = externalRootDir + "ArtWiz/"
        val dir = File(subdir)
        dir.mkdirs()

        if (dir.isDirectory) {
            externalRootDir = subdir
        }

        return "$externalRootDir$title$extension"
    }

    /**
     * Always uses the same name, so each export overwrites the last one; loadBinary reads this
     * fixed file.
     */
    private fun saveMyMusic() {
        saveRingtone("MyMusic")
    }

    // Shows the music loading view while the chosen part is saved
    private fun trimming_process() {
        // Shows the loading animation, which onSetMusicResult hides once the fade pass succeeds.
        binding!!.audioTrimContainer.lottieView.visibility = View.VISIBLE
        saveMyMusic()
    }

    @Synchronized
    private fun onPlay(startPosition: Int) {

        // There is nothing to play before the first player exists.
        if (mPlayer == null) {
            return
        }
        try {

            mPlayStartMsec = mWaveformView!!.pixelsToMillisecs(startPosition)

            // The end point depends on where playback starts. Example with mStartPos 0 and mEndPos
            // 800: onPlay(0) plays to pixel 800, a start before 0 stops at the selection start,
            // and a start past 800 plays to the end of the file.
            mPlayEndMsec = when {
                startPosition < mStartPos -> {
                    mWaveformView!!.pixelsToMillisecs(mStartPos)
                }
                startPosition > mEndPos -> {
                    mWaveformView!!.pixelsToMillisecs(mMaxPos)
                }
                else -> {
                    mWaveformView!!.pixelsToMillisecs(mEndPos)
                }
            }

            // Milliseconds become seconds, then decoder frames, then byte offsets into the file
            // through the decoded index.
            val startFrame = mWaveformView!!.secondsToFrames(mPlayStartMsec * 0.001)
            val endFrame = mWaveformView!!.secondsToFrames(mPlayEndMsec * 0.001)
            var startByte = mSoundFile!!.getFrameIndex(startFrame)
            var endByte = mSoundFile!!.getFrameIndex(endFrame)

            // A ranged data source is used only when accurate seeking was confirmed and both
            // offsets are valid. Otherwise the player keeps its current source and just seeks.
            if (mCanSeekAccurately && startByte >= 0 && endByte >= 0) {
                try {
                    mPlayer!!.reset()
                    mPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    FileInputStream(mFile!!.absolutePath).use { subsetStream ->
                        mPlayer!!.setDataSource(
                            subsetStream.fd,
                            startByte.toLong(),
                            (endByte - startByte).toLong()
                        )
                        mPlayer!!.prepare()
                    }
                } catch (e: Exception) {
                    // If the ranged source fails, the player is rebuilt from the whole file.
                    println("Exception trying to play file subset")
                    mPlayer!!.reset()
                    mPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    mPlayer!!.setDataSource(mFile!!.absolutePath)
                    mPlayer!!.prepare()
                }
            }
            // Reaching the end of the data pauses playback and clears the playhead.
            mPlayer!!.setOnCompletionListener { handlePause() }
            mIsPlaying = true
            mPlayer!!.seekTo(mPlayStartMsec)

            if (isFadeinFadeout) {

                // Starts silent and ramps up on the Timer; the end of the selection minus the fade
                // length marks where the fade-out begins.
                mPlayer!!.setVolume(0f, 0f)
                startFadeIn(duration_fade!!.toInt() * 1000) //  Fadein

                // End of the selection in milliseconds
                val mediaLength =
                    (formatTime(mEndPos).toFloat()) * 1000
                // Example: an end marker at 15.00 s with fade "2" gives mediaLength 15000 and
                // lastpos 13000.
                lastpos =
                    (mediaLength - (duration_fade!!.toInt() * 1000)).toInt().toString()
                currentPos = "0"

                // Starts the one-second polling that triggers the fade-out.
                CheckDataRecursive()
            } else {
                mPlayer!!.setVolume(1f, 1f)
            }

            mPlayer!!.start()
            updateDisplay()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Reads the current template's data.json into one string with line breaks removed, which does
     * not matter for JSON. An IO error gives an empty string after the streams are closed; any
     * other throwable is rethrown after closing them.
     */
    private fun readFromDataJsonFiles(): String {
        var inputStream: FileInputStream? = null
        var bufferedReader: BufferedReader? = null

        try {
            val fileEvents = File(ConfigPath.pathFromMainTemplate() + jsongStringFiles + "/data.json")
            inputStream = FileInputStream(fileEvents)
            bufferedReader = BufferedReader(InputStreamReader(inputStream))
            var line: String?
            val jsonStringBuilder = StringBuilder()
            while (bufferedReader.readLine().also { line = it } != null) {
                jsonStringBuilder.append(line)
            }
            val json = jsonStringBuilder.toString()
            try {
                bufferedReader.close()
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return json
        } catch (e: IOException) {
            e.printStackTrace()
            if (inputStream != null && bufferedReader != null) {
                try {
                    bufferedReader.close()
                    inputStream.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            }
            return ""
        } catch (e: Throwable) {
            if (inputStream != null && bufferedReader != null) {
                try {
                    bufferedReader.close()
                    inputStream.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            }
            throw e
        }
    }

    /**
     * Same as readFromDataJsonFiles, but for text_detail.json of the given folder; on IO errors it
     * returns an empty string.
     */
    private fun readFromFileTextDetail(mainTextFolder: String?): String {

        var inputStream: FileInputStream? = null
        try {
            val fileEvents =
                File(ConfigPath.pathFromMainTemplate() + mainTextFolder + "/text_detail.json")
            inputStream = FileInputStream(fileEvents)
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            var line: String?
            val jsonStringBuilder = StringBuilder()
            while (bufferedReader.readLine().also { line = it } != null) {
                jsonStringBuilder.append(line)
            }
            val json = jsonStringBuilder.toString()

            try {
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return json
        } catch (e: IOException) {
            e.printStackTrace()
            if (inputStream != null) {
                try {

                    inputStream.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            }
            return ""
        } catch (e: Throwable) {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            }
            throw e
        }
    }

    /**
     * Opens a fixed store page through setMediaLink.
     */
    private fun onReferenceClick(view: View?) {

        setMediaLink("https://play.google.com/store/apps/details?id=com.photoeffectspro.photoeditorps")
    }

    private fun onWatermarkRemoveClick(view: View?) {
        // Calls the lifecycle method directly to mute and pause the player before the dialog
        // shows.
        onStop()
        showWatermarkRemoveDailog()
    }

    private fun onReferenceEndClick(view: View?) {

        // Stops the running recording before the scopes are cancelled.
        recordingOperation?.end()
        // Cancels both scopes without waiting: the render's next frame waits for this main thread.
        job.cancel()

        // Fresh job and scopes for the next run
        job = Job()
        scopeIO = CoroutineScope(job + Dispatchers.IO)
        scopeMainThread = CoroutineScope(job + Dispatchers.Main)
        // Cleared so that the next SaveVideo builds a new operation.
        recordingOperation = null


        binding!!.progressDialog.rootLayout.visibility = View.GONE
        IsRender = false
        binding!!.constBottomBtn.visibility = View.VISIBLE
        binding!!.toolbar.visibility = View.VISIBLE
        // Called directly to restore the lock and save buttons and restart the preview from the
        // start.
        onResume()
    }

    private fun onEmptyClick(view: View?) {}

    private fun resetPositions() {
        // The selection always starts at 0 s and spans the template length; mainDiff keeps that
        // length for later drags.
        mStartPos = mWaveformView!!.secondsToPixels(0.0)
        // template_duration is in milliseconds: 15999 selects 15.999 seconds.
        mEndPos = mWaveformView!!.secondsToPixels(template_duration!!.toLong() / 1000.0)
        mainDiff = mEndPos - mStartPos
        tempEndPos = mEndPos
    }

    private fun saveRingtone(title: String) {
        // Frame numbers are computed on the calling thread; only the export runs on the worker.
        // Example: a selection from 0 to 15 s exports secondsToFrames(15) - secondsToFrames(0)
        // frames, starting at frame 0.
        val startTime = mWaveformView!!.pixelsToSeconds(mStartPos)
        val endTime = mWaveformView!!.pixelsToSeconds(mEndPos)
        val startFrame = mWaveformView!!.secondsToFrames(startTime)
        val endFrame = mWaveformView!!.secondsToFrames(endTime)
        val numFrames = endFrame - startFrame
        object : Thread() {
            override fun run() {
                val outPath = makeRingtoneFilename(title, ".mp3") ?: return
                val outFile = File(outPath)
                // A failed export removes any partial file, logs the stack trace and skips the
                // fade step.
                try {
                    mSoundFile!!.exportRange(outFile, startFrame, numFrames)
                } catch (e: Exception) {
                    if (outFile.exists()) {
                        outFile.delete()
                    }
                    val writer = StringWriter()
                    e.printStackTrace(PrintWriter(writer))
                    Log.e("TAG", "saveRingtone: $writer")
                    return
                }
                // On success the exported file goes on to the fade pass.
                setMusic(outPath, title)
            }
        }.also { mSaveSoundFileThread = it }.start()
    }

    /**
     * Marks this theme as unlocked after an ad. The stored id list is copied, the id is added once
     * and the unlock flag is set; onResume then finds the id and shows the unlock animation.
     */
    fun setData() {
        var idsList: ArrayList<String?> = shared?.premiumThemeId!!
        idsList = ArrayList(idsList)
        if (!idsList.contains(intent.getStringExtra("themes_id"))) {
            idsList.add(intent.getStringExtra("themes_id"))
        }
        shared?.premiumThemeId = idsList
        shared?.setThemeUnlock(true)
        onResume()
    }

    private fun onSetMusicResult(executionId: Long, rc: Int) {
        when (rc) {
            // Success swaps the loading animation for the confirm button. A cancelled run changes
            // nothing, and any other code only logs FFmpeg's output.
            RETURN_CODE_SUCCESS -> {
                binding!!.audioTrimContainer.lottieView.visibility = View.GONE
                binding!!.audioTrimContainer.titleText.visibility = View.VISIBLE
            }
            RETURN_CODE_CANCEL -> {
            }
            else -> {
                Config.printLastCommandOutput(Log.INFO)
            }
        }

    }

    private fun setOffsetGoalEndNoUpdate() {
        // Centres the end marker in the view.
        setOffsetGoalNoUpdate(mEndPos - mWidth / 2)
    }

    /**
     * Ignored while dragging. The goal is clamped so the view can't scroll past either end: with
     * mWidth 1000 and mMaxPos 3000, a goal of 2800 becomes 2500, and a negative goal becomes 0.
     */
    private fun setOffsetGoalNoUpdate(offset: Int) {
        if (mTouchDragging) {
            return
        }

        mOffsetGoal = offset
        if (mOffsetGoal + mWidth / 2 > mMaxPos) mOffsetGoal = mMaxPos - mWidth / 2
        if (mOffsetGoal < 0) mOffsetGoal = 0
    }

    /**
     * Scrolls to the very beginning rather than centring the start marker.
     */
    private fun setOffsetGoalStartNoUpdate() {
        setOffsetGoalNoUpdate(0)
    }

    /**
     * On failure it sets a cancelled result; success is only logged.
     */
    fun showFinalAlert(e: Exception?, message: CharSequence?) {
        val title: CharSequence
        if (e != null) {

            title = resources.getText(R.string.alert_title_failure)
            setResult(RESULT_CANCELED, Intent())

        } else {
            Log.v("Ringdroid", "Success: $message")
            title = resources.getText(R.string.alert_title_success)
        }
    }

    /**
     * Closes the unlock dialog and shows the ad whose close callback unlocks the theme.
     */
    private fun onUnlockThemesLoadAdsClick(dialog: Dialog, unused: View?) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        loadADsUnloacThemes()
    }

    /**
     * Cancel button of both dialogs. It restarts music from 0 at full volume, undoing the mute
     * from onStop, and replays the animation from the start.
     */
    private fun onUnlockThemesReplayClick(dialog: Dialog, unused: View?) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        if (null != mPlayer) {

            mPlayer!!.seekTo(0)
            mPlayer!!.setVolume(1f, 1f)
            mPlayer!!.start()
            if (binding!!.previewLayout.lottieView != null) {
                binding!!.previewLayout.lottieView.cancelAnimation()
                binding!!.previewLayout.lottieView.playAnimation()
            }
        }
    }

    /**
     * Pauses music and animation and remembers the position, then shows the ad that removes the
     * watermark.
     */
    private fun onWatermarkDialogClick(dialog: Dialog, unused: View?) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        if (null != mPlayer) {

            mPlayer!!.pause()
            media_length = mPlayer!!.currentPosition
            if (binding!!.previewLayout.lottieView != null) {
                binding!!.previewLayout.lottieView.pauseAnimation()
            }
        }
        loadADs()
    }

    private fun startFadeIn(duration: Int) {
        // Steps every 250 ms after an initial 250 ms delay. Example: 2000 ms gives 2000 / 250 = 8
        // steps of 0.125, so the volume reaches 1.0 after the eighth tick and the daemon timer
        // cancels itself.
        volume = 0.0f
        val incrementNew = 1.0f / (duration / 250)
        val timer = Timer(true)
        timer.schedule(object : TimerTask() {
            override fun run() {
                fadeInStep(incrementNew)
                if (volume >= 1.0f) {
                    timer.cancel()
                    timer.purge()
                }
            }
        }, 250, 250)
    }

    private fun startFadeOut(fadeOutDuration: Int) {
        // Same schedule downward: 2000 ms gives steps of 0.125 from 1.0 until the shared volume
        // reaches 0.
        volume = 1.0f
        val incrementNew = 1.0f / (fadeOutDuration / 250)
        val timer = Timer(true)
        timer.schedule(object : TimerTask() {
            override fun run() {
                fadeOutStep(incrementNew)
                if (volume <= 0.0f) {
                    timer.cancel()
                    timer.purge()
                }
            }
        }, 250, 250)
    }

    /**
     * Clamps a position into 0..mMaxPos: trap(-5) is 0 and trap(mMaxPos + 5) is mMaxPos.
     */
    private fun trap(pos: Int): Int {
        if (pos < 0) return 0
        return if (pos > mMaxPos) mMaxPos else pos
    }

    /**
     * Drives the trim panel. It follows the playhead while playing, advances a fling or eases
     * towards the offset goal, then pushes positions to the waveform and lays out both markers.
     * waveformDraw calls it on each draw while anything still moves, which forms the animation
     * loop.
     */
    @Synchronized
    private fun updateDisplay() {
        // Centres the playhead and pauses when the end of the window is reached.
        if (mIsPlaying) {
            val now = mPlayer!!.currentPosition
            val frames = mWaveformView!!.millisecsToPixels(now)
            mWaveformView!!.setPlayback(frames)
            setOffsetGoalNoUpdate(frames - mWidth / 2)
            if (now >= mPlayEndMsec) {
                handlePause()
            }
        }
        if (!mTouchDragging) {
            val offsetDelta: Int
            if (mFlingVelocity != 0) {
                // Move by the fling velocity and slow it down on every update
                offsetDelta = mFlingVelocity / 30
                // Example: a velocity of 500 moves the view by 16 pixels and drops to 420; once it
                // is within ±80, the fling stops on the next update.
                if (mFlingVelocity > 80) {
                    mFlingVelocity -= 80
                } else if (mFlingVelocity < -80) {
                    mFlingVelocity += 80
                } else {
                    mFlingVelocity = 0
                }
                mOffset += offsetDelta
                // Hitting either end stops the fling and clamps the offset.
                if (mOffset + mWidth / 2 > mMaxPos) {
                    mOffset = mMaxPos - mWidth / 2
                    mFlingVelocity = 0
                }
                if (mOffset < 0) {
                    mOffset = 0
                    mFlingVelocity = 0
                }
                mOffsetGoal = mOffset
            } else {
                // Step towards the offset goal
                offsetDelta = mOffsetGoal - mOffset
                // Moves a tenth of the gap, but at least 1 pixel: a gap of 100 advances 10 and a
                // gap of 5 advances 1, so the offset always reaches the goal.
                if (offsetDelta > 10)
                    mOffset += offsetDelta / 10
                else if (offsetDelta > 0)
                    mOffset += 1
                else if (offsetDelta < -10)
                    mOffset += offsetDelta / 10
                else if (offsetDelta < 0)
                    mOffset -= 1
            }
        }
        // Pushes the selection and scroll to the waveform and updates the markers' accessibility
        // descriptions.
        mWaveformView!!.setParameters(mStartPos, mEndPos, mOffset)
        mWaveformView!!.invalidate()
        mStartMarker!!.contentDescription =
            resources.getText(R.string.start_marker).toString() +
                    " " +
                    formatTime(mStartPos)
        mEndMarker!!.contentDescription =
            resources.getText(R.string.end_marker).toString() +
                    " " +
                    formatTime(mEndPos)

        // Markers are placed by left margin relative to the scrolled waveform, shifted by the
        // insets so their handles line up with the selection edges.
        startX = mStartPos - mOffset - mMarkerLeftInset
        run {
            val endX = mEndPos - mOffset - mEndMarker!!.width + mMarkerRightInset
            var params: RelativeLayout.LayoutParams
            params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                resources.getDimension(R.dimen._50sdp).toInt()
            )
            params.setMargins(startX, 0, -mStartMarker!!.width, 0)
            mStartMarker!!.layoutParams = params
            params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                resources.getDimension(R.dimen._50sdp).toInt()
            )
            params.setMargins(endX, 0, -mStartMarker!!.width, 0)
            mEndMarker!!.layoutParams = params
        }

    }

    /**
     * Builds a non-cancelable dialog whose close button stays hidden until DownloadFile finishes,
     * then starts downloading Zip. Tapping close afterwards unpacks the archive; after a failed
     * download, onPostExecute replaces that listener with a plain dismiss.
     */
    fun AlertDailogDownloadZipFiles(download: String?) {
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.download_zip_file_popup, viewGroup, false)
        builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder!!.setCancelable(false)
        builder!!.setView(dialogView)
        alertDialog = builder!!.create()
        alertDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val imgClose = dialogView.findViewById<ImageView>(R.id.imgClose)!!
        val txtDownload = dialogView.findViewById<TextView>(R.id.txtDownload)!!
        val progressBar = dialogView.findViewById<ProgressBar>(R.id.progressBar)!!
        val frmAdsContainer = dialogView.findViewById<ViewGroup>(R.id.frmAdsContainer)
        AllNativeAds.NativeAds(this, frmAdsContainer)
        DownloadFile(txtDownload, progressBar, download, imgClose).execute(Zip)

        imgClose.setOnClickListener { view ->
            onDownloadZipConfirmClick(download, view)
        }
        alertDialog!!.show()

    }

    fun CheckDataRecursive() {
        // One delayed run; myRunnable posts itself again until the fade-out starts.
        handler.postDelayed(myRunnable, 1000)
    }

    /**
     * Reports a status for the theme: DataLoadAll sends "1" on every load, and the unzip step
     * sends "2". The JSON is encrypted with CipherClient into the data property and posted to the
     * base URL plus the stored path; the reply goes to DownloadAndCountCallback.
     */
    fun DOWNLOADANDCOUNT(themes_id: String?, status: String?) {
        val jsonObject = JSONObject()
        try {

            jsonObject.put("themes_id", themes_id)
            jsonObject.put("status", status)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val jsonData = JsonObject()
        jsonData.addProperty(
            "data",
            "" + CipherClient.encryptRSAToString(jsonObject.toString(), CipherClient.publicKeyBytesBase64init)
        )
        jsonData.addProperty("key", "" + CipherClient.privateKeyBytesBase64init)
        val apiInterface = RetrofitConfig.client!!.create(ApiInterface::class.java)
        val call: Call<JsonObject>?
        call = apiInterface.callDownloadAndView(RetrofitConfig.client!!.baseUrl().toString() + shared!!.storycount, jsonData)

        call!!.enqueue(DownloadAndCountCallback())
    }

    fun DataLoadAll(themes_id: String?) {
        // Starts the asynchronous composition parse, then the template audio, then the report;
        // loadMusic does not wait for the animation.
        loadFromDataJson(themes_id)
        loadMusic()
        DOWNLOADANDCOUNT(this.themes_id, "1")
    }

    // Unzips the downloaded template into its folder, removes the archive and reports the download
    fun LoadTemplateUnZipFolder(ZipFileLocation: String?, mTimeStamp: String?) {
        val file = File(ConfigPath.pathFromMainTemplate() + mTimeStamp)
        val extractedFilesFolder = File(file.absoluteFile.toString())
        val zipFile = File(ZipFileLocation)
        // Creates the target folder first.
        if (!extractedFilesFolder.exists()) {
            extractedFilesFolder.mkdirs()
        }
        // Only a writable archive is unpacked. Unzip errors are logged, and either way the finally
        // block deletes the archive and reports status "2".
        if (zipFile.canWrite()) {
            try {
                try {
                    ZipManager.unzip(zipFile.absolutePath, extractedFilesFolder.absolutePath)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } finally {
                try {
                    File(ZipFileLocation).delete()
                    DOWNLOADANDCOUNT(themes_id, "2")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Runs even when nothing was unpacked; loadFromDataJson then finds no data.json and does
        // nothing.
        DataLoadAll(mTimeStamp)
    }

    suspend fun SaveVideo() {
        // Frames are recorded to a timestamped file under the template root; the public DCIM
        // subfolder receives the final video path.
        val destinataion = ConfigPath.pathFromMainTemplate() + "/InstaStoryMaker/"
        val outputFileNew: File
        if (!File(destinataion).exists()) {
            File(destinataion).mkdirs()
        }
        val file = destinataion
        val fileName = System.currentTimeMillis().toString() + "_video.mp4"
        outputFileNew = File(file, fileName)

        val drawable = binding!!.previewLayout.lottieView.drawable as LottieDrawable
        // Scales the animation to a 720-pixel-wide frame: an intrinsic width of 1080 gives 0.667.
        // The recorder output is 720 by 1280.
        val scale = 720.0f / drawable.getIntrinsicWidth()
        val mediaStorageDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            "ArtWiz-InstaStoryMaker"
        )
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs()
        }
        val waterMarkImage = ConfigPath.getPathFromFonts() + "watermark.png"
        val originalImagenew = File(waterMarkImage)
        val fileforvideos =
            mediaStorageDir.toString() + "/" + System.currentTimeMillis() + "_" + "videos.mp4"
        val fileforvideos_replace = fileforvideos.replace(mediaStorageDir.absolutePath + Regex("/"), "")
        val fileforvideo_final = fileforvideos_replace.replace(Regex("_videos.mp4"), "")
        val recorder = Recorder(
            applicationContext, mediaStorageDir.name, MediaFormat.MIMETYPE_VIDEO_AVC, 720,
            1280, scale, outputFileNew, framerate,
            object : Recorder.IRenderProgressListem {
                override fun success() {

                    // Stops music once recording finishes.
                    if (mPlayer != null) {
                        if (mPlayer!!.isPlaying) {
                            mPlayer!!.stop()
                        }
                    }
                }

                override fun onError() {

                    Log.e("@@TAG", "onError: ")

                }

                override fun onProgress(progress: Int) {
                    // progress is a frame index; with framerate holding the end frame, frame 150
                    // of 300 logs 50 %.
                    Log.e(
                        "TAG",
                        "onProgress: " + (progress.toFloat() / framerate.toFloat() * 100.0f).toInt() + " %"
                    )
                    runOnUiThread(ProgressRunnable(this@TemplateEditActivity, progress))
                }
            }
        )
        val creator = FrameCreator(drawable)
        // On completion the next step is launched in the main scope, so a job.cancel in
        // onReferenceEndClick also drops it.
        recordingOperation = RecordingOperation(recorder, creator) {
            android.util.Log.e("@@TAG", "success: 1")
            scopeMainThread.launch {

                saveVideoPrepare(
                    outputFileNew, originalImagenew, fileforvideos,
                    mediaStorageDir
                )

            }
        }
        // recordingOperation stays set until onReferenceEndClick clears it.
        recordingOperation!!.start()
    }

    /**
     * Cancels decoding, blocks until both loader threads exit, then forgets them.
     */
    fun destyroyed() {

        mLoadingKeepGoing = false
        closeThread(mLoadSoundFileThread)
        closeThread(mSaveSoundFileThread)
        mLoadSoundFileThread = null
        mSaveSoundFileThread = null
    }

    /**
     * Resolves the template folder from Zip and either downloads it when missing or loads it
     * directly, then wires the seek bar that scrubs the preview.
     */
    fun init() {
        val from_data_json = File(ConfigPath.pathFromMainTemplate())
        try {
            // Template folder name: file name of the zip without its extension
            jsongStringFiles = Zip!!.substring(Zip!!.lastIndexOf('/') + 1).substring(0, Zip!!.substring(Zip!!.lastIndexOf('/') + 1).lastIndexOf('.'))
        } catch (e: Exception) {
            e.printStackTrace()
        }


        filess = "$from_data_json/$jsongStringFiles"
        // Example: a Zip ending in /theme_7.zip gives the folder theme_7; if <template
        // root>/theme_7 is missing, the download dialog opens.
        if (!File(filess).exists()) {
            AlertDailogDownloadZipFiles(jsongStringFiles)
        } else {
            DataLoadAll(jsongStringFiles)
        }
        // Scrubbing uses 300 steps; every progress conversion in this class multiplies or divides
        // by 300.
        binding!!.seekBar.setMax(300)
        binding!!.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                runOnUiThread {
                    // Only a paused animation follows the bar, so progress updates from playback
                    // do not fight the animation.
                    if (!binding!!.previewLayout.lottieView.isAnimating) {
                        binding!!.previewLayout.lottieView.scale = 0.1f
                        binding!!.previewLayout.lottieView.progress = progress / 300.0f
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                Log.e("##TAG", "onStopTrackingTouch: 1")
                binding!!.previewLayout.lottieView.pauseAnimation()
                if (mPlayer != null) {
                    mPlayer!!.pause()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Log.e("##TAG", "onStopTrackingTouch: 2")
                binding!!.previewLayout.lottieView.resumeAnimation()
                var j = seekBar.progress.toLong()
                // With a user song, playback restarts at the start marker instead of seeking.
                // Otherwise, for example, progress 150 in a 10000 ms animation seeks to 150 ×
                // 10000 / 300 + 100 = 5100 ms.
                if (Music_path != null) {
                    onPlay(mStartPos)
                } else {
                    // Seek the audio to the position matching the seek bar
                    mPlayer!!.seekTo(((j * binding!!.previewLayout.lottieView.duration) / 300 + 100).toInt())
                    mPlayer!!.start()
                }
            }
        })
        // Keep the seek bar in step with the running animation
        binding!!.previewLayout.lottieView.addAnimatorUpdateListener { animation ->
            binding!!.seekBar.progress = (animation.animatedFraction * 300).toInt()
        }
    }

    /**
     * Tries a rewarded video first; closing it hides the badge and marks the watermark as removed,
     * both in Shared and in isWatermark. If the video fails to load, an interstitial is shown with
     * LoadAdsCloseCallback.
     */
    fun loadADs() {
        AllInterstitialAdVideo.ShowInterstitialVideoAd(
            this@TemplateEditActivity,
            object : onRewardedVideoCallBack {
                override fun onAdsClose() {
                    binding!!.previewLayout.imageView.visibility = View.GONE
                    shared!!.setIsWaterMarkRemove(true)
                    isWatermark = true
                }

                override fun onAdsFailToLoad() {
                    AllInterstitialAdPriorityOne.ShowInterstitialAd(
                        this@TemplateEditActivity,
                        LoadAdsCloseCallback(this@TemplateEditActivity)
                    )
                }
            })
    }

    /**
     * Same ad chain for unlocking; closing the video calls setData.
     */
    fun loadADsUnloacThemes() {
        AllInterstitialAdVideo.ShowInterstitialVideoAd(
            this@TemplateEditActivity,
            object : onRewardedVideoCallBack {
                override fun onAdsClose() {
                    setData()
                }

                override fun onAdsFailToLoad() {
                    AllInterstitialAdPriorityOne.ShowInterstitialAd(
                        this@TemplateEditActivity,
                        LoadAdsThemesCloseCallback(this@TemplateEditActivity)
                    )
                }
            })
    }

    fun loadBinary(
        videoPath: String,
        fileWaterMark: File,
        OutPutPath: String,
        fileOutPut: File
    ) {
        // Despite its name, WATER_MARK is the template's own audio track; the watermark image
        // comes in as fileWaterMark.
        val WATER_MARK = ConfigPath.pathFromMainTemplate() + jsongStringFiles + "/aud_0.mp3"
        val MY_MUSIC = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
            .getPath() + "/ArtWiz/MyMusic.mp3"
        val MY_FADE = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
            .getPath() + "/ArtWiz/MyFade.mp3"
        // Mux the video with its audio track; overlay the watermark unless it was removed
        cmd = if (Music_path == null) {
            // Choice of audio: with no user song the template track is used at 200M; otherwise
            // MyFade.mp3 when the fade is on, else MyMusic.mp3, at 100M. When isWatermark is true
            // the watermark has been removed, and no overlay filter is added.
            if (isWatermark) {
                arrayOf("-y", "-i", videoPath, "-i", WATER_MARK, "-vb", "200M", OutPutPath)
            } else arrayOf(
                "-y",
                "-i",
                videoPath,
                "-i",
                fileWaterMark.absolutePath,
                "-i",
                WATER_MARK,
                "-filter_complex",
                "overlay=x='W-min(t*W/3\\,200)':main_h-overlay_h-10",
                "-vb",
                "200M",
                OutPutPath
            )
        } else if (isFadeinFadeout) {
            // The overlay x is W - min(t*W/3, 200), so the watermark slides in from the right
            // edge. At W 720 it moves 240 pixels per second and stops 200 pixels from the right
            // after about 0.83 s; y keeps it 10 pixels above the bottom.
            if (isWatermark) {
                arrayOf("-y", "-i", videoPath, "-i", MY_FADE, "-vb", "100M", OutPutPath)
            } else arrayOf(
                "-y",
                "-i",
                videoPath,
                "-i",
                fileWaterMark.absolutePath,
                "-i",
                MY_FADE,
                "-filter_complex",
                "overlay=x='W-min(t*W/3\\,200)':main_h-overlay_h-10",
                "-vb",
                "100M",
                OutPutPath
            )
        } else if (isWatermark) {
            arrayOf("-y", "-i", videoPath, "-i", MY_MUSIC, "-vb", "100M", OutPutPath)
        } else {
            arrayOf(
                "-y",
                "-i",
                videoPath,
                "-i",
                fileWaterMark.absolutePath,
                "-i",
                MY_MUSIC,
                "-filter_complex",
                "overlay=x='W-min(t*W/3\\,200)':main_h-overlay_h-10",
                "-vb",
                "100M",
                OutPutPath
            )
        }
        // The callback is moved to the UI thread. Success finishes the save; a cancel hides the
        // progress only when an output file exists, and any failure hides it.
        FFmpeg.executeAsync(cmd) { l, i ->
            runOnUiThread {
                when (i) {
                    Config.RETURN_CODE_SUCCESS -> {
                        onSaveExecuted(videoPath, fileOutPut, OutPutPath, l, i)
                    }

                    Config.RETURN_CODE_CANCEL -> {
                        if (fileOutPut.exists()) {
                            binding!!.progressDialog.rootLayout.visibility = View.GONE
                            binding!!.progressDialog.progressBar.visibility = View.GONE
                            binding!!.previewLayout.imageView.visibility = View.GONE
                        }
                    }

                    else -> {
                        binding!!.progressDialog.rootLayout.visibility = View.GONE
                        binding!!.progressDialog.progressBar.visibility = View.GONE
                        binding!!.previewLayout.imageView.visibility = View.GONE
                    }
                }

            }
        }

    }

    /**
     * Parses data.json of the given folder asynchronously; when parsing finishes, the listener
     * passes the folder name to onCompositionLoaded. A missing file leaves the preview empty.
     */
    fun loadFromDataJson(filess: String?) {
        val from_data_json = File(ConfigPath.pathFromMainTemplate() + filess + "/data.json")
        if (from_data_json.exists()) {
            try {
                val fileInputStream = FileInputStream(from_data_json)
                val fromJsonInputStream = LottieCompositionFactory.fromJsonInputStream(
                    fileInputStream,
                    null
                )
                binding!!.previewLayout.lottieView.setRenderMode(RenderMode.HARDWARE)
                fromJsonInputStream.addListener { composition ->
                    onCompositionLoaded(filess, composition)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * For each font name it scans the font folder for a file whose name without extension matches;
     * a name "Title" matches Title.ttf. The delegate keeps the folder, not the file, so fetchFont
     * can serve any family in it. The delegate is reapplied and the animation replayed once per
     * name.
     */
    fun loadFromFont() {
        val fontPath = ConfigPath.getPathFromFonts()
        val listFiles = File(fontPath).listFiles()
        var fontIndex = 0
        while (fontIndex < arrFontName.size) {
            var fileIndex = 0
            while (fileIndex < listFiles.size) {
                val extensionRemoved = listFiles[fileIndex].name.substring(
                    0,
                    listFiles[fileIndex].name.lastIndexOf(
                        "."
                    )
                )
                if (extensionRemoved.contentEquals(arrFontName[fontIndex])) {
                    mfFontDelegate = fontDelegate(
                        listFiles[fileIndex].parent, listFiles[fileIndex].parent + "/" + extensionRemoved + ".ttf"
                    )
                }
                fileIndex++
            }
            binding!!.previewLayout.lottieView.setFontAssetDelegate(mfFontDelegate)
            binding!!.previewLayout.lottieView.playAnimation()
            fontIndex++
        }
    }

    fun loadFromJsonFileDataJSON() {
        val readFromDataJsonFiles = readFromDataJsonFiles()
        try {
            // Walks every asset, and its index i also indexes dataImagePOJOArrayList, so each
            // asset whose id contains "image" needs a data_images entry at the same position.
            val jSONArray = JSONObject(readFromDataJsonFiles).getJSONArray("assets")
            for (i in 0 until jSONArray.length()) {
                val jSONObject = jSONArray.getJSONObject(i)
                val lottieImageAssetsClassModel = LottieImageAssetsClassModel()
                val string: String = jSONObject.getString("id")
                // Only image assets flagged as replaceable are offered to the user
                if (string.contains("image") && dataImagePOJOArrayList.get(i)
                        .is_img_delegate() != null && dataImagePOJOArrayList[i].is_img_delegate()
                        .contentEquals("1")
                ) {
                    lottieImageAssetsClassModel.setId(jSONObject.getString("id"))
                    lottieImageAssetsClassModel.setWidth(jSONObject.getInt("w"))
                    lottieImageAssetsClassModel.setHeight(jSONObject.getInt("h"))
                    lottieImageAssetsClassModel.setDirName(jSONObject.getString("u"))
                    lottieImageAssetsClassModel.setFileName(jSONObject.getString("p"))
                    // Example: u "images/" and p "img_0.png" give <template
                    // root><folder>/images/img_0.png; path and orignalpath start out equal.
                    val str = ConfigPath.pathFromMainTemplate() + jsongStringFiles + "/" + lottieImageAssetsClassModel.getDirName(
                    ) + lottieImageAssetsClassModel.getFileName()
                    lottieImageAssetsClassModel.setPath(str)
                    lottieImageAssetsClassModel.setOrignalpath(str)
                    mListUserSelectImageShow!!.add(lottieImageAssetsClassModel)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun loadFromJsonFileTextDetails(str: String?) {
        // Fills dataImagePOJOArrayList from data_images; the finally block runs the asset pass
        // even if parsing failed.
        val readFromFileTextDetail = readFromFileTextDetail(str)
        try {
            val jSONArray = JSONObject(readFromFileTextDetail).getJSONArray("data_images")
            for (i in 0 until jSONArray.length()) {

                val jSONObject = jSONArray.getJSONObject(i)
                val dataImagePOJO = DataImagePOJO()
                dataImagePOJO.setImages(jSONObject.getString("images"))
                dataImagePOJO.setWitdh(jSONObject.getString("witdh"))
                dataImagePOJO.set_img_delegate(jSONObject.getString("is_img_delegate"))
                dataImagePOJO.setHeight(jSONObject.getString("height"))
                dataImagePOJOArrayList.add(dataImagePOJO)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } finally {
            loadFromJsonFileDataJSON()
        }
    }

    fun loadFromText(arrayList: ArrayList<TextModelClass>?) {
        // The adapter is created from the first list passed in; later calls only notify it, so
        // they must change that same list.
        if (assestTextListAdapter != null) {
            assestTextListAdapter!!.notifyDataSetChanged()
        } else {
            assestTextListAdapter = TextPickerAdapter(this@TemplateEditActivity, arrayList!!)
        }
        val linearLayoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        binding!!.includeTextsContainer.rvText.layoutManager = linearLayoutManager
        binding!!.includeTextsContainer.rvText.adapter = assestTextListAdapter
        // The snap helper is attached only once; an existing fling listener means it is already in
        // place.
        if (binding!!.includeTextsContainer.rvText.onFlingListener == null) {
            snapHelper.attachToRecyclerView(binding!!.includeTextsContainer.rvText)
            binding!!.includeTextsContainer.rvText.onFlingListener = snapHelper
        }
    }

    override fun markerDraw() {

    }

    override fun markerEnter(marker: MarkerView) {

    }

    /**
     * Focusing a marker scrolls it into view: the start marker to offset 0, the end marker to the
     * centre.
     */
    override fun markerFocus(marker: MarkerView) {
        mKeyDown = false;
        if (marker === mStartMarker) {
            setOffsetGoalStartNoUpdate();
        } else {
            setOffsetGoalEndNoUpdate();
        }
    }

    override fun markerKeyUp() {
        mKeyDown = false;
    }

    override fun markerLeft(marker: MarkerView, position: Int) {

    }

    override fun markerRight(marker: MarkerView, position: Int) {

    }

    override fun markerTouchEnd(marker: MarkerView) {
        // Ending a drag restarts the animation and the music so the preview matches the new
        // selection.
        mTouchDragging = false
        if(binding!!.previewLayout.lottieView != null){
            binding!!.previewLayout.lottieView.cancelAnimation()
            binding!!.previewLayout.lottieView.playAnimation()
        }
        onPlay(mStartPos);
    }

    override fun markerTouchMove(marker: MarkerView, offset: Float) {

        val delta = offset - mTouchStart
        // Both markers move together; the move is only taken while the selection length stays the same
        if (   trap((mTouchInitialEndPos + delta).toInt()) -
            trap((mTouchInitialStartPos + delta).toInt())!=  mainDiff )
        {
            return;
        }
        // Example: start 100, end 900, mainDiff 800, mMaxPos 1000. A delta of +150 traps the end
        // at 1000 while the start moves to 250, a difference of 750, so the move is dropped; +80
        // gives 180 and 980 and is taken.
        mStartPos = trap((mTouchInitialStartPos + delta).toInt())
        mEndPos = trap((mTouchInitialEndPos + delta).toInt())

        updateDisplay();
    }

    override fun markerTouchStart(marker: MarkerView, mTouchStart: Float) {
        // Records where the drag began; moves are measured from these values, not from the last
        // move.
        mTouchDragging = true
        this.mTouchStart = mTouchStart
        mTouchInitialStartPos = mStartPos
        mTouchInitialEndPos = mEndPos
    }

    fun loadImageFromAsset() {
        // The adapter is kept in the companion object and receives the list, its size as text, and
        // FileName.
        imageShowTemplateAdapter = TemplateImageAdapter(this@TemplateEditActivity,mListUserSelectImageShow!!,""+mListUserSelectImageShow!!.size, FileName!!)
        val linearLayoutManager = LinearLayoutManager(applicationContext,RecyclerView.HORIZONTAL,false)
        binding!!.imagesLayout.recyclerView.layoutManager = linearLayoutManager
        binding!!.imagesLayout.recyclerView.adapter = imageShowTemplateAdapter
    }

    fun loadMusic() {
        // The template track always lives at <folder>/aud_0.mp3 and loops. A new player is created
        // on every call; txtRemoveMusic and removeWaveMusic release the old one before calling.
        try {
            val audio = ConfigPath.pathFromMainTemplate()+""+jsongStringFiles+"/aud_0.mp3"
            mPlayer = MediaPlayer()
            if (mPlayer!!.isPlaying) {
                mPlayer!!.reset()
            }
            mPlayer!!.setDataSource(audio)
            mPlayer!!.isLooping = true
            mPlayer!!.prepare()
            mPlayer!!.start()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onAnimationCancel(animator: Animator) {


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Request 2 is the music picker; results without Music_path are ignored.
            if (requestCode == 2) {
                if(data != null && data.getStringExtra("Music_path")!=null){
                    Music_path = data.getStringExtra("Music_path")
                    data.getStringExtra("Music_title")
                    durationss = data?.getStringExtra("durationss")
                    audio_duration = data?.getStringExtra("audio_duration")
                    template_duration = data?.getStringExtra("template_duration")
                    duration_fade=  data?.getStringExtra("duration_fade")
                    binding!!.musicLayout.rootLayout.visibility = View.VISIBLE
                    binding!!.musicLayout.rootLayout.setBackgroundColor(resources.getColor(R.color.white__light))
                    binding!!.musicLayout.seekLabel.visibility = View.GONE

                    slide_up = AnimationUtils.loadAnimation(applicationContext,
                        R.anim.slide_up)
                    // Toggles the trim panel open and disables the gallery and text buttons until
                    // the trim is confirmed or discarded.
                    binding!!.audioTrimContainer.root.visibility = if (binding!!.audioTrimContainer.root.visibility == View.GONE) View.VISIBLE else View.GONE
                    binding!!.audioTrimContainer.root.setAnimation(slide_up)
                    binding!!.lnrGallery.isClickable=false
                    binding!!.lnrText.isClickable=false
                    slide_up = AnimationUtils.loadAnimation(applicationContext,
                        R.anim.slide_up)
                    FileName = Music_path
                    // Starts decoding; playback of the selection begins when decoding finishes.
                    loadFromFile()
                }
            }
            // Request 501 returns the whole edited image list, which replaces the current one and
            // is pushed to the animation.
            if (requestCode == 501) {
                try {
                    val bundle = data!!.extras
                    if (bundle != null) {
                        if (mListUserSelectImageShow != null) {
                            if (mListUserSelectImageShow!!.size > 0) {
                                mListUserSelectImageShow!!.clear()
                            }
                        }
                        mListUserSelectImageShow!!.addAll(bundle.getSerializable("data") as ArrayList<LottieImageAssetsClassModel>)
                        imageShowTemplateAdapter!!.notifyDataSetChanged()

                        updateImageAssets(mListUserSelectImageShow)
                        IsUserSelect = true
                        ConfigPath.ActivityOpenClickEvent(applicationContext,"Create","TemplatePreviewScreen")
                    }
                }catch (e: URISyntaxException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: SecurityException) {
                    e.printStackTrace()
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            // A crop result replaces only the slot the adapter marks as selected. It copies that
            // slot's fields from the adapter and sets the new file path.
            if (requestCode == UCrop.REQUEST_CROP) {
                if (resultCode == RESULT_OK) {
                    val resultUri: Uri? = UCrop.getOutput(data!!)
                    val images: String? = GetPathFromURI.getPath(applicationContext, resultUri)

                    var item = LottieImageAssetsClassModel()
                    item.id= imageShowTemplateAdapter!!.getId()
                    item.height=imageShowTemplateAdapter!!.getHeight()
                    item.width=imageShowTemplateAdapter!!.getWidth()
                    item.dirName=imageShowTemplateAdapter!!.getDirName()
                    item.fileName=imageShowTemplateAdapter!!.getFileName()
                    item.conut=imageShowTemplateAdapter!!.getCount()
                    item.albumPos=imageShowTemplateAdapter!!.getAlbumPos()
                    item.pos=imageShowTemplateAdapter!!.getPos()
                    item.orignalpath=imageShowTemplateAdapter!!.getOriginalPath()
                    item.setAddSingle(imageShowTemplateAdapter!!.getAddSinglePos())
                    item.path=images

                    mListUserSelectImageShow!!.set(imageShowTemplateAdapter!!.getSelectedPos(), item)
                    imageShowTemplateAdapter!!.setImageList(mListUserSelectImageShow!!)

                    if(binding!!.previewLayout.lottieView != null){
                        binding!!.previewLayout.lottieView.playAnimation()
                    }


                } else if (resultCode == UCrop.RESULT_ERROR) {
                    UCrop.getError(data!!)
                }
            }

        }catch (e: URISyntaxException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the unlock animation and disables the coordinator layout for 1500 ms before hiding the
     * overlay again.
     */
    fun loadUnlockThemes() {
        Log.e("@@TAG", "onResume: 3")
        binding!!.includeThemeSuccessDialog.lottieView.setAnimation("lottie_theme_success.json")
        binding!!.includeThemeSuccessDialog.lottieView.playAnimation()

        val animation1 = AnimationUtils.loadAnimation(applicationContext,
            R.anim.slide_up)
        binding!!.includeThemeSuccessDialog.rootLayout.visibility=  View.VISIBLE
        binding!!.includeThemeSuccessDialog.rootLayout.setAnimation(animation1)
        if(binding!!.includeThemeSuccessDialog.rootLayout.visibility == View.VISIBLE) {
            binding!!.coordinatorLayout.isEnabled = false
        }
        Handler().postDelayed(Runnable {
            binding!!.includeThemeSuccessDialog.rootLayout.visibility=  View.GONE
            binding!!.coordinatorLayout.isEnabled = true
        }, 1500)

    }

    /**
     * Same timed overlay, shown when the watermark has been removed.
     */
    fun loadViewRemoveWaterMark() {
        binding!!.includeRemoveAlertDialog.animationView.setAnimation("lottie_theme_success_rem.json")
        binding!!.includeRemoveAlertDialog.animationView.playAnimation()

        val animation1 = AnimationUtils.loadAnimation(applicationContext,
            R.anim.slide_up)
        binding!!.includeRemoveAlertDialog.rootLayout.visibility=  View.VISIBLE
        binding!!.includeRemoveAlertDialog.rootLayout.setAnimation(animation1)
        if(binding!!.includeRemoveAlertDialog.rootLayout.visibility == View.VISIBLE) {
            binding!!.coordinatorLayout.isEnabled = false
        }
        Handler().postDelayed(Runnable {
            binding!!.includeRemoveAlertDialog.rootLayout.visibility=  View.GONE
            binding!!.coordinatorLayout.isEnabled = true
        }, 1500)

    }

    /**
     * Logs a view of this theme. The device id, package name, theme id and log_for "view" are
     * encrypted into data the same way as in DOWNLOADANDCOUNT.
     */
    fun logCreateCall() {
        val param = JSONObject()
        try {
            param.put("deviceId", ""+shared!!.deviceId)
            param.put("packagename", "com.obvinor.smokeeffect")
            param.put("themeId", ""+themes_id)
            param.put("log_for", "view")
            Log.e("@@TAG", "onResponse:param $param")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val jsonObject = JsonObject()
        jsonObject.addProperty(
            "data",
            "" + CipherClient.encryptRSAToString(param.toString(), CipherClient.publicKeyBytesBase64init)
        )
        jsonObject.addProperty("key", "" + CipherClient.privateKeyBytesBase64init)

        val call = RetrofitConfig.client!!.create(ApiInterface::class.java).callLogCreate(jsonObject)
        call!!.enqueue(LogCreateCallback())
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {

        // A fraction of 0.25 gives progress 75.
        binding!!.seekBar.progress = (300 * animation.animatedFraction).toInt()
    }

    override fun onAnimationEnd(animator: Animator) {
        // Restart the music unless there is neither a player nor a selected track
        if (mPlayer != null || Music_path!!.isNotEmpty()) {
            // A user song replays its selection; the template track restarts from 0.
            if (Music_path != null) {
                onPlay(mStartPos)
            } else {
                try {
                    mPlayer!!.seekTo(0)
                    mPlayer!!.start()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
        try {
            // Because the view plays twice per start, cancelling and playing here keeps the
            // preview looping indefinitely.
            binding!!.previewLayout.lottieView.cancelAnimation()
            binding!!.previewLayout.lottieView.playAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onAnimationRepeat(animator: Animator) {
        // Keeps the music aligned with each animation repeat.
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
        // Back does nothing while rendering. Otherwise it closes the first open panel, in the
        // order images, texts, music, and re-enables the other bottom buttons. With no panel open,
        // it stops the preview, shows an interstitial and finishes when the ad closes or fails.
        if (!IsRender) {
            if (binding!!.imagesLayout.root.visibility == View.VISIBLE) {
                slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
                binding!!.imagesLayout.root.visibility =
                    if (binding!!.imagesLayout.root.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                binding!!.imagesLayout.root.animation = slide_down
                binding!!.lnrText.isClickable = true
                binding!!.lnrAudio.isClickable = true
            } else if (binding!!.includeTextsContainer.root.visibility == View.VISIBLE) {
                slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
                binding!!.includeTextsContainer.root.visibility =
                    if (binding!!.includeTextsContainer.root.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                binding!!.includeTextsContainer.root.animation = slide_down
                binding!!.lnrGallery.isClickable = true
                binding!!.lnrAudio.isClickable = true
            }else if (binding!!.musicLayout.root.visibility == View.VISIBLE) {
                slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
                binding!!.musicLayout.root.visibility =
                    if (binding!!.musicLayout.root.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                binding!!.musicLayout.root.animation = slide_down
                binding!!.lnrGallery.isClickable = true
                binding!!.lnrText.isClickable = true
            }
            else {
                AppController.storyViewFollwing=true
                AppController.storybackFlag=true
                if (mPlayer != null) {
                    if (mPlayer!!.isPlaying) {
                        mPlayer!!.pause()
                    }
                }
                binding!!.previewLayout.lottieView.cancelAnimation()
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

    @RequiresApi(api = 18)
    override fun onClick(view: View) {
        // Opening one bottom panel disables the other two bottom buttons and closing it re-enables
        // them, so only one panel is open at a time.
        when (view.id) {
            R.id.lnrGallery -> {
                /* lnr_bottom switcher */
                slide_up = AnimationUtils.loadAnimation(
                    applicationContext, R.anim.slide_up
                )
                binding!!.imagesLayout.root.visibility = if (binding!!.imagesLayout.root.visibility == View.GONE) View.VISIBLE else View.GONE
                binding!!.imagesLayout.root.animation = slide_up

                binding!!.lnrText.isClickable = false
                binding!!.lnrAudio.isClickable = false
                ConfigPath.ActivityOpenClickEvent(applicationContext,"Gallery","TemplatePreviewScreen")
            }
            // Image editing opens for purchasers, for unlocked theme ids and for themes whose
            // is_lock isn't "1". Everyone else gets the unlock dialog after the preview is paused.
            R.id.img_creates -> {
                if (ModelPrefrences(this).purchase) {
                    slide_up = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
                    binding!!.imagesLayout.root.visibility = if (binding!!.imagesLayout.root.visibility == View.GONE) View.VISIBLE else View.GONE
                    binding!!.imagesLayout.root.animation = slide_up
                    binding!!.lnrText.isClickable = false
                    binding!!.lnrAudio.isClickable = false
                    return
                }
                if (shared!!.premiumThemeId.contains(themes_id) || is_lock != "1") {
                    slide_up = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
                    binding!!.imagesLayout.root.visibility = if (binding!!.imagesLayout.root.visibility == View.GONE) View.VISIBLE else View.GONE
                    binding!!.imagesLayout.root.animation = slide_up
                    binding!!.lnrText.isClickable = false
                    binding!!.lnrAudio.isClickable = false
                    return
                }
                onStop()
                showUnlockThemes()
            }
            R.id.img_Lock -> {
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
                binding!!.includeTextsContainer.root.visibility = if (binding!!.includeTextsContainer.root.visibility == View.GONE) View.VISIBLE else View.GONE

                binding!!.includeTextsContainer.root.animation = slide_up
                binding!!.lnrGallery.isClickable = false
                binding!!.lnrAudio.isClickable = false
            }
            R.id.lnrAudio -> {
                /* lnr_bottom switcher */
                slide_up = AnimationUtils.loadAnimation(
                    applicationContext, R.anim.slide_up
                )
                binding!!.musicLayout.root.visibility = if (binding!!.musicLayout.root.visibility == View.GONE) View.VISIBLE else View.GONE
                binding!!.musicLayout.root.animation = slide_up

                binding!!.lnrGallery.isClickable = false
                binding!!.lnrText.isClickable = false
            }
            R.id.closeAudio -> {

                /* lnr_bottom switcher */
                slide_down = AnimationUtils.loadAnimation(
                    applicationContext, R.anim.slide_down
                )
                binding!!.musicLayout.root.visibility = if (binding!!.musicLayout.root.visibility == View.GONE) View.VISIBLE else View.GONE
                binding!!.musicLayout.root.animation = slide_down

                binding!!.lnrGallery.isClickable = true
                binding!!.lnrText.isClickable = true
            }
            R.id.cvTextsDone -> {
                // The keyboard is hidden only when the adapter exists and a text field has focus.
                assestTextListAdapter?.focusedHolder?.let {
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        it.editText.windowToken, 0
                    )
                }

                /* lnr_bottom switcher */slide_down = AnimationUtils.loadAnimation(
                    applicationContext, R.anim.slide_down
                )
                binding!!.includeTextsContainer.root.visibility = if (binding!!.includeTextsContainer.root.visibility == View.GONE) View.VISIBLE else View.GONE
                binding!!.includeTextsContainer.root.animation = slide_down

                binding!!.lnrGallery.isClickable = true
                binding!!.lnrAudio.isClickable = true
                // Applies the edited texts to the animation before the panel closes.
                setTextFrom()
                ConfigPath.ActivityOpenClickEvent(applicationContext,"Change Text","TemplatePreviewScreen")
            }
            R.id.btnbackBg -> {
                /* lnr_bottom switcher */
                slide_down = AnimationUtils.loadAnimation(
                    applicationContext, R.anim.slide_down
                )
                binding!!.imagesLayout.root.visibility = if (binding!!.imagesLayout.root.visibility == View.GONE) View.VISIBLE else View.GONE
                binding!!.imagesLayout.root.animation = slide_down

                binding!!.lnrText.isClickable = true
                binding!!.lnrAudio.isClickable = true
            }
            // Unlike cvTextsDone, this close path does not call setTextFrom.
            R.id.btncloseText -> {
                assestTextListAdapter?.focusedHolder?.let {
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        it.editText.windowToken, 0
                    )
                }
                /* lnr_bottom switcher */
                slide_down = AnimationUtils.loadAnimation(
                    applicationContext, R.anim.slide_down
                )
                binding!!.includeTextsContainer.root.visibility = if (binding!!.includeTextsContainer.root.visibility == View.GONE) View.VISIBLE else View.GONE
                binding!!.includeTextsContainer.root.animation = slide_down

                binding!!.lnrGallery.isClickable = true
                binding!!.lnrAudio.isClickable = true
            }
            R.id.txtChangeMusic1 -> {

                /* lnr_bottom switcher */
                slide_down = AnimationUtils.loadAnimation(
                    applicationContext, R.anim.slide_down
                )
                binding!!.musicLayout.root.visibility = if (binding!!.musicLayout.root.visibility == View.GONE) View.VISIBLE else View.GONE
                binding!!.musicLayout.root.animation = slide_down

                binding!!.lnrGallery.isClickable = true
                binding!!.lnrText.isClickable = true
                // The picker receives the animation duration as text and answers through request
                // code 2.
                val intent = Intent(this, AudioSelectActivity::class.java)
                intent.putExtra("duration",""+binding!!.previewLayout.lottieView.duration)
                startActivityForResult(intent, 2)
                overridePendingTransition(
                    R.anim.right_in, R.anim.left_out
                )
            }
            R.id.image_back -> onBackPressed()
            // Saving follows the same unlock rule as image editing.
            R.id.img_download_template -> if (ModelPrefrences(this).purchase) {
                saveClick()
            } else if (shared!!.premiumThemeId.contains(themes_id) || is_lock != "1") {
                saveClick()
            } else {
                onStop()
                showUnlockThemes()
            }
            R.id.txtRemoveMusic -> {
                // Releases any player and drops the user song, then reloads the looping template
                // track.
                if (mPlayer != null) {
                    mPlayer!!.stop()
                    mPlayer!!.release()
                    mPlayer = null
                    Music_path = null
                }
                loadMusic()
                if (binding!!.previewLayout.lottieView != null) {
                    binding!!.previewLayout.lottieView.cancelAnimation()
                    binding!!.previewLayout.lottieView.playAnimation()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the screen on for the whole edit and render.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        // binding is stored in the companion object; everything after this line reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_edit)
        IntertitialAdsEvent.CallBackInterstitial(this)
        ConfigPath.ActivityOpenEvent(applicationContext,"TemplatePreviewScreenActivity")
        // instance is cleared in onDestroy only if it still points at this activity.
        instance = this
        shared = Shared(this)
        // Both flags start cleared for each new edit.
        shared!!.setIsWaterMarkRemove(false)
        mHandler = Handler()
        mListUserSelectImageShow = ArrayList()
        shared!!.setThemeUnlock(false)
        // Order matters: reference reads the intent and stores is_lock, init needs Zip from it,
        // and trimAudioInit needs the waveform views that loadGui looks up.
        reference()
        init()
        trimAudioInit()
        logCreateCall()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A newer instance may already be registered, so only a matching instance is cleared.
        if (instance === this) instance = null
        if (mPlayer != null) {
            if (mPlayer!!.isPlaying) mPlayer!!.stop()
            mPlayer!!.release()
            mPlayer = null
        }
        isFirstTimeTouch = false
        isFirstTimeTouchRemove = false
        // Stops decoding and waits for the loader and saver threads before dropping them.
        mLoadingKeepGoing = false
        closeThread(mLoadSoundFileThread)
        closeThread(mSaveSoundFileThread)
        IsUserSelect = false
        mLoadSoundFileThread = null
        mSaveSoundFileThread = null
    }

    override fun onKeyDown(keyCode: Int, msg: KeyEvent): Boolean {
        // Space replays the selection from the start marker.
        if (keyCode == KeyEvent.KEYCODE_SPACE) {
            onPlay(mStartPos)
            return true
        }
        return super.onKeyDown(keyCode, msg)
    }

    fun onMusicSave() {
        // Posts to the UI thread because trimming_process touches views.
        runOnUiThread {
            trimming_process()
        }
    }

    override fun onResume() {
        super.onResume()
        // Creates new swipe helpers on each resume.
        swipeLayoutToHideAndShow = SwipeLayoutToHideAndShow()
        swipeLayoutToHideAndShowRemove = SwipeLayoutToHideAndShowRemove()
        Log.e("@@TAG", "onResume: 1")
        // The theme is locked and not yet unlocked: purchasers get the save button, everyone else
        // the lock icon. Both cases restart the preview from the start and return early.
        if (shared!!.isLock == "1" && !shared!!.premiumThemeId.contains(themes_id)) {
            Log.e("@@TAG", "onResume: 2")
            if (ModelPrefrences(this@TemplateEditActivity).purchase) {
                Log.e("@@TAG", "onResume: 3")
                isWatermark = false
                binding!!.imgDownloadTemplate.visibility = View.VISIBLE
                binding!!.imgLock.visibility = View.GONE
                binding!!.imgCreates.visibility = View.VISIBLE
            } else {
                binding!!.imgDownloadTemplate.visibility = View.GONE
                binding!!.imgLock.visibility = View.VISIBLE
                binding!!.imgCreates.visibility = View.GONE
            }
            if (shared!!.isWaterMarkRemove) {
                loadViewRemoveWaterMark()
            }
            restartPlayer()
            return
        }
        // Unlocked or free theme: saving is enabled, and the unlock animation wins over the
        // watermark animation when both flags are set.
        binding!!.imgDownloadTemplate.visibility = View.VISIBLE
        binding!!.imgDownloadTemplate.setImageResource(R.drawable.save_unlock)
        binding!!.imgLock.visibility = View.GONE
        binding!!.imgCreates.visibility = View.VISIBLE

        if (shared!!.IsThemeUnlock()) {
            loadUnlockThemes()
        } else {
            if (shared!!.isWaterMarkRemove) {
                loadViewRemoveWaterMark()
            }
        }
        restartPlayer()
    }

    override fun onStop() {
        super.onStop()
        if (mPlayer != null) {
            // Mutes before pausing; restartPlayer later sets full volume again.
            mPlayer!!.setVolume(0.0f, 0.0f)
            mPlayer!!.pause()
            media_length = mPlayer!!.currentPosition
        }
    }

    fun reference() {
        AllNativeAds.BannerAdsAdaptive(this, binding!!.bannerContainer)
        cvPers = findViewById<View>(R.id.cvPers) as TextView
        // position and is_lock are static; is_lock is also stored in Shared, where onResume reads
        // it.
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

        // Missing flags count as "0".
        if (isSound == null) {
            isSound = "0"
        }
        if (isTypography == null) {
            isTypography = "0"
        }
        if (isSound.contentEquals("2")) {
            binding!!.constBottomBtn.visibility = View.GONE
            binding!!.musicLayout.root.visibility = View.VISIBLE
            binding!!.musicLayout.root.visibility = View.VISIBLE
        } else if (isSound.contentEquals("0") && isTypography.contentEquals("0")) {
            binding!!.constBottomBtn.visibility = View.GONE
            binding!!.constBottomBtnIsSound.visibility = View.VISIBLE
        } else {
            binding!!.constBottomBtn.visibility = View.VISIBLE
            binding!!.constBottomBtnIsSound.visibility = View.GONE
        }
        // Opens the music picker; the result returns through request code 2.
        binding!!.musicLayout.seekLabel.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                val intent = Intent(this@TemplateEditActivity, AudioSelectActivity::class.java)
                intent.putExtra("duration", """${binding!!.previewLayout.lottieView.duration}""")
                startActivityForResult(intent, 2)
                overridePendingTransition(R.anim.right_in, R.anim.left_out)
            }
        })
        binding!!.backButton.setOnClickListener(this)
        binding!!.lnrGallery.setOnClickListener(this)
        binding!!.lnrText.setOnClickListener(this)
        binding!!.lnrAudio.setOnClickListener(this)
        binding!!.imgCreates.setOnClickListener(this)
        binding!!.imagesLayout.imageView.setOnClickListener(this)
        binding!!.includeTextsContainer.doneButton.setOnClickListener(this)
        binding!!.includeTextsContainer.closeButton.setOnClickListener(this)
        binding!!.imgDownloadTemplate.setOnClickListener(this)
        binding!!.audioTrimContainer.startText.setOnClickListener(this)
        binding!!.imgLock.setOnClickListener(this)
        binding!!.previewLayout.lottieView.addAnimatorUpdateListener(this)
        binding!!.previewLayout.lottieView.addAnimatorListener(this)
        // The progress dialog's close button cancels the render.
        binding!!.progressDialog.closeButton.setOnClickListener { onReferenceEndClick(it) }
        binding!!.imgPhotoeditor.setOnClickListener { onReferenceClick(it) }
        binding!!.musicLayout.seekLabelAlt.setOnClickListener(this)
        binding!!.previewLayout.imageView.setOnClickListener { onWatermarkRemoveClick(it) }
    }

    /**
     * Same reset as txtRemoveMusic, used by the trim panel's discard button.
     */
    fun removeWaveMusic() {
        if (mPlayer != null) {
            mPlayer!!.stop()
            mPlayer!!.release()
            mPlayer = null
            Music_path = null
        }
        loadMusic()
        binding!!.previewLayout.lottieView.cancelAnimation()
        binding!!.previewLayout.lottieView.playAnimation()
    }

    /**
     * Restarts music from 0 at full volume, undoing the mute from onStop, and resumes the
     * animation.
     */
    fun restartPlayer() {
        if (mPlayer != null) {
            mPlayer!!.seekTo(0)
            mPlayer!!.setVolume(1f, 1f)
            mPlayer!!.start()
        }
        binding!!.previewLayout.lottieView.playAnimation()
    }

    fun saveClick() {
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
        // Hides the keyboard of the focused text field; with no focused field, the null access
        // throws and is caught.
        try {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(assestTextListAdapter!!.focusedHolder!!.editText.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // From here until success or cancel, back presses are ignored and the editing bars stay
        // hidden.
        IsRender = true
        binding!!.progressDialog.rootLayout.visibility = View.VISIBLE
        AllNativeAds.NativeAds(this, binding!!.progressDialog.nativeAdContainer)
        binding!!.progressDialog.progressText.text = "0%"
        binding!!.musicLayout.root.visibility = View.GONE
        binding!!.constBottomBtn.visibility = View.GONE
        binding!!.constBottomBtn.visibility = View.GONE
        binding!!.constBottomBtnIsSound.visibility = View.GONE
        binding!!.toolbar.visibility = View.GONE
        Log.e("TAG", "doInBackground: 2")
        // Dispatchers.Unconfined overrides the scope's IO dispatcher, so SaveVideo starts on the
        // calling main thread. The coroutine still belongs to job, which onReferenceEndClick
        // cancels.
        scopeIO.launch(Dispatchers.Unconfined) {
            Log.e("TAG", "doInBackground: 3")
            SaveVideo()
        }
    }

    fun setData(i: Int) {
        // Shows the given number in the cvPers text view.
        cvPers!!.text = "" + i
    }

    fun setMediaLink(mediaLink: String?) {
        // Opens the link with the system view intent.
        startActivity(Intent("android.intent.action.VIEW", Uri.parse(mediaLink)))
    }

    fun setMusic(audioPath: String, theme_music: String?) {
        // Deletes any earlier MyFade.mp3 before a new one is written.
        val outPutFingPing = makeRingtoneFilename("MyFade", ".mp3")
        if (File(outPutFingPing).exists()) File(outPutFingPing).delete()
        // Template length in seconds: "15999" gives 15.999.
        val videoDuration = template_duration!!.toLong() / 1000.0

        // The fade-in runs from 0 s for duration_fade seconds and the fade-out ends at the
        // template length. With template_duration "15000" (15 s) and duration_fade "2", the
        // fade-out starts at 13 s and lasts 2 s.
        val strings = arrayOf(
            "-i", audioPath, "-af", "afade=t=in:ss=0:d=" + duration_fade!!.toInt()
                .toString() + ",afade=t=out:st=" + (videoDuration - duration_fade!!.toInt()) + ":d=" + duration_fade!!.toInt(), outPutFingPing
        )
        // Returns at once. The result, including the return code, arrives later in
        // onSetMusicResult.
        FFmpeg.executeAsync(
            strings
        ) { executionId1: Long, returnCode1: Int ->
            onSetMusicResult(
                executionId1,
                returnCode1
            )
        }
    }

    /**
     * Builds a TextDelegate that maps each text layer id to its edited value by index and binds it
     * to the preview view. It then reapplies the fonts, which also replays the animation.
     */
    fun setTextFrom() {
        val lottieDrawable = binding!!.previewLayout.lottieView

        textDelegate = TextDelegate(lottieDrawable)

        for (i in mListText!!.indices) {
            textDelegate!!.setText(mListText!![i].idofText, arrTextSetValue[i])
        }

        binding!!.previewLayout.lottieView.setTextDelegate(textDelegate)
        loadFromFont()
    }

    /**
     * Arms swipe dismissal of the unlock overlay in all four directions, then shows a dialog. Its
     * first button plays an ad to unlock the theme, and its second restarts the preview.
     */
    fun showUnlockThemes() {
        swipeLayoutToHideAndShow!!.initialize(
            binding!!.rootLayout,
            binding!!.includeThemeSuccessDialog.rootLayout,
            Arrays.asList(
                SwipeLayoutToHideAndShow.SwipeDirection.rightToLeft,
                SwipeLayoutToHideAndShow.SwipeDirection.leftToRight,
                SwipeLayoutToHideAndShow.SwipeDirection.topToBottom,
                SwipeLayoutToHideAndShow.SwipeDirection.bottomToTop
            ),
            10
        )
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.layout_dailog_unlock_themes)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(true)
        dialog.findViewById<ImageView>(R.id.img_Remove_WaterMark)!!.setOnClickListener { v: View -> onUnlockThemesLoadAdsClick(dialog, v) }
        dialog.findViewById<ImageView>(R.id.imgWatermarkCancel)!!.setOnClickListener { v: View -> onUnlockThemesReplayClick(dialog, v) }
        dialog.show()
    }

    /**
     * Same setup for the watermark overlay; here the first button pauses the preview and plays the
     * watermark-removal ad.
     */
    fun showWatermarkRemoveDailog() {
        swipeLayoutToHideAndShowRemove!!.initialize(
            binding!!.rootLayout,
            binding!!.includeRemoveAlertDialog.rootLayout,
            Arrays.asList(
                SwipeLayoutToHideAndShowRemove.SwipeDirection.rightToLeft,
                SwipeLayoutToHideAndShowRemove.SwipeDirection.leftToRight,
                SwipeLayoutToHideAndShowRemove.SwipeDirection.topToBottom,
                SwipeLayoutToHideAndShowRemove.SwipeDirection.bottomToTop
            ),
            10
        )
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.layout_dailog_remove_watermark)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(true)
        dialog.findViewById<ImageView>(R.id.img_Remove_WaterMark)!!.setOnClickListener { v: View -> onWatermarkDialogClick(dialog, v) }
        dialog.findViewById<ImageView>(R.id.imgWatermarkCancel)!!.setOnClickListener { v: View -> onUnlockThemesReplayClick(dialog, v) }
        dialog.show()
    }

    /**
     * Resets trim state before building the trim panel; loadGui must run after setContentView
     * because it looks up the waveform and the markers.
     */
    fun trimAudioInit() {
        mIsPlaying = false
        mLoadSoundFileThread = null
        mSaveSoundFileThread = null
        mSoundFile = null
        mKeyDown = false
        loadGui()
    }

    /**
     * Hands the new image list to ImagesMatrix, restarts the animation in RESTART mode and replays
     * the music selection.
     */
    fun updateImageAssets(userSelectImagePathList: ArrayList<LottieImageAssetsClassModel>?) {
        ImagesMatrix().UpdateLottieImageAssets(userSelectImagePathList)
        binding!!.previewLayout.lottieView.setRepeatMode(LottieDrawable.RESTART)
        binding!!.previewLayout.lottieView.playAnimation()
        onPlay(mStartPos)
    }

    override fun waveformDraw() {
        // Called on each waveform draw. It keeps calling updateDisplay, which invalidates the
        // view, while the offset is still easing (unless a key is held), while playing, or while a
        // fling runs. Once all of these stop, the redraw loop ends.
        mWidth = mWaveformView!!.measuredWidth
        if (mOffsetGoal != mOffset && !mKeyDown || mIsPlaying || mFlingVelocity != 0) {
            updateDisplay()
        }
    }

    override fun waveformFling(x: Float) {
        mTouchDragging = false
        mOffsetGoal = mOffset
        // The swipe speed is negated: a rightward fling of 600 gives velocity -600, which scrolls
        // towards the start.
        mFlingVelocity = (-x).toInt()
        updateDisplay()
    }

    override fun waveformTouchStart(x: Float) {
        // A new touch cancels any running fling.
        mTouchDragging = true
        mTouchStart = x
        mFlingVelocity = 0
    }

    override fun waveformTouchMove(x: Float) {}

    override fun waveformTouchEnd() {
        // Freezes the offset where the touch left it.
        mTouchDragging = false
        mOffsetGoal = mOffset
    }

    override fun waveformZoomIn() {}

    override fun waveformZoomOut() {}

    /**
     * Downloads the archive at Zip on a background thread, publishes percentages to the progress
     * bar, and reports the outcome in the dialog on the main thread. The constructor writes the
     * outer fileName, which names the saved archive.
     */
    inner class DownloadFile : AsyncTask<String?, String?, String?> {
        var txtDownload: TextView
        var progressBar: ProgressBar
        var imgClose: ImageView
        var folder: File? = null

        constructor(txtDownload: TextView, progressBar: ProgressBar, file: String?, imgClose: ImageView) {
            this@TemplateEditActivity.fileName = file
            this.txtDownload = txtDownload
            this.progressBar = progressBar
            this.imgClose = imgClose
        }

        override fun doInBackground(vararg file_url: String?): String? {
            var count: Int
            try {
                Log.e("@@TAG", "doInBackground: zip=>" + Zip)
                // The vararg argument is ignored; the URL always comes from Zip. The connection
                // only supplies the content length, and the data comes from a separate stream on
                // the same URL.
                val url = URL(Zip)
                val conection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                conection.connect()
                // this will be useful so that you can show a tipical 0-100% progress bar
                val lengthOfFile = conection.contentLength

                // download the file
                val input: InputStream = BufferedInputStream(
                    FirebasePerfUrlConnection.openStream(
                        url
                    )
                )
                var path = ConfigPath.pathFromMainTemplate()
                folder = File(path)
                path = folder!!.absoluteFile.toString()

                val saveFolder = File(path)
                if (!saveFolder.exists()) {
                    saveFolder.mkdirs()
                }
                // The archive path is <template root>/<fileName>.zip; onDownloadZipConfirmClick
                // reads it from filessss.
                filessss= "$folder/$fileName.zip"

                // Output stream
                val output: OutputStream = FileOutputStream(
                    (
                            filessss
                            )
                )
                try {
                    val data = ByteArray(1024)
                    var total: Long = 0
                    while (input.read(data).also { count = it } != -1) {
                        // Example: 512000 of 1024000 bytes publishes "50". A server that sends no
                        // length gives -1, and then no progress is published.
                        total += count.toLong()
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lengthOfFile > 0) publishProgress("" + (total * 100 / lengthOfFile).toInt())
                        // writing data to file
                        output.write(data, 0, count)
                    }

                    // flushing output
                    output.flush()
                } finally {
                    // closing streams
                    output.close()
                    input.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure returns this exact text, which onPostExecute compares against to
                // show the error.
                return "Something went wrong"
            }
            return folder.toString() + "/" + this@TemplateEditActivity.fileName
        }

        override fun onPreExecute() {
            super.onPreExecute()
            txtDownload.text = "Downloading Assets..."
            imgClose.visibility = View.GONE
        }

        override fun onProgressUpdate(vararg values: String?) {
            // setting progress percentage
            progressBar.progress = values[0]!!.toInt()
        }


        override fun onPostExecute(message: String?) {
            Log.e("TAG", "onPostExecute: $message")
            // Nothing is updated if the dialog was already dismissed.
            if (alertDialog!!.isShowing) {
                progressBar.visibility = View.GONE
                if (message == "Something went wrong") {
                    txtDownload.text = message
                    imgClose.setOnClickListener { alertDialog!!.dismiss() }
                } else {
                    txtDownload.text = "Download Successfully!"
                }
                imgClose.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Static state shared across instances: the binding, the image adapter, the fade volume used
     * by both Timer threads, and the watermark and lock flags outlive any single activity.
     * onDestroy clears instance only when it matches.
     */
    companion object {
        private var imageShowTemplateAdapter: TemplateImageAdapter? = null
        /**
         * True once the watermark-removal ad has closed; loadBinary then skips the overlay, and a
         * successful save clears the flag.
         */
        var isWatermark = false
        private var instance: TemplateEditActivity? = null

        /**
         * Shared by fade-in and fade-out, so starting one fade resets the other's level.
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
        /**
         * Lock flag from the intent; "1" means saving and image editing need an unlock.
         */
        var is_lock: String? = ""
    }

}
