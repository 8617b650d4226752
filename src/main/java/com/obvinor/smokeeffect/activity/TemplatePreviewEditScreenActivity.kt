/*
 * Previews a downloaded Lottie template and lets the user swap its images, text and music, then
 * renders it to an MP4 whose audio track and optional watermark are added by FFmpeg. On create,
 * intent extras pick the template, loadData and setAdapter build the category tabs, and init
 * either shows the zip download dialog or calls DataLoadAll. DataLoadAll parses data.json
 * asynchronously, starts the template's aud_0.mp3 on a looping MediaPlayer and sends a count
 * request. When parsing ends, loadFromDataJsonResult fills the text, font and image lists from
 * text_detail.json and data.json. mPlayer is shared by every playback path: animation callbacks,
 * the waveform trimmer, dialogs and resume. Waveform state (mStartPos, mEndPos, mOffset) is kept
 * in pixels and turned into milliseconds or frames only when playing or exporting.
 */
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
import com.obvinor.smokeeffect.utils.GetPathFromURI
import com.yalantis.ucrop.UCrop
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
import android.content.Context
import android.media.AudioManager
import android.util.DisplayMetrics
import android.view.animation.AnimationUtils
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.utils.SeekTest
import java.io.IOException
import java.util.Locale
import unnamed.MusicMetadata
import android.app.Dialog
import android.os.Environment
import android.view.Window
import android.view.WindowManager
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import unnamed.RenderErrorDialogBinding
import java.io.PrintWriter
import java.io.StringWriter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.google.gson.JsonObject
import com.obvinor.smokeeffect.retrofitAllApi.ApiInterface
import com.obvinor.smokeeffect.retrofitAllApi.RetrofitConfig
import com.obvinor.smokeeffect.utils.CipherClient
import com.sdk.ads.ads.AllNativeAds
import java.util.Timer
import java.util.TimerTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.widget.SeekBar
import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.OnPauseListener
import com.downloader.OnProgressListener
import com.downloader.OnStartOrResumeListener
import com.downloader.PRDownloader
import com.obvinor.smokeeffect.utils.ZipManager
import com.obvinor.smokeeffect.lottiesave.FrameCreator
import com.obvinor.smokeeffect.lottiesave.Recorder
import java.io.FileOutputStream
import kotlinx.coroutines.launch
import android.content.ContentValues
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.RenderMode
import com.arthenica.mobileffmpeg.FFmpeg
import com.sdk.ads.Callback.onRewardedVideoCallBack
import com.sdk.ads.Callback.onInterstitialAdsClose
import com.sdk.ads.ads.AllInterstitialAdPriorityOne
import com.sdk.ads.ads.AllInterstitialAdVideo
import java.io.FileNotFoundException
import com.sdk.ads.ads.InterCloseCallBack
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import com.obvinor.smokeeffect.ImageGallery.ImageSelectActivity
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import com.obvinor.smokeeffect.utils.SingleClickListener
import androidx.viewpager.widget.ViewPager
import unnamed.ContextStore
import unnamed.DemoDistributeEvenlyBinding
import unnamed.FragmentPagerItem
import android.os.AsyncTask
import java.io.BufferedInputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL

/**
 * The activity is its own click, animator, marker and waveform listener, so views register `this`,
 * and the overrides near the end of the class receive those events.
 */
class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener,
    ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener,
    WaveformView.WaveformListener {

    /**
     * Filled from the "text_detail" array of text_detail.json; index i lines up with mListText and
     * arrTextSetValue, which are filled in the same loop.
     */
    lateinit var text_detail: Array<String?>
    /**
     * Font names from the "text_font" array; each one is also appended to arrFontName, which
     * loadFromFont matches against the font directory.
     */
    lateinit var text_font: Array<String?>
    /**
     * Holds the delegate built by the last matching font in loadFromFont; the animation view gets
     * this single delegate for all font families.
     */
    private var mfFontDelegate: fontDelegate? = null

    /**
     * Rebuilt by setTextFrom on each text apply, so it always carries the latest values from
     * arrTextSetValue.
     */
    private var textDelegate: TextDelegate? = null
    /**
     * Category list copied from AppController.previewList by loadData; callPos searches it and
     * setAdapter makes one tab per entry.
     */
    private var tempmlistTemplate: MutableList<CategoryTheme>? = null

    /**
     * Template zip location from the intent; init takes its last path segment without the
     * extension as the template folder name.
     */
    private var Zip: String? = ""
    /**
     * Copy of the end pixel taken by resetPositions when a new track's selection is laid out.
     */
    private var tempEndPos = 0
    /**
     * Row adapter handed to DownloadAllVideoSWith; unlock and resume call notifyDataSetChanged on
     * it so lock badges refresh.
     */
    private var refreshAdapter: TemplateAdapter? = null
    /**
     * Kept so that a later DownloadAllVideoSWith call can remove the previous listener before
     * adding a new one, instead of stacking one per template switch.
     */
    private var seekUpdateListener: ValueAnimator.AnimatorUpdateListener? = null
    /**
     * Fade length in whole seconds as a string from the music picker; onPlay, runMyRunnable and
     * setMusic parse it with toInt and multiply by 1000 where milliseconds are needed.
     */
    private var duration_fade: String? = null

    private var slide_up: Animation? = null
    /**
     * Null while the template's own aud_0.mp3 plays; once the picker returns a track it holds that
     * path, and animation callbacks, the seek bar and loadBinary take their user-music branches.
     */
    private var Music_path: String? = null
    /**
     * Mirrors the fade switch; onPlay fades in when it is set, and loadBinary picks the faded
     * export.
     */
    private var isFadeinFadeout = false
    /**
     * Template length in milliseconds as a string from the music picker; resetPositions sizes the
     * selection from it and setMusic places the fade-out from it.
     */
    private var template_duration: String? = null
    /**
     * While true, both unzip methods skip DataLoadAll; onDownloadComplete and
     * downloadAllVideoSWithDone clear it.
     */
    private var isPreviewScreen = false
    /**
     * Passed to every PreviewImageAdapter; onActivityResult sets it to the chosen music path.
     */
    private var FileName: String? = ""
    private var cat_id: String? = ""
    /**
     * Set by saveClick when rendering starts and cleared by renderCancel or a successful FFmpeg
     * pass; back press and onPause read it to cancel a render in progress.
     */
    private var IsRender = false
    /**
     * Argument array of the last FFmpeg run built by loadBinary.
     */
    private var cmd: Array<String>? = null
    private var mWaveformView: WaveformView? = null
    private var mStartMarker: MarkerView? = null
    private var mEndMarker: MarkerView? = null
    /**
     * Start and end of the window onPlay plays, in milliseconds; updateDisplay pauses playback
     * once the player position reaches mPlayEndMsec.
     */
    private var mPlayStartMsec = 0
    private var mPlayEndMsec = 0
    /**
     * Used by the decode progress listener to note progress at most every 100 ms.
     */
    private var mLoadingLastUpdateTime: Long = 0
    /**
     * When the load thread finds mLoadingKeepGoing cleared and this set, it finishes the activity
     * instead of showing the waveform.
     */
    private var mFinishActivity = false
    /**
     * Marker insets in pixels, 24 dp each, set in loadGui; updateDisplay shifts the marker views
     * by them.
     */
    private var mMarkerLeftInset = 0
    private var mMarkerRightInset = 0
    /**
     * The one MediaPlayer the screen uses; loadMusic, loadFromFile and removeWaveMusic release and
     * replace it, so other methods null-check it before each use.
     */
    private var mPlayer: MediaPlayer? = null
    /**
     * Result of SeekTest for this device; onPlay plays a byte subset of the file only when it is
     * true and both frame offsets are known.
     */
    private var mCanSeekAccurately = false
    /**
     * Selection start, end and waveform end in pixels; trap clamps every dragged position to
     * 0..mMaxPos.
     */
    private var mStartPos = 0
    private var mEndPos = 0
    private var mMaxPos = 0
    /**
     * Measured waveform width, refreshed in waveformDraw; half of it is used to centre the view on
     * a position.
     */
    private var mWidth = 0
    private var startX = 0
    /**
     * Screen density from loadGui; converts the 24 dp marker insets and scales waveform heights.
     */
    private var mDensity = 0f
    private var mIsPlaying = false
    /**
     * Returned by the decode progress listener, so clearing it (destyroyed, onDestroy) makes
     * AudioClipEditor.open stop; the load thread also reads it before showing the result.
     */
    private var mLoadingKeepGoing = false
    /**
     * Selected tab and item indices: taken from the intent in onCreate, then corrected by callPos
     * if the header tab does not hold themes_id.
     */
    private var headerPos = 0
    private var childPositionFinal = 0
    /**
     * Selection width in pixels fixed by resetPositions; markerTouchMove ignores any drag that
     * would change it, so both markers keep the template's duration apart.
     */
    private var mainDiff = 0
    /**
     * Set to the composition's end frame; SaveVideo divides recorder progress by it to show a
     * percentage.
     */
    private var framerate = 0
    /**
     * Millisecond positions kept as strings: lastpos is where the fade-out must begin, currentPos
     * the last polled player position; runMyRunnable compares them.
     */
    private var lastpos = "0"
    private var currentPos = "0"

    private var download: String? = ""
    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null

    /**
     * Absolute path of the template folder; its existence is what decides between downloading and
     * loading.
     */
    private var filess: String = ""

    /**
     * Id of the theme on screen; lock checks, count requests and the view log use it.
     */
    private var themes_id: String? = ""
    /**
     * Render in progress; renderCancel ends it, and SaveVideo sets it when a render begins.
     */
    private var recordingOperation: RecordingOperation? = null
    /**
     * "2" shows the music controls; reference and DownloadAllVideoSWith turn a null value into
     * "0".
     */
    private var isSound: String? = null
    private var isTypography: String? = null
    private var shared: Shared? = null
    private var appPrefs: AppPrefs? = null
    private var appController: AppController? = null

    /**
     * All three scopes share this job, so cancelling it stops IO work, UI updates and progress
     * updates together.
     */
    private var job: CompletableJob = Job()
    private var scopeIO = CoroutineScope(job + Dispatchers.IO)
    private var scopeMainThread = CoroutineScope(job + Dispatchers.Main)
    private var scopeProgress = CoroutineScope(job + Dispatchers.Main)
    /**
     * Font names gathered from text_detail.json; each loadFromDataJsonResult appends the new
     * template's names.
     */
    private var arrFontName = ArrayList<String?>()

    var isFirstTimeClick = true

    /**
     * Shared by the download, unlock and watermark dialogs; whichever was built last is the one
     * alertDialog refers to, and DownloadFile and the download close handler read it.
     */
    private var builder: AlertDialog.Builder? = null
    private var alertDialog: AlertDialog? = null
    private var assestTextListAdapter: TextPickerAdapter2? = null
    /**
     * Current text values, index-aligned with mListText; setTextFrom pushes each one to the
     * matching Lottie text layer.
     */
    @JvmField
    var arrTextSetValue = ArrayList<String?>()

    /**
     * Image list as last restored by setRecentImageUserSelection; loadImageFromAssetRecent shows
     * it.
     */
    private var mListUserSelectImageShowRecentImg: ArrayList<LottieImageAssetsClassModel>? = null
    /**
     * Parsed "data_images" entries; loadFromJsonFileDataJSON reads them by the same index as the
     * data.json "assets" array, so the two arrays must stay in the same order.
     */
    private var dataImagePOJOArrayList = ArrayList<DataImagePOJO>()
    /**
     * Template folder name, for example "theme12" for ".../theme12.zip"; data.json,
     * text_detail.json and aud_0.mp3 are all resolved under it.
     */
    private var jsongStringFiles: String? = null
    private var durationss: String? = ""
    /**
     * Path of the zip written by DownloadFile, later given to LoadTemplateUnZipFolder when the
     * dialog is closed.
     */
    private var filessss = ""
    /**
     * Attached to the text list only once; loadFromText checks the fling listener before attaching
     * it again.
     */
    private var snapHelper = LinearSnapHelper()

    private var fragment = PreviewPagerFragment()
    private var audio_duration: String? = null
    private var adapterpages: TabPagerAdapter? = null
    /**
     * Set by the RecentImage click; loadFromDataJsonResult then restores the user's images through
     * setRecentImageUserSelection instead of the template defaults.
     */
    var isSetRecent = false
    private var themesDataModel: ThemesDataModel? = null
    /**
     * The handler and runnable form a one-second poll: CheckDataRecursive posts myRunnable, and
     * runMyRunnable posts it again until the fade-out starts.
     */
    private var handler = Handler()
    private val myRunnable =
        Runnable { runMyRunnable(this@TemplatePreviewEditScreenActivity) }
    private var mListText: ArrayList<TextModelClass>? = null
    /**
     * Image slots the user can replace: assets whose id contains "image" and whose data_images
     * flag is "1"; saveClick requires every slot to have a path.
     */
    private var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageShowAllImg: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageCallBack: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageShowPreviews: ArrayList<LottieImageAssetsClassModel>? = null
    private var imageShowTemplateAdapter: PreviewImageAdapter? = null

    private var CategoryName: String? = ""
    private var view: String? = ""

    /**
     * Percentage or status text shown on the render overlay; SaveVideo updates it from the
     * recorder thread through runOnUiThread.
     */
    private var cvPers: TextView? = null

    /**
     * Companion members are static, so they outlive any one activity instance; onDestroy resets
     * the touch flags and IsUserSelect.
     */
    companion object {
        private var isFirstTimeTouch = false
        @JvmField
        var IsUserSelect = false
        private var isWatermark = false

        /**
         * onDestroy clears it only when it still points at this instance, so a newer instance is
         * not dropped.
         */
        private var instance: TemplatePreviewEditScreenActivity? = null
        /**
         * Fade volume in 0..1 shared by the fade timers; fadeInStep and fadeOutStep apply it first
         * and change it afterwards.
         */
        private var volume = 0.00f
        /**
         * "1" marks a locked theme; a theme counts as unlocked if it is not "1" or its id is in
         * the shared premium list.
         */
        private var is_lock: String? = ""

        /**
         * Item position from the "pos" intent extra.
         */
        private var chieldPosition = 0
        private var isFirstTimeTouchRemove = false
        /**
         * Close button of the download dialog: acts only while the dialog is showing, then unzips
         * filessss into the folder named by s and refreshes the pager.
         */
        private fun alertDailogDownloadZipFilesClick(
            activity: TemplatePreviewEditScreenActivity,
            s: String?,
            v: View
        ) {
            if (activity.alertDialog!!.isShowing) {
                activity.alertDialog!!.dismiss()
                activity.LoadTemplateUnZipFolder(activity.filessss,s)
                activity.adapterpages!!.notifyDataSetChanged()
            }
        }

        private fun downloadAllVideoS(){

        }
        /**
         * Maps the animator fraction to the 0..300 loading bar, so a fraction of 0.5 gives 150.
         */
        private fun downloadAllVideoSWithAnimate(
            activity: TemplatePreviewEditScreenActivity,
            animation: ValueAnimator
        ) {
            activity.binding!!.progressLoading.progress = (animation.animatedFraction * 300).toInt()
        }

        private fun downloadAllVideoSWithEmpty() {

        }

        /**
         * Percentage in Long math: 512000 of 1024000 bytes gives 51200000 / 1024000 = 50; the row
         * is marked as downloading.
         */
        private fun downloadAllVideoSWithProgress(
            sbinding: TemplateItemBase,
            model: Theme,
            progress: Progress
        ) {
            val progressPercent = (progress.currentBytes * 100 / progress.totalBytes)
            sbinding.downloadProgress.setProgress(progressPercent.toInt())
            sbinding.txtPercent.text = progressPercent.toString() + "%"
            model.isDownloadCheck = true
        }

        /**
         * Restores a row to its idle state once a download ends: shows the icon, hides the
         * progress layout and clears the download flag.
         */
        private fun downloadAllVideoSWithDone(
            model: Theme,
            activity: TemplatePreviewEditScreenActivity,
            sbinding: TemplateItemBase
        ) {
            model.isDownloadCheck = false
            activity.isPreviewScreen = false
            sbinding.downloadIcon.visibility = View.VISIBLE
            sbinding.downloadLayout.visibility = View.GONE
        }

        /**
         * Same 0..300 mapping as downloadAllVideoSWithAnimate, used for the loading bar.
         */
        private fun initAnimationUpdate(
            activity: TemplatePreviewEditScreenActivity,
            animation: ValueAnimator
        ) {
            activity.binding!!.progressLoading.progress = (animation.animatedFraction * 300).toInt()
        }


        /**
         * Runs from the Lottie parse listener once data.json is ready; context is the template
         * folder name. It sets up the animation, then reads text_detail.json for texts, fonts and
         * image flags before filling the image lists.
         */
        private fun loadFromDataJsonResult(
            activity: TemplatePreviewEditScreenActivity,
            context: String, lottieComposition: LottieComposition
        ) {
            // Watermark shows unless the user has purchased or removed it for this session.
            if (!ModelPrefrences(activity).getPurchase() && !activity.shared!!
                    .getIsWaterMarkRemove()
            ) {
                activity.binding!!.previewLayout.watermarkView.visibility = View.VISIBLE
            } else {
                activity.binding!!.previewLayout.watermarkView.visibility = View.GONE
            }
            activity.binding!!.progressLoading.progress = 0
            // endFrame doubles as the frame count for render progress; a composition ending at
            // frame 300 gives 300.
            activity.framerate = lottieComposition.endFrame.toInt()
            activity.binding!!.previewLayout.animationView.progress = 0F
            // repeatCount 1 plays the composition twice before onAnimationEnd, which restarts it
            // again.
            activity.binding!!.previewLayout.animationView.repeatCount = 1
            activity.binding!!.previewLayout.animationView.setCacheComposition(true)
            activity.binding!!.previewLayout.animationView.setComposition(lottieComposition)
            activity.binding!!.previewLayout.animationView.playAnimation()
            activity.binding!!.txtDuration.text =
                "" + TimeConversionUtils().LottieTimeDuration(lottieComposition.duration)
            val data: String = activity.readFromFileTextDetail(context)
            try {
                val jsonObj = JSONObject(data)
                val jsonArray = jsonObj.getJSONArray("text_detail")
                // Arrays are re-created at the JSON array lengths, so a template with fewer texts
                // leaves no old entries behind.
                activity.text_detail = arrayOfNulls(0)
                activity.text_detail = arrayOfNulls(jsonArray.length())
                activity.mListText = ArrayList()
                activity.mListText!!.clear()
                activity.arrTextSetValue.clear()
                // Each text becomes a TextModelClass row and its starting value in
                // arrTextSetValue, both at index i.
                for (i in 0 until jsonArray.length()) {
                    activity.text_detail[i] = jsonArray.get(i) as String
                    val c = TextModelClass(activity.text_detail[i]!!)
                    activity.mListText!!.add(c)
                    activity.arrTextSetValue.add(activity.text_detail[i])
                }
                val jsonArray1 = jsonObj.getJSONArray("text_font")
                activity.text_font = arrayOfNulls(0)
                activity.text_font = arrayOfNulls(jsonArray1.length())
                for (i in 0 until jsonArray1.length()) {
                    activity.text_font[i] = jsonArray1.get(i).toString()
                    activity.arrFontName.add(activity.text_font[i])
                }
                // Order matters: fonts first, then the text list, then data_images and assets,
                // because the image lists built in loadFromJsonFileTextDetails are used just
                // below.
                activity.loadFromFont()
                activity.loadFromText(activity.mListText)
                activity.loadFromJsonFileTextDetails(context)
                // ImagesMatrixPreview needs the LottieDrawable itself to swap image assets.
                val d = activity.binding!!.previewLayout.animationView.drawable as LottieDrawable
                if (activity.isSetRecent) {
                    Log.e("TAG", "loadFromDataJson: " + activity.jsongStringFiles)
                    activity.onStopPlay()
                    activity.setRecentImageUserSelection()
                } else {
                    // Fresh template: default images are applied and the template image panel is
                    // rebuilt from mListUserSelectImageShow.
                    ImagesMatrixPreview(activity, d, activity.jsongStringFiles).setLottieImageAssets()
                    activity.loadImageFromAsset()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * FFmpeg completion callback for loadBinary: tempPath is the recorder's intermediate
         * video, deleted on success, and outputPath is the finished file passed on.
         */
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
                // Only the raw recorder output is removed; the muxed file at outputPath remains.
                File(tempPath).delete()
                activity.binding!!.renderLayout.root.visibility = View.VISIBLE

                // Media scan makes the finished MP4 visible to gallery apps.
                MediaScannerConnection.scanFile(
                    activity.getApplicationContext(),
                    arrayOf<String>(renderedFile.getAbsolutePath()),
                    arrayOf<String>("video/mp4"),
                    object : MediaScannerConnection.MediaScannerConnectionClient {
                        override fun onMediaScannerConnected() {}
                        override fun onScanCompleted(path: String, uri: Uri) {

                        }
                    })
                // Navigation to VideoComplateActivity happens only inside the ad callback, so the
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
                // On failure, FFmpeg's last command output is written to the log at INFO level.
                Config.printLastCommandOutput(Log.INFO)
            }
        }

        /**
         * Each ad outcome except Complete and intertialClose opens VideoComplateActivity with the
         * output path; intertialClose only hides the saving overlay.
         */
        private fun loadBinaryInterCallback(
            activity: TemplatePreviewEditScreenActivity,
            outputPath: String?
        ): IntertiatilAdsInterface {

            return object : IntertiatilAdsInterface {
                override fun Complete() {
                }

                override fun Intertial() {
                    activity.binding!!.renderLayout.root.visibility = View.GONE
                    val mVideoIntent = Intent(activity, VideoComplateActivity::class.java)
                    mVideoIntent.putExtra("videopath", outputPath)
                    activity.startActivity(mVideoIntent)
                }

                override fun intertialClose() {

                    activity.binding!!.renderLayout.root.visibility = View.GONE
                }

                override fun intertialFailed() {
                    val mVideoIntent = Intent(activity, VideoComplateActivity::class.java)
                    mVideoIntent.putExtra("videopath", outputPath)
                    activity.startActivity(mVideoIntent)
                    activity.binding!!.renderLayout.root.visibility = View.GONE
                }

                override fun intertialJsonnull() {
                    activity.binding!!.renderLayout.root.visibility = View.GONE
                    val mVideoIntent = Intent(activity, VideoComplateActivity::class.java)
                    mVideoIntent.putExtra("videopath", outputPath)
                    activity.startActivity(mVideoIntent)
                }
            }
        }

        /**
         * FFmpeg callback for setMusic; progress carries the execution id. On success the waveform
         * layout replaces the loading animation; a cancel changes nothing.
         */
        private fun onSetMusicResult(
            activity: TemplatePreviewEditScreenActivity,
            progress: Long,
            data: Int
        ) {
            when (data) {

                Config.RETURN_CODE_CANCEL -> {}

                Config.RETURN_CODE_SUCCESS -> {
                    activity.binding!!.musicWaveLayout.loadingAnimation.visibility =
                        View.GONE

                    activity.binding!!.musicWaveLayout.relativeLayout.visibility =
                        View.VISIBLE
                }
                else -> Config.printLastCommandOutput(Log.INFO)
            }
        }
    }

    /**
     * Lottie font delegate that loads fontFamily + ".ttf" from one directory, so "Roboto" under
     * "/x/fonts" resolves to "/x/fonts/Roboto.ttf".
     */
    inner class fontDelegate(val path: String) : FontAssetDelegate() {

        override fun fetchFont(fontFamily: String):Typeface {
            val separator = "/"
            val extension = ".ttf"
            return Typeface.createFromFile(path + separator + fontFamily + extension)
        }

    }

    /**
     * Blocks the caller until the thread ends; an interrupt while waiting is swallowed and the
     * method returns.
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
     * Applies the current volume and then raises it, so with a delta of 0.125 the steps apply 0,
     * 0.125, 0.25 and so on; runs on the fade timer thread.
     */
    private fun fadeInStep(f: Float) {
        if (mPlayer != null) {
            mPlayer!!.setVolume(volume, volume)
            volume += f
        }
    }

    /**
     * Lowers volume the same way as fadeInStep; any exception from the player is logged and the
     * timer keeps running.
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
     * Synchronized with onPlay and updateDisplay, which share the player and waveform;
     * setPlayback(-1) clears the playback cursor.
     */
    @Synchronized
    private fun handlePause() {
        if (mPlayer != null && mPlayer!!.isPlaying) mPlayer!!.pause()
        mWaveformView!!.setPlayback(-1)
        mIsPlaying = false
    }

    /**
     * Formats seconds with two decimals, rounding the hundredths: 3.456 gives 3 and 46, "3.46";
     * 3.04 gives "3.04"; 2.996 rounds to 100, carries into the whole part and prints "3.00".
     */
    private fun formatDecimal(d: Double): String {
        var i = d.toInt()
        var i1 = (100 * (d - i) + 0.5).toInt()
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
     * Seconds for a pixel position, or "" until the waveform has a sound file.
     */
    private fun formatTime(i: Int): String {
        if (mWaveformView != null && mWaveformView!!.isInitialized()) {
            return formatDecimal(mWaveformView!!.pixelsToSeconds(i))
        }
        return ""
    }

    /**
     * Milliseconds from nanoTime, a monotonic clock, so only differences between two calls are
     * meaningful.
     */
    private fun getCurrentTime(): Long {
        return System.nanoTime() / 1000000
    }
    /**
     * Runs on the main thread after decoding: attaches the sound, resets scroll and fling state,
     * lays out the selection and starts playback from the start marker.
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
        // A track shorter than the template cannot hold the full selection, so the end is clamped
        // to the last pixel.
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

    var duration = 0

    /**
     * Loads a user-picked track. One thread prepares a new MediaPlayer, and another decodes the
     * file with AudioClipEditor for the waveform; the decode thread then posts the UI update to
     * mHandler.
     */
    private fun loadFromFile() {
        mFile = File(Music_path)
        val metadata =
            MusicMetadata(this, Music_path)
        mTitle = metadata.title
        mArtist = metadata.artist
        var title = mTitle
        // The title becomes "title - artist" only when an artist is present.
        if (mArtist != null && mArtist!!.isNotEmpty()) {
            title = "$title - $mArtist"
        }
        setTitle(title)

        mLoadingLastUpdateTime = getCurrentTime()
        mLoadingKeepGoing = true
        mFinishActivity = false

        binding!!.musicWaveLayout.relativeLayout.visibility = View.GONE
        binding!!.musicWaveLayout.loadingAnimation.visibility = View.VISIBLE
        binding!!.musicWaveLayout.loadingMessage.visibility = View.VISIBLE

        // The returned mLoadingKeepGoing tells the decoder whether to continue, so clearing the
        // flag stops a load early.
        val listener: AudioClipEditor.ProgressListener =
            AudioClipEditor.ProgressListener { fractionComplete ->
                val now = getCurrentTime()
                if (now - mLoadingLastUpdateTime > 100) {
                    mLoadingLastUpdateTime = now
                }
                mLoadingKeepGoing
            }
        // The old player is released before the new one is prepared, so no playback path holds a
        // released player.
        mPlayer?.release()
        mPlayer = null
        mCanSeekAccurately = false
        // Prepare the media player in a background thread
        object : Thread() {
            override fun run() {
                // SeekTest reads this activity's private preferences to decide whether subset
                // playback can be used.
                mCanSeekAccurately = SeekTest.CanSeekAccurately(getPreferences(Context.MODE_PRIVATE))
                try {
                    val player = MediaPlayer()
                    player.setDataSource(mFile!!.absolutePath)
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    player.prepare()
                    mPlayer = player
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }.start()

        // Load the sound file in a background thread
        mLoadSoundFileThread = object : Thread() {
            override fun run() {
                try {
                    mSoundFile = AudioClipEditor.open(
                        mFile!!.absolutePath, listener
                    )
                    if (mSoundFile == null) {
                        // Extension for the error text: "song.xyz" splits into ["song", "xyz"] and
                        // reports "xyz"; "song" has one part and gets the no-extension message.
                        val components = mFile!!.name.lowercase(Locale.getDefault()).split(Regex("\\.")).toTypedArray()
                        val err = if (components.size < 2) resources.getString(R.string.no_extension_error) else resources.getString(
                            R.string.bad_extension_error
                        ) + " " + components[components.size - 1]
                        // UI work must run on the main thread, so the alert is posted to mHandler.
                        mHandler!!.post { showFinalAlert(Exception(), err) }
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                    // The exception text is kept in mInfoContent before the read error is posted.
                    mInfoContent = e.toString()
                    mHandler!!.post {
                        val errorMessage: CharSequence = resources.getText(R.string.read_error)
                        showFinalAlert(e, errorMessage)
                    }
                    return
                }

                // The animation is restarted together with finishOpeningSoundFile, so picture and
                // trimmed audio begin at the same time.
                if (mLoadingKeepGoing) {
                    mHandler!!.post {
                        if (binding!!.previewLayout.animationView != null) {
                            binding!!.previewLayout.animationView.cancelAnimation()
                            binding!!.previewLayout.animationView.playAnimation()
                        }
                        finishOpeningSoundFile()
                        binding!!.musicWaveLayout.relativeLayout.setBackgroundColor(resources.getColor(R.color.black))
                        binding!!.musicWaveLayout.relativeLayout.visibility = View.VISIBLE
                        binding!!.musicWaveLayout.loadingAnimation.visibility = View.GONE
                        binding!!.musicWaveLayout.loadingMessage.visibility = View.GONE
                    }
                } else if (mFinishActivity) {
                    this@TemplatePreviewEditScreenActivity.finish()
                }
            }
        }
        (mLoadSoundFileThread as Thread).start()

    }


    /**
     * Rebuilds the user image slots from data.json "assets". Only ids containing "image" whose
     * data_images entry at the same index has is_img_delegate "1" are kept; the path is template
     * root + folder + "/" + u + p, for example ".../theme12/images/img_0.png".
     */
    private fun loadFromJsonFileDataJSON(strings: String) {
        val listDataNew = readFromDataJsonFiles(strings)
        try {
            val jsonObject = JSONObject(listDataNew)
            val jsonArray = jsonObject.getJSONArray("assets")
            // Both lists are cleared first, so reloading a template does not duplicate slots.
            mListUserSelectImageShow!!.clear()
            mListUserSelectImageShowRecentImg!!.clear()
            val length = jsonArray.length()
            for (i in 0 until length) {
                val jsonObject1 = jsonArray.getJSONObject(i)
                val model = LottieImageAssetsClassModel()
                val id = jsonObject1.getString("id")
                if (id.contains("image")) {
                    model.id = jsonObject1.getString("id")
                    model.width = jsonObject1.getInt("w")
                    model.height = jsonObject1.getInt("h")
                    model.dirName = jsonObject1.getString("u")
                    model.fileName = jsonObject1.getString("p")
                    model.path =
                        ConfigPath.pathFromMainTemplate() + this.jsongStringFiles + "/" + model.dirName + model.fileName
                    // orignalpath keeps the template's own image so a later replacement can be
                    // compared with it.
                    model.orignalpath = model.path
                    if (dataImagePOJOArrayList[i].is_img_delegate() != null && dataImagePOJOArrayList[i].is_img_delegate()
                            .contentEquals("1")
                    ) {
                        mListUserSelectImageShow!!.add(model)
                        mListUserSelectImageShowRecentImg!!.add(model)
                    }
                }
            }
            Log.e("TAG", "loadFromJsonFileDataJSON:yess " + mListUserSelectImageShowAllImg!!.size)
            Log.e("TAG", "loadFromJsonFileDataJSON:IsUserSelect " + IsUserSelect)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Reads "data_images" from text_detail.json into dataImagePOJOArrayList, then always loads the
     * data.json assets in finally, even when this parse fails.
     */
    private fun loadFromJsonFileTextDetails(strings: String) {

        dataImagePOJOArrayList.clear()
        val listDataNew = readFromFileTextDetail(strings)
        try {

            val jsonObject = JSONObject(listDataNew)
            val jsonArray = jsonObject.getJSONArray("data_images")

            val length = jsonArray.length()
            for (i in 0 until length) {
                val jsonObject1 = jsonArray.getJSONObject(i)
                val dataImagePOJO = DataImagePOJO()
                dataImagePOJO.images = jsonObject1.getString("images")
                dataImagePOJO.witdh = jsonObject1.getString("witdh")
                dataImagePOJO.set_img_delegate(jsonObject1.getString("is_img_delegate"))
                dataImagePOJO.height = jsonObject1.getString("height")

                this.dataImagePOJOArrayList.add(dataImagePOJO)
                Log.e("TAG", "loadFromJsonFileTextDetails:siuze " + dataImagePOJOArrayList.size)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        } finally {
            loadFromJsonFileDataJSON(strings)
        }
    }

    /**
     * Sets up the trimmer views: density and insets (24 dp is 48 px at density 2.0), the waveform
     * and both markers with this activity as listener, and the fade, done and close handlers.
     */
    private fun loadGui() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        mDensity = metrics.density
        mMarkerLeftInset = (24 * mDensity).toInt()
        mMarkerRightInset = (24 * mDensity).toInt()

        mWaveformView = findViewById<View>(R.id.waveform) as WaveformView
        mWaveformView!!.setListener(this)

        mMaxPos = 0
        // A sound decoded before the views exist is attached here; otherwise
        // finishOpeningSoundFile attaches it later.
        if (mSoundFile != null && !mWaveformView!!.hasSoundFile()) {
            mWaveformView!!.setSoundFile(mSoundFile)
            mWaveformView!!.recomputeHeights(mDensity)
            mMaxPos = mWaveformView!!.maxPos()
        }


        mStartMarker = findViewById<View>(R.id.startmarker) as MarkerView
        mStartMarker!!.setListener(this)
        mStartMarker!!.alpha = 1f
        mStartMarker!!.isFocusable = true
        mStartMarker!!.isFocusableInTouchMode = true

        mEndMarker = findViewById<View>(R.id.endmarker) as MarkerView
        mEndMarker!!.setListener(this)
        mEndMarker!!.alpha = 1f
        mEndMarker!!.isFocusable = true
        mEndMarker!!.isFocusableInTouchMode = true


        updateDisplay()


        // Restarting from the start marker makes a new fade setting take effect at once.
        binding!!.musicWaveLayout.fadeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            isFadeinFadeout = isChecked
            onPlay(mStartPos)
        }


        // Done stops the loader threads, toggles the panel closed, resets the fade switch and
        // exports the selection through onMusicSave.
        findViewById<View>(R.id.img_Done)!!.setOnClickListener { v ->
            destyroyed()
            slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
            binding!!.musicWaveLayout.root.visibility =
                if (binding!!.musicWaveLayout.root.visibility == View.GONE) View.VISIBLE else View.GONE
            binding!!.musicWaveLayout.root.animation = slide_down
            binding!!.musicWaveLayout.fadeSwitch.isChecked = false
            onMusicSave()
        }

        // Close drops the user track, goes back to the template audio and shows the music panel
        // again.
        binding!!.musicWaveLayout.closeImage.setOnClickListener { v ->
            removeWaveMusic()
            binding!!.musicWaveLayout.fadeSwitch.isChecked = false
            slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
            binding!!.musicWaveLayout.root.visibility =
                if (binding!!.musicWaveLayout.root.visibility == View.GONE) View.VISIBLE else View.GONE
            binding!!.musicWaveLayout.root.animation = slide_down
            binding!!.musicWaveLayout.relativeLayout.visibility = View.GONE
            binding!!.musicLayout.root.visibility = View.VISIBLE
        }
    }

    /**
     * Acts only while the success overlay is visible; clears the theme-unlock flag and slides the
     * overlay out.
     */
    private fun hideUnlockThemes(RecentMusicActivity: TemplatePreviewEditScreenActivity) {
        if (RecentMusicActivity.binding!!.themeSuccessDialog.rootLayout.visibility == View.VISIBLE) {
            isFirstTimeTouch = true
            RecentMusicActivity.shared!!.setThemeUnlock(false)
            val slide_down =
                AnimationUtils.loadAnimation(RecentMusicActivity.applicationContext, R.anim.slide_down)
            RecentMusicActivity.binding!!.themeSuccessDialog.rootLayout.visibility = View.GONE
            RecentMusicActivity.binding!!.themeSuccessDialog.rootLayout.animation = slide_down
        }
    }

    /**
     * Acts only while the remove button is visible; records the watermark as removed and slides
     * the button out.
     */
    private fun loadViewRemoveWaterMark(activity: TemplatePreviewEditScreenActivity) {
        if (activity.binding!!.previewLayout.removeView.visibility == View.VISIBLE) {
            isFirstTimeTouchRemove = true
            activity.shared!!.setIsWaterMarkRemove(true)
            val loadAnimation: Animation = AnimationUtils.loadAnimation(
                activity.applicationContext,
                R.anim.slide_down
            )
            activity.binding!!.previewLayout.removeView.animation = loadAnimation
            activity.binding!!.previewLayout.removeView.visibility = View.GONE
        }
    }

    /**
     * Builds a path in the public Music directory under the app's subfolder, falling back to the
     * Music directory itself if the subfolder cannot be made; ("MyMusic", ".mp3") ends in
     * ".../MyMusic.mp3".
     */
    private fun makeRingtoneFilename(title: CharSequence, extension: String): String {
        var subdir: String
        var directory: String = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_MUSIC
        ).path
        if (!directory.endsWith("/")) {
            directory = "$directory/"
        }
        subdir = directory + "ArtWiz/"
        File(subdir).mkdirs()
        if (!File(subdir).isDirectory) {
            subdir = directory
        }
        return "$subdir$title$extension"
    }

    /**
     * One-second poll while a fade is active: once currentPos reaches lastpos it starts the
     * fade-out and stops posting; otherwise it stores the player position and posts itself again.
     * With lastpos "13000", the fade-out begins at the first poll at or after 13 s.
     */
    private fun runMyRunnable(activity: TemplatePreviewEditScreenActivity) {
        try {
            if (activity.lastpos.toInt() <= activity.currentPos.toInt()) {
                activity.startFadeOut(activity.duration_fade!!.toInt() * 1000)
            } else {
                val durationInSecond: Long =
                    TimeUnit.MILLISECONDS.toSeconds(activity.mWaveformView!!.secondsToPixels(activity.mStartPos.toDouble()).toLong())
                activity.currentPos = "" + activity.mPlayer!!.getCurrentPosition()
                activity.CheckDataRecursive()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onCreateBackClick(activity: TemplatePreviewEditScreenActivity, view: View) {
        activity.onBackPressed()
    }

    /**
     * "MyMusic" is the file name loadBinary reads back as the user audio track.
     */
    private fun onMusicSaveRingtone(activity: TemplatePreviewEditScreenActivity) {
        activity.saveRingtone("MyMusic")
    }

    /**
     * Plays from startPosition: inside the selection it plays to the end marker, before it plays
     * up to the start marker, and past the end marker it plays to the end of the track. For start
     * 100 px and end 400 px, the window is their millisecond values; the call does nothing while
     * mPlayer is still null.
     */
    @Synchronized
    private fun onPlay(startPosition: Int) {
        if (mPlayer == null) {
            return
        }
        try {
            mPlayStartMsec = mWaveformView!!.pixelsToMillisecs(startPosition)
            mPlayEndMsec =
                mWaveformView!!.pixelsToMillisecs(if (startPosition < mStartPos) mStartPos else if (startPosition > mEndPos) mMaxPos else mEndPos)
            // Seconds are turned into audio frames and then into byte offsets with getFrameIndex;
            // a negative offset means unknown, so the whole file is played instead.
            val startByte = mWaveformView!!.secondsToFrames(mPlayStartMsec * 0.001)
            val endByte = mWaveformView!!.secondsToFrames(mPlayEndMsec * 0.001)
            val startGuess = mSoundFile!!.getFrameIndex(startByte)
            val endGuess = mSoundFile!!.getFrameIndex(endByte)
            if (mCanSeekAccurately && startGuess >= 0 && endGuess >= 0) {
                try {
                    mPlayer!!.reset()
                    mPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    val subsetStream =
                        FileInputStream(mFile!!.absolutePath)
                    // MediaPlayer copies what it needs from the descriptor during setDataSource,
                    // so the stream can be closed as soon as the call returns.
                    subsetStream.use {
                        mPlayer!!.setDataSource(
                            it.fd,
                            startGuess.toLong(),
                            (endGuess - startGuess).toLong()
                        )
                    }
                    mPlayer!!.prepare()
                } catch (e: Exception) {
                    println("Exception trying to play file subset")
                    mPlayer!!.reset()
                    mPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    mPlayer!!.setDataSource(mFile!!.absolutePath)
                    mPlayer!!.prepare()
                }
            }
            mPlayer!!.setOnCompletionListener {
                handlePause()
            }
            mIsPlaying = true
            mPlayer!!.seekTo(mPlayStartMsec)
            // With fading on, playback starts muted and fades in; the fade-out point is the end
            // marker minus the fade, so an end of 15.00 s with fade "2" gives lastpos 13000, and
            // polling begins.
            if (isFadeinFadeout) {
                mPlayer!!.setVolume(0f, 0f)
                startFadeIn(duration_fade!!.toInt() * 1000)
                lastpos =
                    "" + ((formatTime(mEndPos)
                        .toFloat() * 1000) - (duration_fade!!.toInt()) * 1000).toInt()
                currentPos = "0"
                CheckDataRecursive()
            } else {
                mPlayer!!.setVolume(1f, 1f)
            }
            mPlayer!!.start()

            updateDisplay()
        } catch (e: Exception) {
            return
        }
    }

    /*Following methods read JSON files from a template's folder*/
    private fun readFromDataJsonFiles(path: String): String {
        // Joins data.json lines without separators, which JSON parsing does not need; an
        // IOException returns "", which JSONObject rejects with a JSONException that the callers
        // catch.
        var inputStream: FileInputStream? = null
        var bufferedReader: BufferedReader? = null
        try {
            val file: File =
                File(ConfigPath.pathFromMainTemplate() + path + "/data.json")
            inputStream = FileInputStream(file)
            bufferedReader = BufferedReader(InputStreamReader(inputStream))

            val stringBuilder = StringBuilder()
            var line: String?
            while ((bufferedReader.readLine().also { line = it }) != null) {
                stringBuilder.append(line)
            }
            return stringBuilder.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Both handles are closed only when both were opened; closing the reader also closes
            // the stream below it.
            if (inputStream != null && bufferedReader != null) {
                try {
                    bufferedReader.close()
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return ""
    }

    /**
     * Same reader for text_detail.json; only the file stream is closed, which frees the file
     * handle, and "" is returned on IOException.
     */
    private fun readFromFileTextDetail(path: String): String {
        var inputStream: FileInputStream? = null
        try {
            val file: File = File(
                ConfigPath.pathFromMainTemplate() + path + "/" + "text_detail.json"
            )
            inputStream = FileInputStream(file)
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))

            val stringBuilder = StringBuilder()
            var line: String?
            while ((bufferedReader.readLine().also { line = it }) != null) {
                stringBuilder.append(line)
            }
            return stringBuilder.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return ""
    }


    /*Opens the linked Play Store page*/
    private fun onReferenceLinkClick(activity: TemplatePreviewEditScreenActivity, view: View) {
        activity.setMediaLink("https://play.google.com/store/apps/details?id=com.example.sampleapp")
    }

    /**
     * Tapping the watermark pauses the preview and offers the removal dialog.
     */
    private fun onReferenceStopClick(activity: TemplatePreviewEditScreenActivity, view: View) {
        activity.onStopPlay()
        activity.showWatermarkRemoveDailog()
    }

    /**
     * Editing mode hides the video, bottom bar and create row and shows the photo panel.
     */
    private fun onReferenceEditPanelOpen(
        activity: TemplatePreviewEditScreenActivity,
        view: View
    ) {
        activity.binding!!.videoLayout.visibility = View.GONE
        activity.binding!!.constBottomBtn.visibility = View.GONE
        activity.binding!!.lnrCreate.visibility = View.GONE
        activity.binding!!.rlPhotoess.visibility = View.VISIBLE
        activity.binding!!.previewLayout.removeView.visibility = View.GONE
    }

    /**
     * Leaving editing restores the main controls; the remove-watermark button returns only for
     * users who have neither purchased nor removed it.
     */
    private fun onReferenceEditPanelClose(
        activity: TemplatePreviewEditScreenActivity,
        view: View
    ) {
        activity.binding!!.videoLayout.visibility = View.VISIBLE
        activity.binding!!.constBottomBtn.visibility = View.VISIBLE
        activity.binding!!.lnrCreate.visibility = View.VISIBLE
        activity.binding!!.rlPhotoess.visibility = View.GONE
        if (ModelPrefrences(activity).getPurchase() || activity.shared!!
                .getIsWaterMarkRemove()
        ) {
            activity.binding!!.previewLayout.removeView.visibility = View.GONE
        } else {
            activity.binding!!.previewLayout.removeView.visibility = View.VISIBLE
        }
    }

    /**
     * onResume is called directly so lock icons, watermark and playback are restored after the
     * cancel.
     */
    private fun onReferenceCancelClick(activity: TemplatePreviewEditScreenActivity, view: View) {
        activity.renderCancel()
        activity.onResume()
    }

    private fun onReferenceNoopClick(view: View) {}

    /**
     * Does nothing unless a render is running. It ends the recording, cancels all coroutine
     * scopes, restores the main layout and offers a retry; because onPause calls it, leaving the
     * screen during a render cancels it.
     */
    private fun renderCancel() {
        if (IsRender) {
            if (recordingOperation != null) {
                recordingOperation!!.end()
            }
            // Blocks until the old job is cancelled, then replaces it with a fresh one
            runBlocking {
                // runBlocking runs on the calling thread, so the UI waits about 800 ms before the
                // job is cancelled.
                delay(800)
                job.cancel()
            }
            // A cancelled Job can't start new children, so a fresh job is made and every scope is
            // rebuilt on it. Otherwise later launches would never run.
            job = Job()
            scopeIO = CoroutineScope(Dispatchers.IO + job)
            scopeMainThread = CoroutineScope(Dispatchers.Main + job)
            scopeProgress = CoroutineScope(Dispatchers.Main + job)
            recordingOperation = null
            binding!!.renderLayout.root.visibility = View.GONE
            IsRender = false
            binding!!.coordinatorLayout.visibility = View.VISIBLE
            // The dialog's right button retries via saveClick.
            renderErrorDialog()
        }
    }

    /**
     * Full-width dialog that ignores outside taps; the left image only dismisses it, and the right
     * one dismisses and retries.
     */
    private fun renderErrorDialog() {
        val dialog = Dialog(this, R.style.fulldialog1)
        val view = RenderErrorDialogBinding.inflate(layoutInflater)
        dialog.setContentView(view.root)
        val window: Window = dialog.window!!
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.setCanceledOnTouchOutside(false)
        view.imageLeft.setOnClickListener(View.OnClickListener { dialog.dismiss() })
        view.imageRight.setOnClickListener(View.OnClickListener { view1: View ->
            onRenderErrorDialogClick(
                dialog,
                this@TemplatePreviewEditScreenActivity,
                view1
            )
        })
        dialog.show()
    }

    private fun onRenderErrorDialogClick(
        dialog: Dialog,
        templatePreviewEditScreenActivity: TemplatePreviewEditScreenActivity,
        view: View
    ) {
        dialog.dismiss()
        templatePreviewEditScreenActivity.saveClick()
    }

    private fun resetPositions() {
        mStartPos = mWaveformView!!.secondsToPixels(0.0)
        // A duration of 2500 ms yields a 2.5-second selection.
        mEndPos = mWaveformView!!.secondsToPixels(template_duration!!.toLong() / 1000.0)
        // mainDiff freezes the selection width in pixels; markerTouchMove uses it to reject drags
        // that would change the length.
        mainDiff = mEndPos - mStartPos;
        tempEndPos = mEndPos

    }


    /**
     * Pixel selection becomes seconds and then frames on the calling thread; a worker thread
     * exports that frame range to MyMusic.mp3 and hands the file to setMusic, or deletes the
     * partial file and logs on failure.
     */
    private fun saveRingtone(title: String) {
        val startTime = mWaveformView!!.pixelsToSeconds(mStartPos)
        val endTime = mWaveformView!!.pixelsToSeconds(mEndPos)
        val startFrame = mWaveformView!!.secondsToFrames(startTime)
        val endFrame = mWaveformView!!.secondsToFrames(endTime)
        val thread = object : Thread() {
            override fun run() {
                val outPath = makeRingtoneFilename(title, ".mp3")
                if (outPath == null) {
                    return
                }
                val outFile = File(outPath)
                try {
                    // The length is endFrame minus startFrame, so a selection from frame 100 to
                    // frame 400 exports 300 frames.
                    mSoundFile!!.exportRange(outFile, startFrame, endFrame - startFrame)
                } catch (e: Exception) {
                    if (outFile.exists()) {
                        outFile.delete()
                    }
                    val writer = StringWriter()
                    e.printStackTrace(PrintWriter(writer))
                    Log.e("TAG", "saveRingtone: $writer")
                    return
                }

                // Still on the worker thread; setMusic only starts an asynchronous FFmpeg run.
                setMusic(outPath, title)
            }
        }
        mSaveSoundFileThread = thread
        mSaveSoundFileThread!!.start()
    }


    /**
     * Adds the theme id to the unlocked list once, with no duplicates, and sets the theme-unlock
     * flag so the next onResume plays the success animation.
     */
    fun setData(style: String) {
        var style_arraylist = ArrayList<String>(shared!!.premiumThemeId)
        if (!style_arraylist.contains(style)) {
            style_arraylist.add(style)
        }
        shared!!.premiumThemeId = style_arraylist
        shared!!.setThemeUnlock(true)
        binding!!.viewPager.adapter!!.notifyDataSetChanged()
        Log.e("themesid", "onAdsClose: $style")
        Log.e("premiumThemeId", "onAdsClose: " + shared!!.premiumThemeId)

    }


    /**
     * Centres the view on the end marker by aiming half the view width to its left.
     */
    private fun setOffsetGoalEndNoUpdate() {
        setOffsetGoalNoUpdate(mEndPos - mWidth / 2)
    }

    /**
     * Ignored while dragging. Otherwise the goal is clamped so the view centre stays within
     * 0..mMaxPos: with mMaxPos 1000 and width 400, a goal of 900 becomes 800, and negative goals
     * become 0.
     */
    private fun setOffsetGoalNoUpdate(offset: Int) {
        if (mTouchDragging) {
            return
        }

        mOffsetGoal = offset
        if (mOffsetGoal + mWidth / 2 > mMaxPos) mOffsetGoal = mMaxPos - mWidth / 2
        if (mOffsetGoal < 0) mOffsetGoal = 0
    }

    private fun setOffsetGoalStartNoUpdate() {
        setOffsetGoalNoUpdate(0)
    }


    // Rebuilds the recent-image list from the current selection, then refreshes the preview
    // and restarts audio and animation playback.
    private fun setRecentImageUserSelection() {
        try {
            // Three cases by list size: more previews than slots rebuilds the recent list from the
            // callback paths; fewer or equal replaces entries in place with preview paths, keeping
            // each slot's id and geometry.
            if (mListUserSelectImageShowPreviews!!.size > mListUserSelectImageShow!!.size) {

                val imagePathCount: Int = mListUserSelectImageShow!!.size


                // Cleared before rebuilding, so each slot index appears exactly once.
                mListUserSelectImageShowRecentImg!!.clear()
                for (i in 0 until imagePathCount){

                    val lottieImageAssetsClassModel = LottieImageAssetsClassModel()
                    Log.e("TAG", "setRecentImageUserSelection: IDDD=>"+mListUserSelectImageShow!!.get(i).id, )
                    lottieImageAssetsClassModel.id=mListUserSelectImageShow!!.get(i).id
                    lottieImageAssetsClassModel.path=    mListUserSelectImageCallBack!!.get(i).path
                    lottieImageAssetsClassModel.orignalpath= mListUserSelectImageCallBack!!.get(i).path
                    lottieImageAssetsClassModel.height=mListUserSelectImageShow!!.get(i).height
                    lottieImageAssetsClassModel.width=mListUserSelectImageShow!!.get(i).width
                    lottieImageAssetsClassModel.conut=mListUserSelectImageShow!!.get(i).conut
                    lottieImageAssetsClassModel.dirName=mListUserSelectImageShow!!.get(i).dirName
                    lottieImageAssetsClassModel.fileName=mListUserSelectImageShow!!.get(i).fileName
                    lottieImageAssetsClassModel.albumPos=mListUserSelectImageShow!!.get(i).albumPos
                    lottieImageAssetsClassModel.pos=mListUserSelectImageShow!!.get(i).pos
                    lottieImageAssetsClassModel.isAddSingle = mListUserSelectImageShow!!.get(i).isAddSingle
                    mListUserSelectImageShowRecentImg!!.add(lottieImageAssetsClassModel)
                }

            } else if (mListUserSelectImageShowPreviews!!.size < mListUserSelectImageShow!!.size) {
                for (i in 0 until mListUserSelectImageShow!!.size) {
                    try {

                        val lottieImageAssetsClassModel = LottieImageAssetsClassModel()
                        lottieImageAssetsClassModel.id=mListUserSelectImageShow!!.get(i).id
                        lottieImageAssetsClassModel.path=    mListUserSelectImageShowPreviews!!.get(i).path
                        lottieImageAssetsClassModel.orignalpath= mListUserSelectImageShowPreviews!!.get(i).path
                        lottieImageAssetsClassModel.height=mListUserSelectImageShow!!.get(i).height
                        lottieImageAssetsClassModel.width=mListUserSelectImageShow!!.get(i).width
                        lottieImageAssetsClassModel.conut=mListUserSelectImageShow!!.get(i).conut
                        lottieImageAssetsClassModel.dirName=mListUserSelectImageShow!!.get(i).dirName
                        lottieImageAssetsClassModel.fileName=mListUserSelectImageShow!!.get(i).fileName
                        lottieImageAssetsClassModel.albumPos=mListUserSelectImageShow!!.get(i).albumPos
                        lottieImageAssetsClassModel.pos=mListUserSelectImageShow!!.get(i).pos
                        lottieImageAssetsClassModel.isAddSingle = mListUserSelectImageShow!!.get(i).isAddSingle

                        // set needs an existing entry at i; if the recent list is shorter, the
                        // IndexOutOfBoundsException is ignored and that slot keeps its old value.
                        mListUserSelectImageShowRecentImg!![i] = lottieImageAssetsClassModel
                    } catch (ignored: IndexOutOfBoundsException) {
                    }
                }

            } else {
                for (i in 0 until mListUserSelectImageShow!!.size) {
                    try {

                        val lottieImageAssetsClassModel = LottieImageAssetsClassModel()
                        lottieImageAssetsClassModel.id=mListUserSelectImageShow!!.get(i).id
                        lottieImageAssetsClassModel.path= mListUserSelectImageShowPreviews!!.get(i).path
                        lottieImageAssetsClassModel.orignalpath= mListUserSelectImageShowPreviews!!.get(i).path
                        lottieImageAssetsClassModel.height=mListUserSelectImageShow!!.get(i).height
                        lottieImageAssetsClassModel.width=mListUserSelectImageShow!!.get(i).width
                        lottieImageAssetsClassModel.conut=mListUserSelectImageShow!!.get(i).conut
                        lottieImageAssetsClassModel.dirName=mListUserSelectImageShow!!.get(i).dirName
                        lottieImageAssetsClassModel.fileName=mListUserSelectImageShow!!.get(i).fileName
                        lottieImageAssetsClassModel.albumPos=mListUserSelectImageShow!!.get(i).albumPos
                        lottieImageAssetsClassModel.pos=mListUserSelectImageShow!!.get(i).pos
                        lottieImageAssetsClassModel.isAddSingle = mListUserSelectImageShow!!.get(i).isAddSingle
                        mListUserSelectImageShowRecentImg!![i] = lottieImageAssetsClassModel
                    } catch (ignored: IndexOutOfBoundsException) {
                    }
                }
            }

        }catch (e : Exception){
            e.printStackTrace()
        }
        finally {
            try {
                // Pushes the restored paths into the Lottie image assets, then rebuilds the image
                // panel.
                ImagesMatrixPreview().UpdateLottieImageAssetsPreview(mListUserSelectImageShowRecentImg)
                loadImageFromAssetRecent()
            }catch (e : Exception){
                e.printStackTrace()
            }finally {
                Handler()

                // Hides the loading view that the RecentImage click showed.
                binding!!.progressLoading.visibility = View.GONE
                binding!!.videoLayout.visibility = View.VISIBLE

                // Audio restarts from 0 together with the animation so both start in step.
                if (this.mPlayer != null) {

                    mPlayer!!.seekTo(0)
                    mPlayer!!.setVolume(1.0f, 1.0f)
                    mPlayer!!.start()
                    binding!!.previewLayout.animationView.playAnimation()
                }
            }
        }
    }

    /**
     * On error, only sets RESULT_CANCELED with an empty intent; on success it logs the message. No
     * dialog is shown.
     */
    private fun showFinalAlert(e: Exception?, message: CharSequence?) {
        val result = if (e != null) {
            resources.getText(R.string.alert_title_failure)
        } else {
            Log.v("Ringdroid", "Success: $message")
            resources.getText(R.string.alert_title_success)
        }
        if (e != null) {
            setResult(RESULT_CANCELED, Intent())

        }
    }

    /**
     * Non-cancelable download dialog with a native ad. DownloadFile fetches Zip and names the
     * local zip after url; the close button, hidden during download, unzips the file into that
     * folder.
     */
    fun AlertDailogDownloadZipFiles(url: String?) {
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)


        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.download_zip_file_popup, viewGroup, false)
        builder = AlertDialog.Builder(this)
        builder!!.setCancelable(false);
        builder!!.setView(dialogView)
        alertDialog = builder!!.create()
        alertDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val imgClose = dialogView.findViewById<View>(R.id.imgClose) as ImageView
        val txtDownload = dialogView.findViewById<View>(R.id.txtDownload) as TextView
        val progressBar = dialogView.findViewById<ProgressBar>(R.id.progressBar)!!

        val adslayout = dialogView.findViewById<ViewGroup>(R.id.frmAdsContainer)
        AllNativeAds.NativeAds(this, adslayout)


        val mDownloadFile = DownloadFile(txtDownload, progressBar, url, imgClose)
        // execute receives Zip as the URL to fetch; url, passed to the constructor, is only the
        // local name.
        mDownloadFile.execute(Zip)
        imgClose.setOnClickListener {
            alertDailogDownloadZipFilesClick(this, url, it)
        }
        alertDialog!!.show()
    }

    /**
     * Unlock dismisses and runs the ad that unlocks themesId; Done dismisses and resumes the
     * muted, paused preview from the start.
     */
    fun showUnlockThemes(themesId: String?) {
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)
        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.unlock_theme_popup, viewGroup, false)
        builder = AlertDialog.Builder(this)
        builder!!.setCancelable(false);
        builder!!.setView(dialogView)
        alertDialog = builder!!.create()
        val dialog: Dialog = alertDialog!!
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnUnlock = dialogView.findViewById<View>(R.id.btnUnlock) as TextView
        val btnDone = dialogView.findViewById<View>(R.id.btnDone) as TextView

        btnUnlock.setOnClickListener {
            if (dialog.isShowing()) {
                dialog.dismiss()
            }
            loadADsUnloacThemes(themesId)
        }
        btnDone.setOnClickListener {
            if (dialog.isShowing()) {
                dialog.dismiss()
            }
            if (mPlayer != null) {

                mPlayer!!.seekTo(0)
                mPlayer!!.setVolume(1.0f,1.0f)
                mPlayer!!.start()
                if (binding!!.previewLayout.animationView != null) {
                    binding!!.previewLayout.animationView.cancelAnimation()
                    binding!!.previewLayout.animationView.playAnimation()
                }
            }
        }
        dialog.show()

    }

    /**
     * Unlock pauses audio and animation and shows the ad that removes the watermark; Done resumes
     * playback from 0.
     */
    fun showWatermarkRemoveDailog() {
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)
        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.edit_music_watermark_popup, viewGroup, false)
        builder = AlertDialog.Builder(this)
        builder!!.setCancelable(false);
        builder!!.setView(dialogView)
        alertDialog = builder!!.create()
        val dialog: Dialog = alertDialog!!
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnUnlock = dialogView.findViewById<View>(R.id.btnUnlock) as TextView
        val btnDone = dialogView.findViewById<View>(R.id.btnDone) as TextView
        btnUnlock.setOnClickListener {
            if (dialog.isShowing()) {
                dialog.dismiss()
            }
            if (mPlayer != null) {
                mPlayer!!.pause()
                binding!!.previewLayout.animationView.pauseAnimation()
            }
            loadADs()
        }
        btnDone.setOnClickListener {
            if (dialog.isShowing()) {
                dialog.dismiss()
            }
            restartPlayer()
        }
        dialog.show()

    }

    private fun startFadeIn(durationInMs: Int) {
        volume = 0f
        // A 2000 ms fade gives 8 steps and a delta of 0.125; Timer(true) runs on a daemon thread,
        // so it does not keep the process alive, and each step runs off the main thread.
        val numberOfSteps = durationInMs / 250 // one volume step every 250 ms
        val deltaVolume = 1f / numberOfSteps
        val timer = Timer(true)
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                fadeInStep(deltaVolume)
                if (volume >= 1f) {
                    timer.cancel()
                    timer.purge()
                }
            }
        }
        timer.schedule(timerTask, 250, 250)
    }

    /**
     * Mirror of startFadeIn: starts at full volume and steps down every 250 ms until volume
     * reaches 0 or below.
     */
    private fun startFadeOut(durationInMs: Int) {
        volume = 1f
        val numberOfSteps = durationInMs / 250
        val deltaVolume = 1f / numberOfSteps
        val timer = Timer(true)
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                fadeOutStep(deltaVolume)
                if (volume <= 0f) {
                    timer.cancel()
                    timer.purge()
                }
            }
        }
        timer.schedule(timerTask, 250, 250)
    }

    // Clamps a waveform position to 0..mMaxPos
    private fun trap(pos: Int): Int {
        if (pos < 0) {
            return 0
        }
        return if (pos > mMaxPos) mMaxPos else pos
    }

    /**
     * Called on each waveform draw while something moves: it follows playback, applies fling decay
     * or eases towards the offset goal, and then positions both markers.
     */
    @Synchronized
    private fun updateDisplay() {
        if (mIsPlaying) {
            // While playing, the view keeps the playback cursor centred and pauses once the window
            // end is reached.
            val now = mPlayer!!.currentPosition
            val frames = mWaveformView!!.millisecsToPixels(now)
            mWaveformView!!.setPlayback(frames)
            setOffsetGoalNoUpdate(frames - mWidth / 2)
            if (now >= mPlayEndMsec) {
                handlePause()
            }
        }
        if (!mTouchDragging) {
            if (mFlingVelocity != 0) {
                // Fling moves by velocity/30 per frame and decays by 80 each frame: velocity 300
                // moves 10 px, then 220 moves 7 px, and values within ±80 stop.
                val offsetDelta = mFlingVelocity / 30
                if (mFlingVelocity > 80) {
                    mFlingVelocity -= 80
                } else if (mFlingVelocity < -80) {
                    mFlingVelocity += 80
                } else {
                    mFlingVelocity = 0
                }
                mOffset += offsetDelta
                // Hitting either end of the waveform stops the fling.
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
                // move towards the offset goal: a tenth of the distance, at least one pixel
                val distance = mOffsetGoal - mOffset
                val offsetDelta = if (distance > 10) {
                    distance / 10
                } else if (distance > 0) {
                    1
                } else if (distance < -10) {
                    distance / 10
                } else if (distance < 0) {
                    -1
                } else {
                    0
                }
                mOffset += offsetDelta
            }
        }
        // The waveform draws the selection and scroll offset it is given here; invalidate triggers
        // the next waveformDraw.
        mWaveformView!!.setParameters(mStartPos, mEndPos, mOffset)
        mWaveformView!!.invalidate()
        mStartMarker!!.contentDescription =
            "${resources.getText(R.string.start_marker)} ${formatTime(mStartPos)}"
        mEndMarker!!.contentDescription =
            "${resources.getText(R.string.end_marker)} ${formatTime(mEndPos)}"
        // Marker view margins in screen space: with start 300 px, offset 100 and inset 48, startX
        // is 152.
        startX = mStartPos - mOffset - mMarkerLeftInset
        // The end marker's right edge sits at the end position plus the inset.
        val endX = mEndPos - mOffset - mEndMarker!!.width + mMarkerRightInset
        val startParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            resources.getDimension(R.dimen._50sdp).toInt()
        )
        startParams.setMargins(startX, 0, -mStartMarker!!.width, 0)
        mStartMarker!!.layoutParams = startParams
        val endParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            resources.getDimension(R.dimen._50sdp).toInt()
        )
        endParams.setMargins(endX, 0, -mStartMarker!!.width, 0)
        mEndMarker!!.layoutParams = endParams
    }

    /**
     * Posts one poll a second later; runMyRunnable decides whether to post again.
     */
    fun CheckDataRecursive() {
        handler.postDelayed(myRunnable, 1000)
    }

    /**
     * Count request for a theme: the JSON with themes_id and status goes through
     * CipherClient.encryptRSAToString into "data", together with a "key" field. Callers pass "1"
     * from DataLoadAll and "2" after unzipping; the response is ignored.
     */
    fun DOWNLOADANDCOUNT(themes_id: String?, status: String?) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("themes_id", themes_id)
            jsonObject.put("status", status)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val body = JsonObject()

        body.addProperty("data", "" + CipherClient.encryptRSAToString(jsonObject.toString(), CipherClient.publicKeyBytesBase64init))
        body.addProperty("key", "" + CipherClient.privateKeyBytesBase64init)

        val apiInterface = RetrofitConfig.client!!.create(ApiInterface::class.java)
        // The URL is the client's base URL with the path stored in shared.storycount appended.
        val call: Call<JsonObject>? = apiInterface.callDownloadAndView(RetrofitConfig.client!!.baseUrl().toString() + shared!!.storycount, body)
        call!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            }
        })
    }

    /**
     * The composition loads asynchronously, while music starts at once, so sound can begin before
     * the animation appears.
     */
    fun DataLoadAll(url: String?) {
        loadFromDataJson(url)
        loadMusic(url)
        DOWNLOADANDCOUNT(themes_id, "1")
    }

    /**
     * Switches to the tapped template from the list. It stores the lock and sound flags and
     * derives the folder from the zip name (".../theme12.zip" gives "theme12"). It downloads and
     * unzips when the folder is missing, otherwise it reloads, and it always rewires the seek bar
     * and progress listener.
     */
    fun DownloadAllVideoSWith(sbinding: TemplateItemBase, zips: String, model: Theme, pos: Int, adapter: TemplateAdapter) {
        refreshAdapter = adapter
        PRDownloader.initialize(applicationContext)
        sbinding.downloadLayout.setVisibility(View.GONE)
        shared!!.isLock = model.isLocked
        is_lock = model.isLocked
        themes_id = model.themesId
        Log.e("TAG", "edit:themeID 2=>$themes_id")
        isSound = model.isSound
        isTypography = model.isTypography
        // Each missing flag gets its "0" default
        if (isSound == null) {
            isSound = "0"
        }
        if (isTypography == null) {
            isTypography = "0"
        }
        if (isSound.contentEquals("2")) {
            binding!!.musicLayout.musicContainer.setVisibility(View.VISIBLE)
            binding!!.seekTemplateDuration.setVisibility(View.VISIBLE)
        } else if (isSound.contentEquals("0")) {
            isTypography.contentEquals("0")
        }
        Log.e("@#@TAG", "DownloadAllVideoSWith: zip$zips")
        jsongStringFiles = ""
        val templatesDir = File(ConfigPath.pathFromMainTemplate())
        try {
            val zipName = zips.substring(zips.lastIndexOf('/') + 1)
            jsongStringFiles = zipName.substring(0, zipName.lastIndexOf('.'))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        filess = templatesDir.toString() + "/" + jsongStringFiles
        // The folder doubles as the downloaded marker; it is created before the download so the
        // zip has somewhere to go.
        if (!File(filess).exists()) {
            val downloadDir = File(filess)
            downloadDir.mkdirs()
            PRDownloader.download(zips, filess, "$jsongStringFiles.zip")
                .build()
                .setOnStartOrResumeListener(object : OnStartOrResumeListener{
                    // On start, locked themes show the download layout, and other themes show it
                    // only for purchasers; non-purchasers see the premium layout.
                    override fun onStartOrResume() {
                        if (!model.isLocked.equals("1")) {
                            if (ModelPrefrences(this@TemplatePreviewEditScreenActivity).purchase) {
                                sbinding.premiumLayout.setVisibility(View.GONE)
                                sbinding.downloadLayout.setVisibility(View.VISIBLE)
                            } else {
                                sbinding.premiumLayout.setVisibility(View.VISIBLE)
                                sbinding.downloadLayout.setVisibility(View.GONE)
                            }
                        } else {
                            sbinding.premiumLayout.setVisibility(View.GONE)
                            sbinding.downloadLayout.setVisibility(View.VISIBLE)
                        }
                    }
                }).setOnPauseListener(object : OnPauseListener{
                    override fun onPause() {
                    }
                }).setOnCancelListener(object : OnCancelListener{
                    override fun onCancel() {
                    }
                }).setOnProgressListener(object : OnProgressListener{
                    override fun onProgress(progress: com.downloader.Progress?) {
                        // Same Long percentage as downloadAllVideoSWithProgress: 300 KB of 1200 KB
                        // gives 25.
                        val progressPercent: Long = progress!!.currentBytes * 100 / progress.totalBytes
                        sbinding.downloadProgress.setProgress(progressPercent.toInt())
                        sbinding.downloadProgress.setVisibility(View.VISIBLE)
                        if (ModelPrefrences(sbinding.root.context).purchase) {
                            sbinding.premiumLayout.setVisibility(View.GONE)
                        } else {
                            if (model.isLocked.equals("1")) {
                                sbinding.premiumLayout.setVisibility(View.GONE)
                            } else {
                                sbinding.premiumLayout.setVisibility(View.VISIBLE)
                            }
                        }
                    }
                }).start(object : OnDownloadListener{
                    override fun onDownloadComplete() {
                        // Cleared before the unzip call so the finally block in
                        // LoadTemplateUnZipFolder1 runs DataLoadAll for a freshly downloaded
                        // template.
                        isPreviewScreen = false
                        val zipPath: String? = zips?.substring(zips?.lastIndexOf('/')?.plus(1) ?: 0)
                        val folderName: String? = zipPath?.substring(0, zipPath?.lastIndexOf('.') ?: 0)
                        val fileUnzipFolder: File? = File(ConfigPath.pathFromMainTemplate() + folderName)
                        if (fileUnzipFolder?.exists() == false) {
                            fileUnzipFolder?.mkdirs()
                        }
                        LoadTemplateUnZipFolder1(
                            folderName,
                            sbinding,
                            adapter,
                            pos
                        )
                        sbinding.downloadLayout.setVisibility(View.GONE)
                        // A locked theme not yet in the unlocked list keeps its premium badge
                        // unless the user has purchased.
                        if (shared!!.isLock.equals("1") && !shared!!.premiumThemeId.contains(themes_id)) {
                            if (ModelPrefrences(this@TemplatePreviewEditScreenActivity).purchase) {
                                sbinding.lockIcon.setVisibility(View.GONE)
                                sbinding.premiumLayout.setVisibility(View.GONE)
                            } else {
                                sbinding.premiumLayout.setVisibility(View.VISIBLE)
                            }
                        }
                        sbinding.downloadLayout.setVisibility(View.GONE)
                        model.isDownloadCheck = false
                    }

                    override fun onError(error: com.downloader.Error?) {
                        // Removing the folder means the next tap starts the download again instead
                        // of loading an empty folder.
                        downloadDir.deleteRecursively()
                    }
                })
        } else {
            // Already downloaded: load directly and set the save buttons from lock and purchase
            // state.
            adapter.notifyDataSetChanged()
            DataLoadAll(jsongStringFiles)

            if (shared!!.isLock.equals("1") && !shared!!.premiumThemeId.contains(themes_id)) {

                if (ModelPrefrences(this).purchase) {
                    binding!!.imgSaveLock.setVisibility(View.GONE)
                    binding!!.imgLock.setVisibility(View.GONE)
                    sbinding.lockIcon.setVisibility(View.GONE)
                    sbinding.premiumLayout.setVisibility(View.GONE)
                    binding!!.imgSave.setVisibility(View.VISIBLE)
                    binding!!.imgSaveTwo.setVisibility(View.VISIBLE)
                } else {
                    binding!!.imgSave.setVisibility(View.GONE)
                    binding!!.imgSaveTwo.setVisibility(View.GONE)
                    binding!!.imgSaveLock.setVisibility(View.VISIBLE)
                    binding!!.imgLock.setVisibility(View.VISIBLE)
                    sbinding.premiumLayout.setVisibility(View.VISIBLE)
                    sbinding.lockIcon.setVisibility(View.VISIBLE)
                }
            } else {
                binding!!.imgSaveLock.setVisibility(View.GONE)
                binding!!.imgLock.setVisibility(View.GONE)
                sbinding.premiumLayout.setVisibility(View.GONE)
                sbinding.lockIcon.setVisibility(View.GONE)
                binding!!.imgSave.setVisibility(View.VISIBLE)
                binding!!.imgSaveTwo.setVisibility(View.VISIBLE)
                Log.e("ifelse VISIBLE", "click out: " + model.isLocked)
            }
        }
        backImageSelection()
        // The seek bar spans 0..300, matching the 300 steps used to map animation progress.
        binding!!.seekTemplateDuration.setMax(300)
        binding!!.seekTemplateDuration.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Progress is applied only while paused, so the updates the seek bar gets during
                // playback do not seek the animation.
                runOnUiThread(Runnable {
                    if (!binding!!.previewLayout.animationView.isAnimating) {
                        binding!!.previewLayout.animationView.setProgress(progress / 300F)
                    }
                })
            }

            // Dragging pauses both animation and audio until the thumb is released.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                Log.e("##TAG", "onStopTrackingTouch: 1")
                binding!!.previewLayout.animationView.pauseAnimation()
                if (mPlayer != null) mPlayer?.pause()

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Log.e("##TAG", "onStopTrackingTouch: 2")
                binding!!.previewLayout.animationView.resumeAnimation()
                val progress = seekBar.progress.toLong()
                // With a user track, audio restarts from the start marker instead of following the
                // thumb.
                if (Music_path != null) onPlay(mStartPos) else {
                    // Seek target in ms is progress * animation duration / 300 + 100, in Long to
                    // avoid Int overflow; progress 150 with duration 6000 gives 3100. Reached only
                    // when Music_path is null.
                    mPlayer!!.seekTo((progress * binding!!.previewLayout.animationView.duration / 300 + 100).toInt())
                    mPlayer!!.start()
                }
            }
        })

        // Removing the old listener first keeps one progress listener per animation view across
        // template switches.
        seekUpdateListener?.let { binding!!.previewLayout.animationView.removeUpdateListener(it) }
        val updateListener = ValueAnimator.AnimatorUpdateListener { animation ->
            if (!binding!!.previewLayout.animationView.isAnimating) return@AnimatorUpdateListener
            binding!!.seekTemplateDuration.progress = (animation.animatedFraction * 300).toInt()
        }
        seekUpdateListener = updateListener
        binding!!.previewLayout.animationView.addAnimatorUpdateListener(updateListener)
    }

    /**
     * Unzips the zip at zips into the template root + despath. In finally it deletes the zip,
     * reports status "2" and loads the template unless isPreviewScreen is set; an unzip
     * IOException is logged and these steps still run.
     */
    fun LoadTemplateUnZipFolder(zips: String?, despath: String?) {
        val unzipPath = ConfigPath.pathFromMainTemplate() + despath

        val fileUnzipFolder = File(File(unzipPath).getAbsoluteFile().toString())

        val currFolder = File(zips)
        if (!fileUnzipFolder.exists()) fileUnzipFolder.mkdirs()
        Log.e("!@@TAG", "LoadTemplate:currFolder " + currFolder.absolutePath)
        Log.e("!@@TAG", "LoadTemplate:fileUnzipFolder " + fileUnzipFolder.absolutePath)
        try {
            ZipManager.unzip(currFolder.absolutePath, fileUnzipFolder.absolutePath)
        } catch (e: IOException) {
            Log.e("!@@TAG", "LoadTemplateUnZipFolder:yessss ")
            e.printStackTrace()
        } finally {
            try {
                zips?.let { File(it).delete() }
                DOWNLOADANDCOUNT(themes_id, "2")
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Skipped while isPreviewScreen is set.
                if (!isPreviewScreen) {
                    DataLoadAll(despath)
                }
            }
        }
    }

    /**
     * The downloaded zip sits inside the folder it extracts into: "theme12" gives
     * ".../theme12/theme12.zip" extracted into ".../theme12"; the finally steps match
     * LoadTemplateUnZipFolder.
     */
    fun LoadTemplateUnZipFolder1(zips: String?, sbinding: TemplateItemBase, adapter: TemplateAdapter, pos: Int) {
        val unzipFile = File(ConfigPath.pathFromMainTemplate() + "/" + zips + "/" + zips+".zip")
        val fileUnzipFolder: File = File(ConfigPath.pathFromMainTemplate() + zips)
        if (!fileUnzipFolder.exists()) fileUnzipFolder.mkdirs()
        Log.e("TAG", "LoadTemplateUnZipFolder1Unzip:" + unzipFile.getPath())
        Log.e("TAG", "LoadTemplateUnZipFolder1Folder:" + fileUnzipFolder.getPath())
        try {
            ZipManager.unzip(unzipFile.absolutePath, fileUnzipFolder.absolutePath)
        } catch (e: IOException) {
            Log.e("!@@TAG", "LoadTemplateUnZipFolder:yessss ")
            e.printStackTrace()
        } finally {
            try {
                unzipFile.delete()
                DOWNLOADANDCOUNT(themes_id, "2")
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (!isPreviewScreen) {
                    DataLoadAll(zips)
                }
            }
        }
    }

    /**
     * Renders the animation frame by frame into a 720x1280 "video/avc" (H.264) file in the
     * template directory; when recording completes, saveVideoCoroutine on the main scope hands it
     * to FFmpeg for audio and watermark.
     */
    suspend fun SaveVideo(){
        val destinationPath = ConfigPath.pathFromMainTemplate() + "/InstaStoryMaker/"
        if (!File(destinationPath).exists()) {
            File(destinationPath).mkdirs()
        }
        // Timestamped names keep successive renders from overwriting each other.
        val vidsname = System.currentTimeMillis().toString() + "_video.mp4"
        var outputFile: File = File(destinationPath, vidsname)

        val drawable = binding!!.previewLayout.animationView.drawable  as LottieDrawable
        // Scale fits the animation to the 720 px output width: an intrinsic width of 1080 gives
        // about 0.667.
        val scale = 720f/(drawable.intrinsicWidth)
        val folder: File =  File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "ArtWiz-InstaStoryMaker")
        if(!folder.exists()){
            folder.mkdirs()
        }

        // The watermark image is read from the fonts directory.
        val waterMarkImagePath = ConfigPath.getPathFromFonts() + "watermark.png"
        val watermark = File(waterMarkImagePath)
        Log.e("fileWaterMark", "SaveVideo: " +watermark.path)

        val fileName: String = folder.toString()+ "/" + System.currentTimeMillis().toString() + "_videos.mp4"
        val vidsNames = fileName.replace(folder.absolutePath + Regex("/"), "").replace(
            Regex("_videos.mp4"), "")



        binding!!.renderLayout.progressBar.progress = 0

        // Recorder progress arrives off the main thread, so the UI text and bar are updated
        // through runOnUiThread.
        val videoRecoder = Recorder(applicationContext, folder.name, "video/avc", 720, 1280, scale, outputFile, framerate, object : Recorder.IRenderProgressListem{
            override fun onError() {
                Log.e("@@TAG", "onError: "+"", )
            }

            override fun onProgress(progress: Int) {
                // Dividing by framerate*1f forces float math, so progress = 15 with framerate 30
                // reads 50 % instead of truncating to 0.
                Log.e("TAG", "onProgress: "+( progress/(framerate*1f) *100).toInt()+" %" )
                runOnUiThread {
                    cvPers!!.text = ( progress/(framerate*1f) *100).toInt().toString()+" %"
                    binding!!.renderLayout.progressBar.setProgress ( ( progress/(framerate*1f) *100).toInt(),true)
                }
            }

            override fun success() {

            }

        })

        // FrameCreator draws frames from the same drawable shown in the preview.
        val creator = FrameCreator(drawable)


        // Stored before start so renderCancel can end the operation.
        RecordingOperation(videoRecoder, creator) {
            scopeMainThread.launch {
                saveVideoCoroutine(this@TemplatePreviewEditScreenActivity,outputFile,watermark,fileName, folder)

            }
        }.apply {
            this@TemplatePreviewEditScreenActivity.recordingOperation = this
        }.start()
    }

    fun backImageSelection() {
        binding!!.imagesSelectionContainerPreview.root.visibility = View.GONE
        binding!!.imagesContainerPreview.root.visibility = View.GONE
    }


    /**
     * The sent section is kept when it holds the theme; otherwise the first theme whose id
     * matches exactly, case included, is used. If none matches, headerPos and childPositionFinal
     * keep their old values. A null list throws.
     */
    fun callPos(){
        if (tempmlistTemplate!!.getOrNull(headerPos)?.themes?.any { it.themesId == themes_id } == true) return
        for (i in tempmlistTemplate!!.indices) {
            for (j in tempmlistTemplate!![i].themes.indices) {
                if ((tempmlistTemplate!![i].themes[j].themesId).equals(themes_id, ignoreCase = false)) {
                    headerPos = i
                    childPositionFinal = j
                    return
                }
            }
        }
    }
    /**
     * Copies the whole source into the destination via channel transfer; both channels are closed
     * in finally, and an IOException propagates to the caller.
     */
    @Throws(IOException::class)
    fun copyFile(sourceFile: File?, destFile: File?) {
        val source = FileInputStream(sourceFile).channel
        val destination = FileOutputStream(destFile).channel
        try {
            source.transferTo(0, source.size(), destination)
        } finally {
            source?.close()
            destination?.close()
        }
    }
    /**
     * Clears mLoadingKeepGoing first so the decoder stops soon, then waits for both worker threads
     * on the calling thread before dropping them.
     */
    fun destyroyed() {
        mLoadingKeepGoing = false
        closeThread(mLoadSoundFileThread)
        closeThread(mSaveSoundFileThread)
        mLoadSoundFileThread = null
        mSaveSoundFileThread = null
    }

    /**
     * Start-up load from the intent's Zip. A missing folder opens the download dialog, otherwise
     * the template loads; the seek bar seeks template audio to duration * progress / 300 + 100 ms,
     * so 6000 ms at progress 150 gives 3100.
     */
    fun init() {
        val file = File(ConfigPath.pathFromMainTemplate())
        try {
            val zipFileName = Zip!!.substring(Zip!!.lastIndexOf('/') + 1)
            jsongStringFiles = zipFileName.substring(0, zipFileName.lastIndexOf('.'))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        filess = file.toString() + "/" + jsongStringFiles
        if (!File(filess).exists()) {
            AlertDailogDownloadZipFiles(jsongStringFiles)
        } else {
            DataLoadAll(jsongStringFiles)
        }

        binding!!.seekTemplateDuration.setMax(300)
        binding!!.seekTemplateDuration.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                runOnUiThread {
                    if (!binding!!.previewLayout.animationView.isAnimating) {
                        binding!!.previewLayout.animationView.progress = progress.toFloat() / 300f
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                Log.e("##TAG", "onStopTrackingTouch: 1")
                binding!!.previewLayout.animationView.pauseAnimation()
                if (mPlayer != null) {
                    mPlayer!!.pause()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Log.e("##TAG", "onStopTrackingTouch: 2")
                binding!!.previewLayout.animationView.resumeAnimation()
                val seekProgress = seekBar.progress.toLong()

                if (Music_path != null) {
                    onPlay(mStartPos)
                } else if (mPlayer != null) {
                    mPlayer!!.seekTo((binding!!.previewLayout.animationView.duration * seekProgress / 300 + 100L).toInt())
                    mPlayer!!.start()

                }
            }
        })
        binding!!.previewLayout.animationView.addAnimatorUpdateListener { }
    }

    /*=========================================================/
    //    =========================================================
    //    M E T H O D > isDownLoadTemplate
    //    =========================================================
    /=========================================================*/
    fun isDownLoadTemplate(zips: String): Boolean {
        var iswatermark = false
        val file1 = File(ConfigPath.pathFromMainTemplate())
        try {
            val filenmae1 = zips.substring(zips.lastIndexOf('/') + 1)
            val filename = filenmae1.substring(0, filenmae1.lastIndexOf('.'))
            val str = file1.toString() + "/" + filename
            iswatermark = File(str).exists()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return iswatermark
    }

    /**
     * A new text adapter is built for each template; the snap helper is attached only when the
     * list has no fling listener yet.
     */
    fun loadFromText(mListTexColor: ArrayList<TextModelClass>?) {
        Log.e("@!!TAG", "loadFromText:size " + mListTexColor!!.size)
        assestTextListAdapter = TextPickerAdapter2(this, mListTexColor)
        val llmHorizontal2 = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        binding!!.textsContainerPreview.textList.setLayoutManager(llmHorizontal2)
        binding!!.textsContainerPreview.textList.setAdapter(assestTextListAdapter)
        if (binding!!.textsContainerPreview.textList.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(binding!!.textsContainerPreview.textList)
            binding!!.textsContainerPreview.textList.setOnFlingListener(snapHelper)
        }
    }

    /**
     * Template image panel over mListUserSelectImageShow; the adapter gets the slot count as a
     * string and FileName.
     */
    fun loadImageFromAsset() {
        val llmHorizontal2 = LinearLayoutManager(
            applicationContext,
            RecyclerView.HORIZONTAL,
            false
        )
        binding!!.imagesContainerPreview.itemsList.setLayoutManager(llmHorizontal2)
        imageShowTemplateAdapter =
            PreviewImageAdapter(
                this,
                mListUserSelectImageShow!!,
                mListUserSelectImageShow!!.size.toString() , FileName!!
            )
        binding!!.imagesContainerPreview.itemsList.setAdapter(imageShowTemplateAdapter)
    }

    /**
     * Updates the old adapter and then replaces it with one built on the restored recent list.
     */
    fun loadImageFromAssetRecent() {
        val llmHorizontal2 = LinearLayoutManager(
            applicationContext,
            RecyclerView.HORIZONTAL,
            false
        )
        binding!!.imagesContainerPreview.itemsList.setLayoutManager(llmHorizontal2)
        Log.e(
            "TAG",
            "loadImageFromAssetRecent:size " + mListUserSelectImageShowRecentImg!!.size
        )
        imageShowTemplateAdapter?.setImageList(mListUserSelectImageShowRecentImg!!)
        imageShowTemplateAdapter =
            PreviewImageAdapter(
                this,
                mListUserSelectImageShowRecentImg!!,
                mListUserSelectImageShowRecentImg!!.size.toString(),
                FileName!!
            )
        binding!!.imagesContainerPreview.itemsList.setAdapter(imageShowTemplateAdapter)
    }

    /* Loads the unzipped template's data.json into the preview */
    fun loadFromDataJson(value: String?) {
        val dataFile = File(ConfigPath.pathFromMainTemplate() + value + "/data.json")
        if (dataFile.exists()) {
            try {
                // Lottie reads the stream with a null cache key; the returned task delivers the
                // composition to the listener below.
                val fis = FileInputStream(dataFile)
                val task = LottieCompositionFactory.fromJsonInputStream(fis, null)
                binding!!.previewLayout.animationView.setRenderMode(RenderMode.HARDWARE)
                // Runs once parsing finishes, not before loadFromDataJson returns.
                task.addListener { composition ->
                    loadFromDataJsonResult(this, value!!, composition)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A video ad is tried first, with an interstitial as fallback; closing either one removes the
     * watermark for this session and restarts playback.
     */
    fun loadADs() {
        AllInterstitialAdVideo.ShowInterstitialVideoAd(
            this,
            object : onRewardedVideoCallBack {
                override fun onAdsClose() {
                    binding!!.previewLayout.watermarkView.setVisibility(View.GONE)
                    shared!!.setIsWaterMarkRemove(true)
                    restartPlayer()
                }

                override fun onAdsFailToLoad() {
                    AllInterstitialAdPriorityOne.ShowInterstitialAd(
                        this@TemplatePreviewEditScreenActivity,
                        object : onInterstitialAdsClose {
                            override fun onAdsClose() {
                                binding!!.previewLayout.watermarkView.setVisibility(View.GONE)
                                shared!!.setIsWaterMarkRemove(true)
                                restartPlayer()
                            }
                        })
                }
            })
    }

    /**
     * Same ad chain as loadADs; closing either ad unlocks themesId via setData, refreshes the
     * pager and row adapters and runs onResume.
     */
    fun loadADsUnloacThemes(themesId: String?) {
        AllInterstitialAdVideo.ShowInterstitialVideoAd(
            this,
            object : onRewardedVideoCallBack {
                override fun onAdsClose() {
                    Log.e("onAdsClose", "onAdsClose: ")
                    setData(themesId!!)
                    binding!!.viewPager.adapter!!.notifyDataSetChanged()
                    refreshAdapter?.notifyDataSetChanged()
                    onResume()
                }

                override fun onAdsFailToLoad() {
                    AllInterstitialAdPriorityOne.ShowInterstitialAd(
                        this@TemplatePreviewEditScreenActivity,
                        object : onInterstitialAdsClose {
                            override fun onAdsClose() {
                                setData(themesId!!)
                                binding!!.viewPager.adapter!!.notifyDataSetChanged()
                                refreshAdapter?.notifyDataSetChanged()
                                onResume()
                            }
                        })
                }
            })
    }

    /**
     * Replaces the player with the template's aud_0.mp3, looping from the start; any error is
     * logged and no audio plays.
     */
    fun loadMusic(filePath: String?) {
        onStopPlay()
        mPlayer?.release()
        mPlayer = null
        jsongStringFiles = filePath
        try {
            val filepath = ConfigPath.pathFromMainTemplate() + jsongStringFiles + "/aud_0.mp3"
            Log.e("TAG", "loadMusic: filePath=> $filepath")
            mPlayer = MediaPlayer()
            if (mPlayer!!.isPlaying) {
                mPlayer!!.reset()
                Log.e("TAG", "loadMusic: reset")
            }
            mPlayer!!.setDataSource(filepath)
            mPlayer!!.setLooping(true)
            mPlayer!!.prepare()
            mPlayer!!.start()
            Log.e("TAG", "loadMusic: load")
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            Log.e("TAG", "loadMusic: load" + e.message)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            Log.e("TAG", "loadMusic: load" + e.message)
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("TAG", "loadMusic: load" + e.message)
        }
    }

    /**
     * Must run before setAdapter, which builds tabs from tempmlistTemplate and starts on the
     * headerPos set by callPos.
     */
    fun loadData() {
        tempmlistTemplate!!.addAll(AppController.previewList)
        callPos()
        setAdapter()
    }

    /**
     * For each font name, scans the fonts directory and compares the file name without extension
     * ("Roboto.ttf" gives "Roboto"); a match sets the delegate to that file's folder, and the
     * delegate is reapplied with the animation replayed each time.
     */
    fun loadFromFont() {
        val file1 = File(ConfigPath.getPathFromFonts())
        val title = file1.listFiles()
        var i1 = 0
        val len = arrFontName.size
        while (i1 < len) {
            var j = 0
            val len2 = title.size
            while (j < len2) {
                val filenmae1 = title[j].name
                val FileName =
                    filenmae1.substring(0, title[j]!!.name.lastIndexOf("."))
                if (FileName.contentEquals(arrFontName[i1])) {
                    val path = title[j].parent
                    mfFontDelegate = fontDelegate(path)
                }
                j++
            }
            binding!!.previewLayout.animationView.setFontAssetDelegate(mfFontDelegate)
            binding!!.previewLayout.animationView.playAnimation()
            i1++
        }
    }

    /**
     * Shows the theme success animation and hides it 1.5 seconds later.
     */
    fun loadUnlockThemes() {
        Log.e("@@TAG", "onResume: 3")
        binding!!.themeSuccessDialog.lottieView.setAnimation("lottie_theme_success.json")
        binding!!.themeSuccessDialog.lottieView.playAnimation()
        val slide_up = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
        binding!!.themeSuccessDialog.rootLayout.visibility = View.VISIBLE
        binding!!.themeSuccessDialog.rootLayout.animation = slide_up
        Handler().postDelayed(
            {
                binding!!.themeSuccessDialog.rootLayout.visibility = View.GONE
            }, 1500
        )
    }

    /*=========================================================/
    //    =========================================================
    //    M E T H O D >  loadViewRemoveWaterMark
    //    =========================================================
    /=========================================================*/
    fun loadViewRemoveWaterMark() {
        binding!!.removeAlertDialog.animationView.setAnimation("lottie_theme_success_rem.json")
        binding!!.removeAlertDialog.animationView.playAnimation()
        val slide_up = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
        binding!!.removeAlertDialog.rootLayout.visibility = View.VISIBLE
        binding!!.removeAlertDialog.rootLayout.animation = slide_up
        Handler().postDelayed(
            {
                val isWaterMarkShow = shared!!.isWaterMarkRemove
                binding!!.previewLayout.watermarkView.visibility = View.GONE
                binding!!.removeAlertDialog.rootLayout.visibility = View.GONE
                if (isWaterMarkShow) {
                    shared!!.setIsWaterMarkRemove(true)
                    restartPlayer()
                }
            }, 1500
        )
    }

    /*=========================================================/
    //    =========================================================
    //    M E T H O D >  loadBinary
    //    =========================================================
    /=========================================================*/
    fun loadBinary(videoPath : String,fileWaterMark : File,path : String,fileOutPut : File){
        // Template audio and the two user exports; MyMusic.mp3 comes from saveRingtone and
        // MyFade.mp3 from setMusic.
        val audioMusic = ConfigPath.pathFromMainTemplate() + jsongStringFiles + "/aud_0.mp3"
        val audioMusicUser = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path +
                "/ArtWiz/MyMusic.mp3"
        val audioTypoUser = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path +
                "/ArtWiz/MyFade.mp3"

        // Picks one of six ffmpeg commands. A null Music_path means the template's own aud_0.mp3
        // is used. Otherwise the user's track is used, and MyFade.mp3 replaces MyMusic.mp3 when
        // isFadeinFadeout is set. With the watermark removed (or bought off) there are only two inputs and no
        // filter. Otherwise the watermark image is the second input and gets overlaid.
        cmd = if (Music_path == null) {
            // The overlay starts at x = W, off the right edge, and slides left by W/3 per second
            // until it rests 200 px from the right; at W = 720 and t = 0.5 s it is at 600, and it
            // stays at 520 from about 0.83 s on. y keeps it 10 px above the bottom, and "\\,"
            // escapes the comma inside min.
            if (shared!!.isWaterMarkRemove || ModelPrefrences(this).purchase) arrayOf(
                "-y", "-i", videoPath,
                "-i", audioMusic, "-vb", "200M", path
            ) else arrayOf(
                "-y", "-i", videoPath, "-i", fileWaterMark.absolutePath, "-i", audioMusic,
                "-filter_complex", "overlay=x='W-min(t*W/3\\,200)':main_h-overlay_h-10",
                "-vb", "200M", path
            )
        } else {
            if (isFadeinFadeout) {
                if (shared!!.isWaterMarkRemove || ModelPrefrences(this).purchase) arrayOf(
                    "-y", "-i", videoPath,
                    "-i", audioTypoUser, "-vb", "200M", path
                ) else {
                    arrayOf(
                        "-y", "-i", videoPath, "-i", fileWaterMark.absolutePath, "-i", audioTypoUser,
                        "-filter_complex", "overlay=x='W-min(t*W/3\\,200)':main_h-overlay_h-10",
                        "-vb", "200M", path
                    )
                }
            } else {
                if (shared!!.isWaterMarkRemove || ModelPrefrences(this).purchase) arrayOf(
                    "-y", "-i", videoPath,
                    "-i", audioMusicUser, "-vb", "200M", path
                ) else arrayOf(
                    "-y", "-i", videoPath, "-i", fileWaterMark.absolutePath, "-i", audioMusicUser,
                    "-filter_complex", "overlay=x='W-min(t*W/3\\,200)':main_h-overlay_h-10",
                    "-vb", "200M", path
                )
            }
        }

        // Runs asynchronously, and only the callback knows the outcome. "-y" overwrites an
        // existing file at path.
        FFmpeg.executeAsync(cmd!!
        ) { executionId, returnCode -> loadBinaryResult(this, videoPath, File(path), path, executionId, returnCode) }
    }

    /**
     * Maps the animation fraction to the 0..300 seek range: 0.25 gives 75.
     */
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        binding!!.seekTemplateDuration.progress = (valueAnimator.animatedFraction * 300).toInt()
    }

    // Back press hides the open panels one step at a time and otherwise leaves the screen.
    override fun onBackPressed() {

        // An open watermark-removed overlay is closed first, and the watermark returns only for
        // users who have neither purchased nor removed it.
        if (binding!!.removeAlertDialog.rootLayout.visibility == View.VISIBLE) {

            binding!!.lnrCreate.visibility = View.VISIBLE
            binding!!.constBottomBtn.visibility = View.VISIBLE
            binding!!.coordinatorLayout.visibility = View.VISIBLE
            binding!!.removeAlertDialog.rootLayout.visibility = View.GONE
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
            // During a render, back cancels it instead of leaving.
            renderCancel()
        } else if (binding!!.imagesContainerPreview.root.visibility == View.VISIBLE) {
            slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
            binding!!.imagesContainerPreview.root.visibility = if (binding!!.imagesContainerPreview.root.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.imagesContainerPreview.root.animation = slide_down
        } else if (binding!!.imagesSelectionContainerPreview.root.visibility == View.VISIBLE) {
            slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
            binding!!.imagesSelectionContainerPreview.root.visibility = if (binding!!.imagesSelectionContainerPreview.root.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.imagesSelectionContainerPreview.root.animation = slide_down
        } else if (binding!!.textsContainerPreview.root.visibility == View.VISIBLE) {
            slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
            binding!!.textsContainerPreview.root.visibility = if (binding!!.textsContainerPreview.root.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.textsContainerPreview.root.animation = slide_down
        } else if (binding!!.musicLayout.root.visibility == View.VISIBLE) {
            slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
            binding!!.musicLayout.root.visibility = if (binding!!.musicLayout.root.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.musicLayout.root.animation = slide_down
        } else {

            // Leaving pauses audio and stops the animation, then finishes only after the back ad
            // closes or fails to load.
            AppController.storyViewFollwing = true
            AppController.storybackFlag = true

            if (mPlayer != null) {
                if (mPlayer!!.isPlaying) {
                    mPlayer!!.pause()
                }
            }
            binding!!.previewLayout.animationView.cancelAnimation()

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

    /**
     * Dispatches every click wired to `this` in reference by view id.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    override fun onClick(view: View) {

        if (view.id == R.id.lnrGallery) {

            slide_up = AnimationUtils.loadAnimation(
                applicationContext,
                R.anim.slide_up
            )
            binding!!.imagesContainerPreview.root.visibility =
                if (binding!!.imagesContainerPreview.root.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.imagesContainerPreview.root.animation = slide_up

            ConfigPath.ActivityOpenClickEvent(applicationContext, "Gallery","TemplatePreviewScreen")
        }
        else if (view.id == R.id.img_creates) {
            Log.e("TAG", "onClick: 1211")
            // Before the photo picker has returned, the template image panel opens; after it, the
            // selection panel opens.
            if (!IsUserSelect) {
                slide_up = AnimationUtils.loadAnimation(
                    applicationContext,
                    R.anim.slide_up
                )
                binding!!.imagesContainerPreview.root.visibility =
                    if (binding!!.imagesContainerPreview.root.visibility != View.GONE) View.GONE else View.VISIBLE
                binding!!.imagesContainerPreview.root.animation = slide_up

            } else {
                slide_up = AnimationUtils.loadAnimation(
                    applicationContext,
                    R.anim.slide_up
                )
                binding!!.imagesSelectionContainerPreview.root.visibility =
                    if (binding!!.imagesSelectionContainerPreview.root.visibility != View.GONE) View.GONE else View.VISIBLE
                binding!!.imagesSelectionContainerPreview.root.animation = slide_up
            }

        }else if (view.id == R.id.imgSelectPhotes) {

            Log.e("TAG", "onClick: imgSelectPhotesclick=>1")
            if (!IsUserSelect) {
                Log.e("TAG", "onClick: imgSelectPhotesclick=>"+IsUserSelect)
                slide_up = AnimationUtils.loadAnimation(
                    applicationContext,
                    R.anim.slide_up
                )
                binding!!.imagesContainerPreview.root.visibility =
                    if (binding!!.imagesContainerPreview.root.visibility != View.GONE) View.GONE else View.VISIBLE
                binding!!.imagesContainerPreview.root.animation = slide_up

            } else {
                Log.e("TAG", "onClick: imgSelectPhotesclick=>"+IsUserSelect)
                slide_up = AnimationUtils.loadAnimation(
                    applicationContext,
                    R.anim.slide_up
                )
                binding!!.imagesSelectionContainerPreview.root.visibility =
                    if (binding!!.imagesSelectionContainerPreview.root.visibility != View.GONE) View.GONE else View.VISIBLE
                binding!!.imagesSelectionContainerPreview.root.animation = slide_up
            }

        }
        else if (view.id == R.id.selecteddImage) {
            Log.e("TAG", "onClick: selecteddImage")

                // Opens the photo picker with the current slots as serializable data; its result
                // comes back with request code 501.
                val i5 = Intent(applicationContext, ImageSelectActivity::class.java)
                i5.putExtra("V_totalimage", mListUserSelectImageShow!!.size.toString())
                i5.putExtra("IsUserSelect", false)
                i5.putExtra("newimages", false)
                i5.putExtra("screen", "preview")
                i5.putExtra("possSelImg", 0)
                val bundle5 = Bundle()
                bundle5.putSerializable("data", mListUserSelectImageShow)
                i5.putExtras(bundle5)
                startActivityForResult(i5, 501)


        }
        else if (view.id == R.id.RecentImage) {

            // Shows the loading view, slides the selection panel out and reloads the template with
            // isSetRecent set, so the reload restores the user's images; the image panel opens
            // when the slide ends.
            scopeProgress.launch {
                binding!!.progressLoading.visibility = View.VISIBLE
                binding!!.videoLayout.visibility = View.GONE
            }

            slide_down = AnimationUtils.loadAnimation(
                applicationContext,
                R.anim.slide_down
            )
            binding!!.imagesSelectionContainerPreview.root.visibility =
                if (binding!!.imagesSelectionContainerPreview.root.visibility != View.GONE) View.GONE else View.VISIBLE
            binding!!.imagesSelectionContainerPreview.root.animation = slide_down

            slide_down!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    isSetRecent = true
                    DataLoadAll(jsongStringFiles)

                }

                override fun onAnimationEnd(animation: Animation)
                {

                    slide_up = AnimationUtils.loadAnimation(
                        applicationContext, R.anim.slide_up
                    )
                    binding!!.imagesContainerPreview.root.visibility =
                        if (binding!!.imagesContainerPreview.root.visibility != View.GONE) View.GONE else View.VISIBLE
                    binding!!.imagesContainerPreview.root.animation = slide_up

                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        else if (view.id == R.id.img_Lock || view.id == R.id.imgSaveLock)
        {
            // Locked-theme check: an id in the unlocked list or a lock value other than "1" means
            // nothing happens; otherwise playback stops and the unlock dialog opens.
            if (shared!!.getPremiumThemeId().contains(themes_id!!) || is_lock != "1") {
                // already unlocked: nothing to do
            }
            else
            {

                onStopPlay()
                showUnlockThemes(themes_id!!)
            }
        }


    else if (view.id == R.id.imgThypographyEdit) {
        slide_up = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_up
        )
        binding!!.textsContainerPreview.root.visibility =
            if (binding!!.textsContainerPreview.root.visibility != View.GONE) View.GONE else View.VISIBLE
        binding!!.textsContainerPreview.root.animation = slide_up
    }
        else if (view.id == R.id.imgMusicSelection) {
        slide_up = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_up
        )
        binding!!.musicLayout.root.visibility = if (binding!!.musicLayout.root.visibility != View.GONE) View.GONE else View.VISIBLE
        binding!!.musicLayout.root.animation = slide_up
    } else if (view.id == R.id.btncloseText) {

        // Hides the keyboard for the focused text field before the text panel closes.
        assestTextListAdapter?.focusedHolder?.let {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                it.editText.windowToken, 0
            )
        }

        slide_down = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_down
        )
        binding!!.textsContainerPreview.root.visibility =
            if (binding!!.textsContainerPreview.root.visibility != View.GONE) View.GONE else View.VISIBLE
        binding!!.textsContainerPreview.root.animation = slide_down

    } else if (view.id == R.id.cvTextsDone) {

        // The adapter and the focused holder are null-checked here. The
        // keyboard is hidden before the panel closes.
        assestTextListAdapter?.focusedHolder?.let {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                it.editText.windowToken, 0
            )
        }

        slide_down = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_down
        )
        binding!!.textsContainerPreview.root.visibility =
            if (binding!!.textsContainerPreview.root.visibility != View.GONE) View.GONE else View.VISIBLE
        binding!!.textsContainerPreview.root.animation = slide_down

        // Applies the edited texts to the animation after the panel is closed.
        setTextFrom()

        ConfigPath.ActivityOpenClickEvent(applicationContext, "Change Text", "TemplatePreviewScreen")

    } else if (view.id == R.id.btnbackBg) {
        slide_down = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_down
        )
        binding!!.imagesContainerPreview.root.visibility =
            if (binding!!.imagesContainerPreview.root.visibility != View.GONE) View.GONE else View.VISIBLE
        binding!!.imagesContainerPreview.root.animation = slide_down


    } else if (view.id == R.id.btnbackBgPre) {
        slide_down = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_down
        )
        binding!!.imagesSelectionContainerPreview.root.visibility =
            if (binding!!.imagesSelectionContainerPreview.root.visibility != View.GONE) View.GONE else View.VISIBLE
        binding!!.imagesSelectionContainerPreview.root.animation = slide_down

    } else if (view.id == R.id.closeAudio) {
        slide_down = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_down
        )
        binding!!.musicLayout.root.visibility = if (binding!!.musicLayout.root.visibility != View.GONE) View.GONE else View.VISIBLE
        binding!!.musicLayout.root.animation = slide_down
    } else if (view.id == R.id.image_back) {
        onBackPressed()
    } else if (view.id == R.id.txtChangeMusic1) {
        slide_down = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_down
        )
        binding!!.musicLayout.root.visibility = if (binding!!.musicLayout.root.visibility != View.GONE) View.GONE else View.VISIBLE
        binding!!.musicLayout.root.animation = slide_down

        // The music picker gets the animation duration in milliseconds and returns with request
        // code 2.
        val intent = Intent(this, AudioSelectActivity::class.java)
        intent.putExtra("duration", "" + binding!!.previewLayout.animationView.duration)
        startActivityForResult(intent, 2)
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
    } else if (view.id == R.id.img_download_template) {
        // Purchasers always save; others save only if the theme is unlocked, and otherwise get the
        // unlock dialog.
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
        // Drops the user track and goes back to template audio, restarting the animation with it.
        if (mPlayer != null) {
            mPlayer!!.stop()
            mPlayer!!.release()
            mPlayer = null
            this.Music_path = null
        }
        loadMusic(jsongStringFiles)
        if (binding!!.previewLayout.animationView != null) {
            binding!!.previewLayout.animationView.cancelAnimation()
            binding!!.previewLayout.animationView.playAnimation()

        }
    }
}


    /**
     * Order matters: reset the watermark and theme flags for this launch, read the extras, build
     * tabs (loadData), wire listeners (reference), load or download the template (init), set up
     * the trimmer views (trimAudioInit), then send the view log.
     */
    public override fun onCreate(bundle: Bundle?) {
        // keep the screen on while previewing
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(bundle)
        PRDownloader.initialize(applicationContext)
        appPrefs = AppPrefs(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_preview_edit_screen)
        ConfigPath.ActivityOpenEvent(applicationContext, "TemplatePreviewScreenActivity")
        tempmlistTemplate = ArrayList()
        instance = this
        shared = Shared(this)
        // Watermark removal lasts for one opening of this screen.
        shared!!.setIsWaterMarkRemove(false)
        mHandler = Handler()
        mListUserSelectImageShow = ArrayList()
        mListUserSelectImageShowRecentImg = ArrayList()
        mListUserSelectImageCallBack = ArrayList()
        mListUserSelectImageShowAllImg = ArrayList()
        mListUserSelectImageShowPreviews = ArrayList()
        shared!!.setThemeUnlock(false)
        cvPers = findViewById<View>(R.id.cvPers) as TextView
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
            binding!!.previewLayout.watermarkView.visibility = View.GONE
        } else {
            binding!!.previewLayout.watermarkView.visibility = View.VISIBLE
        }
    }

    /**
     * Wires the banner ad, lock flag, sound flags and every click and animator listener.
     */
    fun reference() {
        AllNativeAds.BannerAdsAdaptive(this@TemplatePreviewEditScreenActivity, binding!!.bannerContainer);
        shared!!.isLock = is_lock

        // Each missing extra takes its "0" default.
        if (isSound == null) isSound = "0"
        if (isTypography == null) isTypography = "0"

        if (isSound.contentEquals("2")) {
            binding!!.musicLayout.musicContainer.setVisibility(View.VISIBLE)
            binding!!.imgMusicSelection.setVisibility(View.VISIBLE)
        } else if (isSound.contentEquals("0")) {
            if (isTypography.contentEquals("0")) {

            }
        }

        // The add-music button opens the same picker as txtChangeMusic1, through
        // SingleClickListener.
        binding!!.musicLayout.btnAddMusic.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                val i = Intent(this@TemplatePreviewEditScreenActivity, AudioSelectActivity::class.java)
                i.putExtra("duration", "" + binding!!.previewLayout.animationView.duration)
                startActivityForResult(i, 2)
                overridePendingTransition(R.anim.right_in, R.anim.left_out)
            }
        })

        binding!!.imgDownloadTemplateTwo.setOnClickListener(this)

        binding!!.imgSaveTwo.setOnClickListener(this)
        binding!!.imgCreates.setOnClickListener(this)
        binding!!.imgSelectPhotes.setOnClickListener(this)
        binding!!.imagesSelectionContainerPreview.selectedImage.setOnClickListener(this)
        binding!!.imgDownloadTemplate.setOnClickListener(this)
        binding!!.imgSave.setOnClickListener(this)
        binding!!.imgThypographyEdit.setOnClickListener(this)
        binding!!.imgMusicSelection.setOnClickListener(this)
        binding!!.imgLock.setOnClickListener(this)
        binding!!.textsContainerPreview.closeButton.setOnClickListener(this)
        binding!!.textsContainerPreview.doneButton.setOnClickListener(this)
        binding!!.imagesContainerPreview.headerImage.setOnClickListener(this)
        binding!!.musicWaveLayout.changeMusicText.setOnClickListener(this)
        binding!!.imagesSelectionContainerPreview.backBgImage.setOnClickListener(this)
        binding!!.imagesSelectionContainerPreview.backIconImage.setOnClickListener(this)
        binding!!.musicLayout.closeAudio.setOnClickListener(this)
        binding!!.imgSaveLock.setOnClickListener(this)
        binding!!.previewLayout.animationView.addAnimatorUpdateListener(this)
        binding!!.previewLayout.animationView.addAnimatorListener(this)

        binding!!.previewLayout.watermarkView.setOnClickListener { view: View? -> onReferenceStopClick(this, view!!) }

        binding!!.previewLayout.badgeView.setOnClickListener { view: View? -> restartPlayer() }

        binding!!.musicLayout.txtRemoveMusic.setOnClickListener { view: View? -> removeWaveMusic() }
        binding!!.imgSelectPhotesLock.setOnClickListener(this)
        // An empty click listener keeps taps on the render overlay from reaching the views behind
        // it.
        binding!!.renderLayout.root.setOnClickListener { }
        binding!!.renderLayout.closeButton.setOnClickListener { view: View -> onReferenceCancelClick(this, view) }
        binding!!.imgPhotoeditor.setOnClickListener { view: View -> onReferenceLinkClick(this, view) }
    }

    /**
     * Same as the txtRemoveMusic click: release any player, clear Music_path and restart template
     * audio and animation together.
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
     * Stops and releases the player, clears static flags and waits for both loader threads before
     * dropping them.
     */
    public override fun onDestroy() {
        super.onDestroy()
        if (instance === this) instance = null
        if (mPlayer != null) {
            if (mPlayer!!.isPlaying) {
                mPlayer!!.stop()
            }
            mPlayer!!.release()
            mPlayer = null
        }
        isFirstTimeTouch = false
        isFirstTimeTouchRemove = false
        mLoadingKeepGoing = false
        closeThread(mLoadSoundFileThread)
        closeThread(mSaveSoundFileThread)
        IsUserSelect = false
        mLoadSoundFileThread = null
        mSaveSoundFileThread = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // space bar starts playback from the start marker
        if (keyCode == KeyEvent.KEYCODE_SPACE) {
            onPlay(mStartPos)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Restarts playback, then exports the trimmed selection; both run on the UI thread, while the
     * export itself runs on its own worker thread.
     */
    fun onMusicSave() {
        runOnUiThread {
            restartPlayer()
            onMusicSaveRingtone(this)
        }
    }

    /**
     * Pausing always stops playback, and cancels a render that is in progress.
     */
    public override fun onPause() {
        super.onPause()
        onStopPlay()
        renderCancel()
    }

    /**
     * Also called directly after ads and render cancel. It sets the lock and save icons, plays the
     * unlock or watermark animation, restarts audio with the animation from 0, refreshes both
     * adapters and sets the watermark from purchase and removal state.
     */
    public override fun onResume() {
        if (shared!!.isLock == "1" && !shared!!.getPremiumThemeId().contains(themes_id)) {
            if (ModelPrefrences(this).getPurchase()) {
                binding!!.imgSaveLock.setVisibility(View.GONE)
                binding!!.imgLock.setVisibility(View.GONE)
                binding!!.imgSave.setVisibility(View.VISIBLE)
                binding!!.imgSaveTwo.setVisibility(View.VISIBLE)
                binding!!.viewPager!!.adapter!!.notifyDataSetChanged()
                if (refreshAdapter != null) {
                    refreshAdapter!!.notifyDataSetChanged()
                }
            } else {
                binding!!.imgSave.setVisibility(View.GONE)
                binding!!.imgSaveTwo.setVisibility(View.GONE)
                binding!!.imgSaveLock.setVisibility(View.VISIBLE)
                binding!!.imgLock.setVisibility(View.VISIBLE)
            }
            if (shared!!.getIsWaterMarkRemove()) {
                loadViewRemoveWaterMark()
            }
            binding!!.viewPager!!.adapter!!.notifyDataSetChanged()
            if (refreshAdapter != null) {
                refreshAdapter!!.notifyDataSetChanged()
            }
        } else {
            binding!!.imgSaveLock.setVisibility(View.GONE)
            binding!!.imgLock.setVisibility(View.GONE)
            binding!!.imgSave.setVisibility(View.VISIBLE)
            binding!!.imgSaveTwo.setVisibility(View.VISIBLE)
            binding!!.viewPager!!.adapter!!.notifyDataSetChanged()
            if (refreshAdapter != null) {
                refreshAdapter!!.notifyDataSetChanged()
            }
        }
        if (shared!!.IsThemeUnlock()) {
            loadUnlockThemes()
        } else if (shared!!.getIsWaterMarkRemove()) {
            loadViewRemoveWaterMark()
        }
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
        if (!ModelPrefrences(this).getPurchase()) {
            if (!shared!!.getIsWaterMarkRemove()) {
                binding!!.previewLayout.watermarkView.setVisibility(View.VISIBLE)
            } else {
                binding!!.previewLayout.watermarkView.setVisibility(View.GONE)
            }
        } else {
            binding!!.previewLayout.watermarkView.setVisibility(View.GONE)
        }
        super.onResume()
    }

    /**
     * Mutes before pausing; restartPlayer and the other restart paths set volume back to 1.0.
     */
    fun onStopPlay() {
        if (mPlayer != null) {
            mPlayer!!.setVolume(0.0f, 0.0f)
            mPlayer!!.pause()
        }
    }

    /**
     * Restarts audio from 0 at full volume together with the animation; nothing happens without a
     * player.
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

	/**
	 * Every image slot needs a path, so a single "" path aborts with a toast; rendering also needs
	 * the animation to be running, which shows the template has loaded.
	 */
	fun saveClick() {

		for (i in mListUserSelectImageShow!!.indices) {
			if ((mListUserSelectImageShow as java.util.ArrayList<LottieImageAssetsClassModel>)[i].path == "") {
				Toast.makeText(applicationContext, "please set complete your photos!", Toast.LENGTH_SHORT).show()
				return
			}
        }
        mPlayer?.pause()
        if (binding!!.previewLayout.animationView.isAnimating) {
            try {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(assestTextListAdapter!!.focusedHolder!!.editText.windowToken, 0)
            }
            catch (e: Exception) {
                e.printStackTrace()
            }

            IsRender = true
            AllNativeAds.NativeAds(this, binding!!.renderLayout.nativeAdContainer)
            binding!!.coordinatorLayout.visibility = View.GONE
            binding!!.renderLayout.root.visibility = View.VISIBLE
            binding!!.renderLayout.progressText.text = "0%"


            // Dispatchers.Unconfined starts SaveVideo at once on the calling main thread, where
            // the animation drawable can be read, instead of on an IO thread.
            scopeIO.launch(Dispatchers.Unconfined) {
                SaveVideo()
            }
        } else {
            Toast.makeText(this, "Please wait while preview template...", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * One tab per category; each fragment's bundle carries its position, the selected item, header
     * and category id, and the pager opens on headerPos.
     */
    fun setAdapter() {
        cat_id = intent.getStringExtra("cat_id")
        val inflatePagerBinding = DemoDistributeEvenlyBinding.inflate(LayoutInflater.from(this@TemplatePreviewEditScreenActivity) , binding!!.tab , false)
        binding!!.tab.addView(inflatePagerBinding.root)
        val pages = ContextStore(this).apply {
            for (i in tempmlistTemplate!!.indices) {
                val bundle = Bundle()
                bundle.putInt("position", i)
                bundle.putInt("childPos", childPositionFinal)
                bundle.putInt("headerPos", headerPos)
                bundle.putString("cat_id", cat_id)
                // Only the fragment's class goes to FragmentPagerItem, together with the bundle.
                add(
                    FragmentPagerItem.of(
                        tempmlistTemplate!![i].categoryName,
                        PreviewPagerFragment.newInstance(tempmlistTemplate!!).javaClass,
                        bundle
                    )
                )
            }
        }
        adapterpages = TabPagerAdapter(supportFragmentManager , pages)
        binding!!.viewPager.adapter = adapterpages
        binding!!.viewPager.currentItem = headerPos
        inflatePagerBinding.tabLayout.setViewPager(binding!!.viewPager)
        val myPageChangeCallback = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        binding!!.viewPager.addOnPageChangeListener(myPageChangeCallback)
    }
    /**
     * Writes a raw position number into the render progress text.
     */
    fun setData(position: Int) {
		cvPers!!.text = """$position"""
	}

	/**
	 * Opens the link through ACTION_VIEW, so any app that handles the URI can receive it.
	 */
	fun setMediaLink(Link: String?) {
		val i = Intent(Intent.ACTION_VIEW)
		i.data = Uri.parse(Link)
		startActivity(i)
	}

	fun setMusic(audioPath: String, Fade: String?) {

        // An old MyFade.mp3 is removed before FFmpeg writes the new one.
        val outPathsTemp = makeRingtoneFilename("MyFade", ".mp3")
		val tempFile = File(outPathsTemp)
		if (tempFile.exists()) {
			tempFile.delete()
		}
		// 15000 ms with duration_fade "2": the fade-in runs 0–2 s and the fade-out starts at 13 s
		// for 2 s.
		val dur = template_duration!!.toLong() / 1000.0

        // Fade the audio in at the start and out over the last duration_fade seconds of the template
        val command = arrayOf("-i", audioPath,"-af", "afade=t=in:ss=0:d="+duration_fade!!.toInt() +",afade=t=out:st=" + (dur - duration_fade!!.toInt()) + ":d="+duration_fade!!.toInt() ,outPathsTemp)

        val activity = this
        // executeAsync returns at once. The faded file is only usable once onSetMusicResult
        // receives the return code.
        FFmpeg.executeAsync(command) { executionId, returnCode -> onSetMusicResult(activity, executionId, returnCode) }
    }

	/**
	 * Pushes each edited value to its Lottie text id, index by index from mListText and
	 * arrTextSetValue, then reapplies fonts.
	 */
	fun setTextFrom() {

		textDelegate = TextDelegate(binding!!.previewLayout.animationView)
		for (i in mListText!!.indices) {
			textDelegate!!.setText(mListText!![i].idofText, arrTextSetValue[i])
		}
		binding!!.previewLayout.animationView.setTextDelegate(textDelegate)
		loadFromFont()
	}

    /**
     * Clears trimmer state before loadGui builds the waveform views; both thread fields end up
     * null.
     */
    fun trimAudioInit() {
        mIsPlaying = false
        mSaveSoundFileThread = null
        mLoadSoundFileThread = mSaveSoundFileThread
        mSoundFile = null
        mKeyDown = false
        loadGui()
    }


    // update images using lottie
    fun updateImageAssets(list: ArrayList<LottieImageAssetsClassModel>?) {
        // The animation restarts and audio replays from the start marker even when the asset
        // update throws.
        try {
            ImagesMatrixPreview().UpdateLottieImageAssetsPreview(list)
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            binding!!.previewLayout.animationView.repeatMode = ValueAnimator.RESTART
            binding!!.previewLayout.animationView.playAnimation()
            onPlay(mStartPos)
        }
    }

    /**
     * Records the width and redraws only while scrolling towards a goal (with no key held),
     * playing or flinging.
     */
    override fun waveformDraw() {
        mWidth = mWaveformView!!.measuredWidth
        if (mOffsetGoal != mOffset && !mKeyDown || mIsPlaying || mFlingVelocity != 0) {
            updateDisplay()
        }
    }

    /**
     * Velocity is negated, so a leftward swipe scrolls the waveform forward.
     */
    override fun waveformFling(vx: Float) {
        mTouchDragging = false
        mOffsetGoal = mOffset
        mFlingVelocity = (-vx).toInt()
        updateDisplay()
    }

    /**
     * Touch start stops any fling and records x for the drag.
     */
    override fun waveformTouchStart(x: Float) {
        mTouchDragging = true
        mTouchStart = x
        mFlingVelocity = 0
    }

    override fun waveformZoomIn() {}

    override fun waveformZoomOut() {}

    override fun waveformTouchMove(x: Float) {
    }

    /**
     * Ending a touch makes the current offset the goal, so easing stops there.
     */
    override fun waveformTouchEnd() {
        mTouchDragging = false
        mOffsetGoal = mOffset
    }


    // download
    inner class DownloadFile(var txtDownload: TextView, var progressBar: ProgressBar, fileName: String?, var imgClose: ImageView) : AsyncTask<String?, String?, String>() {

        var folder: File? = null

        init {
            this@TemplatePreviewEditScreenActivity.fileName = fileName
        }

        override fun onPreExecute() {
            super.onPreExecute()
            txtDownload.text = "Downloading Assets..."
            imgClose.visibility = View.GONE
        }

        override fun onProgressUpdate(vararg values: String?) {
            progressBar.progress = values[0]!!.toInt()
        }

        /**
         * Updates the dialog only while it is showing; on failure the close button just dismisses,
         * on success it keeps the unzip handler set by AlertDailogDownloadZipFiles.
         */
        override fun onPostExecute(message: String) {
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

        override fun doInBackground(vararg f_url: String?): String {
            var count: Int
            var input: InputStream? = null
            var output: OutputStream? = null
            try {
                val url = URL(f_url[0])
                val connection = url.openConnection()
                connection.connect()
                // this will be useful so that you can show a typical 0-100% progress bar
                val lenghtOfFile = connection.contentLength
                // download the file
                input = BufferedInputStream(url.openStream())
                val root = ConfigPath.pathFromMainTemplate()
                folder = File(root)
                if (!folder!!.absoluteFile.toString().let { File(it) }.exists()) {
                    folder!!.absoluteFile.toString().let { File(it) }.mkdirs()
                }
                // Output stream
                filessss = folder.toString() + "/" + fileName + ".zip"
                // The zip goes to the template root as fileName + ".zip", and its path stays in
                // filessss for the unzip step.
                output = FileOutputStream(filessss)
                val data = ByteArray(1024)
                var total: Long = 0
                while (input.read(data).also { count = it } != -1) {
                    total += count.toLong()
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    if (lenghtOfFile > 0) publishProgress("" + (total * 100 / lenghtOfFile).toInt())

                    // writing data to file
                    output.write(data, 0, count)
                }

                // flushing output
                output.flush()

                // closing streams
                output.close()
                input.close()
                return "$folder/$fileName"
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            } finally {
                try { output?.close() } catch (e: IOException) { }
                try { input?.close() } catch (e: IOException) { }
            }
            return "Something went wrong"
        }
    }

    // download dialog target name, set by DownloadFile
    private var fileName: String? = null

    /**
     * Render finished: stops the music and hands the frames to loadBinary for the audio and
     * watermark pass.
     */
    private fun saveVideoCoroutine(
        activity: TemplatePreviewEditScreenActivity,
        filecatchVideos: File,
        fileWaterMark: File,
        outPutPath: String,
        fileOutPut: File
    ) {
        // Audio stops before FFmpeg starts so the preview does not play during muxing.
        if (activity.mPlayer != null) {
            if (activity.mPlayer!!.isPlaying) {
                activity.mPlayer!!.stop()
            }
        }
        activity.cvPers!!.text = "Video is Preparing..."
        if (activity.binding!!.previewLayout.animationView.isAnimating) activity.binding!!.previewLayout.animationView.pauseAnimation()
        // loadBinary returns at once; loadBinaryResult finishes the save when FFmpeg reports back.
        activity.loadBinary(filecatchVideos.absolutePath, fileWaterMark, outPutPath, fileOutPut)
    }

    /**
     * Sends one encrypted "view" log for this theme and device when the screen opens; the response
     * or failure is only logged.
     */
    fun logCreateCall() {
        val param = JSONObject()
        try {
            param.put("deviceId", ""+shared!!.deviceId)
            param.put("packagename", "com.obvinor.smokeeffect")
            param.put("themeId", ""+themes_id)
            param.put("log_for", "view")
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
        call!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                Log.e("@@TAG", "onResponse: " + "" + response.body().toString() + "\n" + call.request())
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Log.e("@@TAG", "onFailure: " + t.message)
            }
        })
    }

    override fun markerDraw() {

    }

    override fun markerEnter(marker: MarkerView) {

    }

    /**
     * Focusing a marker scrolls the view towards the start (goal 0) or centres the end marker.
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

    /**
     * Releasing a marker restarts the animation and plays from the new start marker.
     */
    override fun markerTouchEnd(marker: MarkerView) {
        mTouchDragging = false
        if(binding!!.previewLayout.animationView != null){
            binding!!.previewLayout.animationView.cancelAnimation()
            binding!!.previewLayout.animationView.playAnimation()
        }
        onPlay(mStartPos);
    }

    /**
     * Moves both markers by the drag delta together. Start 100, end 400 with mainDiff 300 and
     * delta 50 gives 150 and 450; if mMaxPos is 420, end clamps to 420, the width becomes 270 and
     * the move is ignored.
     */
    override fun markerTouchMove(marker: MarkerView, offset: Float) {

        val delta = offset - mTouchStart
        // Both markers move together; the move is only taken while the selection length stays the same
        if (   trap((mTouchInitialEndPos + delta).toInt()) -
            trap((mTouchInitialStartPos + delta).toInt())!=  mainDiff )
        {
            return;
        }
        mStartPos = trap((mTouchInitialStartPos + delta).toInt())
        mEndPos = trap((mTouchInitialEndPos + delta).toInt())

        updateDisplay();
    }

    /**
     * Snapshots both markers so each move is measured from where the drag began.
     */
    override fun markerTouchStart(marker: MarkerView, mTouchStart: Float) {
        mTouchDragging = true
        this.mTouchStart = mTouchStart
        mTouchInitialStartPos = mStartPos
        mTouchInitialEndPos = mEndPos
    }

    override fun onAnimationCancel(animator: Animator) {


    }

    /**
     * The animation is always restarted; user music restarts at the start marker, and template
     * audio seeks back to 0.
     */
    override fun onAnimationEnd(animator: Animator) {
        // Restart the music unless there is neither a player nor a selected track
        if (mPlayer != null || Music_path!!.isNotEmpty()) {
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
            binding!!.previewLayout.animationView.cancelAnimation()
            binding!!.previewLayout.animationView.playAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * On each repeat, audio restarts the same way as in onAnimationEnd, so sound stays in step
     * with the loop.
     */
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

    // results of the music picker (2), the photo picker (501) and the crop screen
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Music results count only with a Music_path extra; the durations and fade come back
            // as strings, the trimmer panel slides in and loadFromFile decodes the track.
            if (requestCode == 2) {
                if(data != null && data.getStringExtra("Music_path")!=null){
                    Music_path = data.getStringExtra("Music_path")
                    durationss = data?.getStringExtra("durationss")
                    audio_duration = data?.getStringExtra("audio_duration")
                    template_duration = data?.getStringExtra("template_duration")
                    duration_fade=  data?.getStringExtra("duration_fade")
                    slide_up = AnimationUtils.loadAnimation(applicationContext,
                        R.anim.slide_up)
                    binding!!.musicWaveLayout.root.visibility = View.VISIBLE
                    binding!!.musicWaveLayout.root.setAnimation(slide_up)
                    FileName = Music_path
                    loadFromFile()
                }
            }
            // The picker returns the full slot list; it replaces mListUserSelectImageShow,
            // refreshes the adapter and the Lottie assets and marks the user's choice.
            if (requestCode == 501) {
                val bundle = data!!.extras
                if (bundle != null) {
                    mListUserSelectImageShow!!.clear()
                    mListUserSelectImageShow!!.addAll(bundle.getSerializable("data") as ArrayList<LottieImageAssetsClassModel>)
                    imageShowTemplateAdapter!!.setImageList(mListUserSelectImageShow!!)
                    updateImageAssets(mListUserSelectImageShow)
                    IsUserSelect = true
                    ConfigPath.ActivityOpenClickEvent(applicationContext,"Create","TemplatePreviewScreen")
                }
            }
            // A cropped image replaces the adapter's selected slot, keeping that slot's id, size
            // and positions and changing only the path.
            if (requestCode == UCrop.REQUEST_CROP) {
                if (resultCode == RESULT_OK) {
                    val resultUri: Uri? = UCrop.getOutput(data!!)
                    val images: String? = GetPathFromURI.getPath(applicationContext, resultUri)

                    var item = LottieImageAssetsClassModel()
                    item.id= imageShowTemplateAdapter!!.id
                    item.height=imageShowTemplateAdapter!!.height
                    item.width=imageShowTemplateAdapter!!.width
                    item.dirName=imageShowTemplateAdapter!!.dirName
                    item.fileName=imageShowTemplateAdapter!!.fileName
                    item.conut=imageShowTemplateAdapter!!.count
                    item.albumPos=imageShowTemplateAdapter!!.albumPos
                    item.pos=imageShowTemplateAdapter!!.pos
                    item.orignalpath=imageShowTemplateAdapter!!.originalPath
                    item.isAddSingle=imageShowTemplateAdapter!!.addSingle
                    item.path=images

                    mListUserSelectImageShow!!.set(imageShowTemplateAdapter!!.selectedPosition, item)
                    imageShowTemplateAdapter!!.setImageList(mListUserSelectImageShow!!)
                    updateImageAssets(mListUserSelectImageShow)
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    UCrop.getError(data!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
