package com.obvinor.smokeeffect.activity

import android.animation.Animator
import android.animation.ValueAnimator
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
import com.downloader.Progress
import com.obvinor.smokeeffect.lottiesave.RecordingOperation
import com.obvinor.smokeeffect.pojo.DataImagePOJO
import com.obvinor.smokeeffect.pojo.LottieImageAssetsClassModel
import com.obvinor.smokeeffect.pojo.TextModelClass
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme
import com.obvinor.smokeeffect.pojo.themesdata.Theme
import com.obvinor.smokeeffect.pojo.themesdata.ThemesDataModel
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.AppPrefs
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.ImagesMatrixPreview
import com.obvinor.smokeeffect.utils.MarkerView
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.TimeConversionUtils
import com.obvinor.smokeeffect.utils.WaveformView
import com.sdk.ads.ads.IntertiatilAdsInterface
import com.sdk.ads.ads.IntertitialAdsEvent
import com.sdk.ads.localSave.ModelPrefrences
import java.io.File
import java.util.ArrayList
import kotlin.jvm.JvmField
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.json.JSONException
import org.json.JSONObject
import unnamed.PreviewPagerFragment
import unnamed.TabPagerAdapter
import unnamed.AudioClipEditor
import unnamed.TemplatePreviewEditScreenBinding
import unnamed.TextPickerAdapter2
import unnamed.TemplateItemBase
import unnamed.TemplateAdapter
import unnamed.PreviewImageAdapter

class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener,
    ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener,
    WaveformView.WaveformListener {

    lateinit var text_detail: Array<String?>
    lateinit var text_font: Array<String?>
    private var mfFontDelegate: fontDelegate? = null

    private var textDelegate: TextDelegate? = null
    private var tempmlistTemplate: MutableList<CategoryTheme>? = null

    private var Zip: String? = ""
    private var tempEndPos = 0
    private var refreshAdapter: TemplateAdapter? = null
    private var duration_fade: String? = null

    private var slide_up: Animation? = null
    private var Music_path: String? = null
    private var isFadeinFadeout = false
    private var template_duration: String? = null
    private var isPreviewScreen = false
    private var FileName: String? = ""
    private var cat_id: String? = ""
    private var IsRender = false
    private var cmd: Array<String?>? = null
    private var mWaveformView: WaveformView? = null
    private var mStartMarker: MarkerView? = null
    private var mEndMarker: MarkerView? = null
    private var mPlayStartMsec = 0
    private var mPlayEndMsec = 0
    private var mLoadingLastUpdateTime: Long = 0
    private var mFinishActivity = false
    private var mMarkerLeftInset = 0
    private var mMarkerRightInset = 0
    private var mPlayer: MediaPlayer? = null
    private var mCanSeekAccurately = false
    private var mStartPos = 0
    private var mEndPos = 0
    private var mMaxPos = 0
    private var mWidth = 0
    private var startX = 0
    private var mDensity = 0f
    private var mIsPlaying = false
    private var mLoadingKeepGoing = false
    private var headerPos = 0
    private var childPositionFinal = 0
    private var mainDiff = 0
    private var framerate = 0
    private var lastpos = "0"
    private var currentPos = "0"

    private var download: String? = ""
    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null

    private var filess: String = ""

    private var themes_id: String? = ""
    private var recordingOperation: RecordingOperation? = null
    private var isSound: String? = null
    private var isTypography: String? = null
    private var shared: Shared? = null
    private var appPrefs: AppPrefs? = null
    private var appController: AppController? = null

    /**
     * All three scopes share this one Job, so cancelling it stops IO, main-thread and progress
     * work together; a failed child also cancels the siblings.
     */
    private var job: CompletableJob = Job()
    private var scopeIO = CoroutineScope(job + Dispatchers.IO)
    private var scopeMainThread = CoroutineScope(job + Dispatchers.Main)
    private var scopeProgress = CoroutineScope(job + Dispatchers.Main)
    private var arrFontName = ArrayList<String?>()

    private var isFirstTimeClick = true

    private var builder: AlertDialog.Builder? = null
    private var alertDialog: AlertDialog? = null
    private var assestTextListAdapter: TextPickerAdapter2? = null
    @JvmField
    var arrTextSetValue = ArrayList<String?>()

    private var mListUserSelectImageShowRecentImg: ArrayList<LottieImageAssetsClassModel>? = null
    private var dataImagePOJOArrayList = ArrayList<DataImagePOJO>()
    private var jsongStringFiles: String? = null
    private var durationss: String? = ""
    private var filessss = ""
    private var snapHelper = LinearSnapHelper()

    private var fragment = PreviewPagerFragment()
    private var audio_duration: String? = null
    private var adapterpages: TabPagerAdapter? = null
    private var isSetRecent = false
    private var themesDataModel: ThemesDataModel? = null
    private var handler = Handler()
    private val myRunnable =
        Runnable { runMyRunnable(this@TemplatePreviewEditScreenActivity) }
    private var mListText: ArrayList<TextModelClass>? = null
    private var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageShowAllImg: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageCallBack: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageShowPreviews: ArrayList<LottieImageAssetsClassModel>? = null
    private var imageShowTemplateAdapter: PreviewImageAdapter? = null

    private var CategoryName: String? = ""
    private var view: String? = ""

    private var cvPers: TextView? = null

    companion object {
        private var isFirstTimeTouch = false
        @JvmField
        var IsUserSelect = false
        private var isWatermark = false

        private var instance: TemplatePreviewEditScreenActivity? = null
        private var volume = 0.00f
        private var is_lock: String? = ""

        private var chieldPosition = 0
        private var isFirstTimeTouchRemove = false
        private fun alertDailogDownloadZipFilesClick(
            activity: TemplatePreviewEditScreenActivity,
            s: String?,
            v: View
        ) {
            // Acts only while the dialog is showing, so a repeat click after dismissal does not
            // reload the template.
            if (activity.alertDialog!!.isShowing) {
                activity.alertDialog!!.dismiss()
                activity.LoadTemplateUnZipFolder(activity.filessss,s)
                activity.adapterpages!!.notifyDataSetChanged()
            }
        }

        private fun downloadAllVideoS(){

        }
        private fun downloadAllVideoSWithAnimate(
            activity: TemplatePreviewEditScreenActivity,
            animation: ValueAnimator
        ) {
            // Maps the animator's 0–1 fraction onto a 0–300 scale, e.g. 0.5 gives 150.
            activity.binding!!.progressLoading.progress = (animation.animatedFraction * 300).toInt()
        }

        private fun downloadAllVideoSWithEmpty() {

        }

        private fun downloadAllVideoSWithProgress(
            sbinding: TemplateItemBase,
            model: Theme,
            progress: Progress
        ) {
            // Multiplies before dividing so Long integer division still yields whole percents,
            // e.g. 512 of 2048 bytes gives 51200 / 2048 = 25; a zero totalBytes throws
            // ArithmeticException.
            val progressPercent = (progress.currentBytes * 100 / progress.totalBytes)
            sbinding.progressDownload.setProgress(progressPercent.toInt())
            sbinding.txtPercent.text = progressPercent.toString() + "%"
            model.isDownloadCheck = true
        }

        private fun downloadAllVideoSWithDone(
            model: Theme,
            activity: TemplatePreviewEditScreenActivity,
            sbinding: TemplateItemBase
        ) {
            // Clears the in-progress flag set by each progress update and swaps the downloading
            // layout back to the download button.
            model.isDownloadCheck = false
            activity.isPreviewScreen = false
            sbinding.btnDownload.visibility = View.VISIBLE
            sbinding.layoutDownloading.visibility = View.GONE
        }

        private fun initAnimationUpdate(
            activity: TemplatePreviewEditScreenActivity,
            animation: ValueAnimator
        ) {
            activity.binding!!.progressLoading.progress = (animation.animatedFraction * 300).toInt()
        }


        private fun loadFromDataJsonResult(
            activity: TemplatePreviewEditScreenActivity,
            context: String?, lottieComposition: LottieComposition
        ) {
            // The watermark shows only when there is no purchase and the watermark has not been
            // removed separately.
            if (!ModelPrefrences(activity).getPurchase() && !activity.shared!!
                    .getIsWaterMarkRemove()
            ) {
                activity.binding!!.layoutPreview.imgWatermark.visibility = View.VISIBLE
            } else {
                activity.binding!!.layoutPreview.imgWatermark.visibility = View.GONE
            }
            activity.binding!!.progressLoading.progress = 0
            // Holds the composition's end frame, not a frames-per-second value.
            activity.framerate = lottieComposition.endFrame.toInt()
            activity.binding!!.layoutPreview.lottieAnimationView.progress = 0F
            // Lottie counts repeats after the first run, so a repeatCount of 1 plays the animation
            // twice.
            activity.binding!!.layoutPreview.lottieAnimationView.repeatCount = 1
            activity.binding!!.layoutPreview.lottieAnimationView.setCacheComposition(true)
            activity.binding!!.layoutPreview.lottieAnimationView.setComposition(lottieComposition)
            activity.binding!!.layoutPreview.lottieAnimationView.playAnimation()
            activity.binding!!.txtDuration.text =
                "" + TimeConversionUtils().LottieTimeDuration(lottieComposition.duration)
            val data: String = activity.readFromFileTextDetail(context)
            try {
                val jsonObj = JSONObject(data)
                val jsonArray = jsonObj.getJSONArray("text_detail")
                activity.text_detail = arrayOfNulls(0)
                activity.text_detail = arrayOfNulls(jsonArray.length())
                activity.mListText = ArrayList()
                activity.mListText!!.clear()
                activity.arrTextSetValue.clear()
                for (i in 0 until jsonArray.length()) {
                    // Entries must be JSON strings; the cast throws ClassCastException otherwise,
                    // and the JSONException handler below does not catch it.
                    activity.text_detail[i] = jsonArray.get(i) as String
                    val c = TextModelClass(activity.text_detail[i]!!)
                    activity.mListText!!.add(c)
                    activity.arrTextSetValue.add(activity.text_detail[i])
                }
                val jsonArray1 = jsonObj.getJSONArray("text_font")
                activity.text_font = arrayOfNulls(0)
                activity.text_font = arrayOfNulls(jsonArray1.length())
                for (i in 0 until jsonArray1.length()) {
                    // Unlike text_detail, font entries go through toString, so non-string values
                    // are accepted.
                    activity.text_font[i] = jsonArray1.get(i).toString()
                    // arrFontName is never cleared in this method, unlike arrTextSetValue, so each
                    // load appends to the fonts already there.
                    activity.arrFontName.add(activity.text_font[i])
                }
                activity.loadFromText(activity.mListText)
                activity.loadFromJsonFileTextDetails(context)
                val d = activity.binding!!.layoutPreview.lottieAnimationView.drawable as LottieDrawable
                // With a recent selection, playback stops and the saved user images are restored.
                // Otherwise the template's own image assets are applied to the drawable.
                if (activity.isSetRecent) {
                    Log.e("TAG", "loadFromDataJson: " + activity.jsongStringFiles)
                    activity.onStopPlay()
                    activity.setRecentImageUserSelection()
                } else {
                    ImagesMatrixPreview(activity, d, activity.jsongStringFiles).setLottieImageAssets()
                    activity.loadImageFromAsset()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        private fun loadBinaryResult(
            activity: TemplatePreviewEditScreenActivity,
            tempPath: String,
            renderedFile: File,
            outputPath: String,
            executionId: Long,
            i: Int
        ) {
            if (i == Config.RETURN_CODE_SUCCESS) {
                ConfigPath.ActivityOpenClickEvent(
                    activity.getApplicationContext(),
                    "Save",
                    "TemplatePreviewScreen"
                )
                activity.IsRender = false
                // The temp file is deleted only on success; cancel and failure leave it on disk.
                File(tempPath).delete()
                activity.binding!!.layoutSaving.viewLoading.visibility = View.VISIBLE

                // Scans the rendered mp4 so it shows up in media queries right away; both
                // callbacks are intentionally empty.
                MediaScannerConnection.scanFile(
                    activity.getApplicationContext(),
                    arrayOf<String>(renderedFile.getAbsolutePath()),
                    arrayOf<String>("video/mp4"),
                    object : MediaScannerConnection.MediaScannerConnectionClient {
                        override fun onMediaScannerConnected() {}
                        override fun onScanCompleted(path: String, uri: Uri) {

                        }
                    })
                // Navigation to VideoPreviewActivity happens only inside the ad callback, so the
                // saving overlay stays visible until that callback fires.
                IntertitialAdsEvent.SeeVideoCompleteInter(
                    activity,
                    loadBinaryInterCallback(
                        activity,
                        outputPath
                    )
                )
            } else if (i == Config.RETURN_CODE_CANCEL) {
                Log.e("@@TAG", "apply: error")
            } else {
                Log.e("@@TAG", "apply: error4")
                // On failure the last FFmpeg command output is logged at INFO level to aid
                // diagnosis.
                Config.printLastCommandOutput(Log.INFO)
            }
        }

        private fun loadBinaryInterCallback(
            activity: TemplatePreviewEditScreenActivity,
            outputPath: String?
        ): IntertiatilAdsInterface {

            // Complete does nothing and intertialClose only hides the overlay; Intertial,
            // intertialFailed and intertialJsonnull each open the preview with the same
            // "videopath" extra.
            return object : IntertiatilAdsInterface {
                override fun Complete() {
                }

                override fun Intertial() {
                    activity.binding!!.layoutSaving.viewLoading.visibility = View.GONE
                    val mVideoIntent = Intent(activity, VideoPreviewActivity::class.java)
                    mVideoIntent.putExtra("videopath", outputPath)
                    activity.startActivity(mVideoIntent)
                }

                override fun intertialClose() {

                    activity.binding!!.layoutSaving.viewLoading.visibility = View.GONE
                }

                override fun intertialFailed() {
                    val mVideoIntent = Intent(activity, VideoPreviewActivity::class.java)
                    mVideoIntent.putExtra("videopath", outputPath)
                    activity.startActivity(mVideoIntent)
                    activity.binding!!.layoutSaving.viewLoading.visibility = View.GONE
                }

                override fun intertialJsonnull() {
                    activity.binding!!.layoutSaving.viewLoading.visibility = View.GONE
                    val mVideoIntent = Intent(activity, VideoPreviewActivity::class.java)
                    mVideoIntent.putExtra("videopath", outputPath)
                    activity.startActivity(mVideoIntent)
                }
            }
        }
    }

    inner class fontDelegate(val path: String) : FontAssetDelegate() {

        override fun fetchFont(str: String):Typeface {
            val separator = "/"
            val extension = ".ttf"
            // Builds the font file path from the asset font name, e.g. path "/f" and name "Bold"
            // give "/f/Bold.ttf".
            return Typeface.createFromFile(path + separator + str + extension)
        }

    }

    /**
     * join() blocks the calling thread until the worker ends; an interrupt ends the wait silently.
     */
    private fun closeThread(thread: Thread?) {
        if (thread != null && thread.isAlive) {
            try {
                thread.join()
            } catch (e: InterruptedException) {
            }
        }
    }

    /**
     * Applies the current shared volume and then steps it, so each step takes effect on the next
     * call; volume lives in the companion object and carries over between instances.
     */
    private fun fadeInStep(f: Float) {
        if (mPlayer != null) {
            mPlayer!!.setVolume(volume, volume)
            volume += f
        }
    }

    /**
     * Same order as fadeInStep: set, then lower. Nothing here bounds volume, so the caller must
     * limit how many steps run.
     */
    private fun fadeOutStep(f: Float) {
        try {
            if (mPlayer != null) {
                mPlayer!!.setVolume(volume, volume)
                volume -= f
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Synchronized so concurrent calls cannot interleave the pause with the state reset.
     */
    @Synchronized
    private fun handlePause() {
        if (mPlayer != null && mPlayer!!.isPlaying) mPlayer!!.pause()
        mWaveformView!!.setPlayback(-1)
        mIsPlaying = false
    }

    /**
     * Rounds to two decimal places by hand, e.g. 3.456 gives 3 and (45.6 + 0.5).toInt() = 46, so
     * "3.46"; 2.004 gives "2.00" because the leading zero is padded.
     */
    private fun formatDecimal(d: Double): String {
        var i = d.toInt()
        var i1 = (100 * (d - i) + 0.5).toInt()
        // Only a fraction of .995 or more reaches 100 here, e.g. 1.999 gives 100, so the whole
        // part becomes 2 and the remainder 0, printed as "2.00".
        if (i1 >= 100) {
            i++
            i1 -= 100
            if (i1 < 10) {
                i1 *= 10
            }
        }
        return if (i1 < 10) {
            "$i.0$i1"
        } else {
            "$i.$i1"
        }
    }

    /**
     * Returns an empty string until the waveform has been initialised.
     */
    private fun formatTime(i: Int): String {
        if (mWaveformView != null && mWaveformView!!.isInitialized()) {
            return formatDecimal(mWaveformView!!.pixelsToSeconds(i))
        }
        return ""
    }

    /**
     * Uses the monotonic nanoTime clock converted to milliseconds, so wall-clock changes do not
     * affect elapsed-time checks.
     */
    private fun getCurrentTime(): Long {
        return System.nanoTime() / 1000000
    }
    /**
     * The sound file must be set and heights recomputed before maxPos() is read. mEndPos is
     * clamped after resetPositions so the end marker never passes the waveform.
     */
    private fun finishOpeningSoundFile() {
        mWaveformView!!.setSoundFile(mSoundFile)
        mWaveformView!!.recomputeHeights(mDensity)
        mMaxPos = mWaveformView!!.maxPos()
        mTouchDragging = false
        mOffset = 0
        mOffsetGoal = 0
        mFlingVelocity = 0
        resetPositions()
        if (mEndPos > mMaxPos) mEndPos = mMaxPos
        onPlay(mStartPos)
        updateDisplay()
    }

    @JvmField
    var slide_down: Animation? = null
    private var mTouchInitialStartPos = 0
    private var mTouchInitialEndPos = 0
    private var mOffset = 0
    private var mOffsetGoal = 0
    private var mFlingVelocity = 0
    private var mTouchStart = 0f
    private var mTouchDragging = false
    private var mKeyDown = false
    private var mSoundFile: AudioClipEditor? = null
    private var mFile: File? = null
    private var mLoadSoundFileThread: Thread? = null
    private var mSaveSoundFileThread: Thread? = null
    private var mHandler: Handler? = null
    private var mInfoContent: String? = null
    private var mTitle: String? = null
    private var mArtist: String? = null
}
