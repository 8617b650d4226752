package com.obvinor.smokeeffect.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearSnapHelper
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.TextDelegate
import com.arthenica.mobileffmpeg.FFmpeg
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.pojo.LottieImageAssetsClassModel
import com.obvinor.smokeeffect.pojo.TextModelClass
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.ImagesMatrix
import com.obvinor.smokeeffect.utils.MarkerView
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.SwipeLayoutToHideAndShow
import com.obvinor.smokeeffect.utils.SwipeLayoutToHideAndShowRemove
import com.obvinor.smokeeffect.utils.WaveformView
import unnamed.AudioClipEditor
import unnamed.TemplateEditBinding
import unnamed.TemplateImageAdapter
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLConnection
import java.util.Arrays
import java.util.concurrent.TimeUnit

class TemplateEditActivity : AppCompatActivity(), View.OnClickListener, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, WaveformView.WaveformListener, MarkerView.MarkerListener {

    var isTypography: String? = null
    var isSound: String? = null
    var alertDialog: AlertDialog? = null
    private var mSoundFile: AudioClipEditor? = null
    private var mWaveformView: WaveformView? = null
    private var mIsPlaying = false
    private var mLoadSoundFileThread: Thread? = null
    private var mSaveSoundFileThread: Thread? = null
    lateinit var text_font: Array<String?>
    lateinit var text_detail: Array<String?>
    var Zip: String? = ""
    private var mOffsetGoal = 0
    private var mFlingVelocity = 0
    private var mWidth = 0
    private var mOffset = 0
    private var mStartPos = 0
    private var mTouchDragging = false
    private var mTouchStart = 0f
    private var mKeyDown = false
    var filessss: String = ""
    var textDelegate: TextDelegate? = null
    var mfFontDelegate: fontDelegate? = null
    var mainDiff = 0
    var slide_up: Animation? = null
    var snapHelper: LinearSnapHelper = LinearSnapHelper()
    var lastpos: String = "0"
    var tempEndPos = 0
    var startX = 0
    var view: String? = ""
    var themes_id: String? = ""
    var media_length = 0
    @JvmField
    var arrTextSetValue = ArrayList<String?>()
    private var template_duration: String? = null
    private var duration_fade: String? = null
    var Music_path: String? = null
    var mListText: ArrayList<TextModelClass>? = null
    var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? = null
    var shared: Shared? = null
    var swipeLayoutToHideAndShow: SwipeLayoutToHideAndShow? = null
    var swipeLayoutToHideAndShowRemove: SwipeLayoutToHideAndShowRemove? = null


    fun setMediaLink(mediaLink: String?) {
        startActivity(Intent("android.intent.action.VIEW", Uri.parse(mediaLink)))
    }

    fun setMusic(audioPath: String, theme_music: String?) {
        val outPutFingPing = makeRingtoneFilename("MyFade", ".mp3")
        // Removes the previous output so each run writes a fresh file at the same name.
        if (File(outPutFingPing).exists()) File(outPutFingPing).delete()
        val videoDuration = TimeUnit.MILLISECONDS.toSeconds(template_duration!!.toLong())

        // The fade-in runs from 0 s for duration_fade seconds and the fade-out ends at the
        // template length. With template_duration "15000" (15 s) and duration_fade "2", the
        // fade-out starts at 13 s and lasts 2 s. The millisecond value is truncated, so 15900 ms
        // also gives 15 s.
        val strings = arrayOf(
            "-i", audioPath, "-af", "afade=t=in:ss=0:d=" + duration_fade!!.toInt()
                .toString() + ",afade=t=out:st=" + (videoDuration - duration_fade!!.toInt()) + ":d=" + duration_fade!!.toInt(), outPutFingPing
        )
        // Returns at once. The result, including the return code, arrives later in
        // onMusicFadeComplete.
        FFmpeg.executeAsync(
            strings
        ) { executionId1: Long, returnCode1: Int ->
            onMusicFadeComplete(
                executionId1,
                returnCode1
            )
        }
    }


    fun setTextFrom() {
        val lottieDrawable = binding!!.layoutLottie.lottieView

        textDelegate = TextDelegate(lottieDrawable)

        // Entry i of mListText takes the text in arrTextSetValue[i], so arrTextSetValue must hold
        // at least as many entries as mListText.
        for (i in mListText!!.indices) {
            textDelegate!!.setText(mListText!![i].idofText, arrTextSetValue[i])
        }

        // The delegate is attached only after every text is set, and fonts are loaded afterwards.
        binding!!.layoutLottie.lottieView.textDelegate = textDelegate
        loadFromFont()
    }



    fun showUnlockThemes() {
        swipeLayoutToHideAndShow!!.initialize(
            binding!!.mainLayout,
            binding!!.layoutUnlockThemes.unlockThemesView,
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
        // The transparent window background lets the layout's own shape show.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        dialog.window!!.setLayout(-1, -2)
        dialog.setCancelable(true)
        dialog.findViewById<ImageView>(R.id.img_Remove_WaterMark).setOnClickListener { v: View -> onUnlockThemesConfirm(dialog, this, v) }
        dialog.findViewById<ImageView>(R.id.imgWatermarkCancel).setOnClickListener { v: View -> onUnlockThemesCancel(dialog, this, v) }
        dialog.show()
    }


    fun showWatermarkRemoveDailog() {
        swipeLayoutToHideAndShowRemove!!.initialize(
            binding!!.mainLayout,
            binding!!.layoutRemoveWatermark.removeWatermarkView,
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
        dialog.window!!.setLayout(-1, -2)
        dialog.setCancelable(true)
        dialog.findViewById<ImageView>(R.id.img_Remove_WaterMark).setOnClickListener { v: View -> onRemoveWatermarkConfirm(dialog, this, v) }
        dialog.findViewById<ImageView>(R.id.imgWatermarkCancel).setOnClickListener { v: View -> onRemoveWatermarkCancel(dialog, this, v) }
        dialog.show()
    }



    inner class fontDelegate(val path: String, val fontFile: String) : FontAssetDelegate() {

        /**
         * The font family name maps to "<path>/<name>.ttf". A family "Roboto" with path "/x" loads
         * "/x/Roboto.ttf".
         */
        override fun fetchFont(str: String): Typeface {
            val typeface = Typeface.createFromFile(path + "/" + str + ".ttf")
            return typeface
        }
    }


    /**
     * Clears playback, thread and sound state so loadGui starts from an empty editor.
     */
    fun trimAudioInit() {
        mIsPlaying = false
        mLoadSoundFileThread = null
        mSaveSoundFileThread = null
        mSoundFile = null
        mKeyDown = false
        loadGui()
    }


    fun updateImageAssets(userSelectImagePathList: ArrayList<LottieImageAssetsClassModel>?) {
        ImagesMatrix().UpdateLottieImageAssets(userSelectImagePathList)
        // RESTART replays the animation from the start on each loop.
        binding!!.layoutLottie.lottieView.setRepeatMode(LottieDrawable.RESTART)
        binding!!.layoutLottie.lottieView.playAnimation()
        // Starts audio from the trim start position alongside the restarted animation.
        onPlay(mStartPos)
    }


    override fun waveformDraw() {
        mWidth = mWaveformView!!.measuredWidth
        // Redraws only while the offset is still moving toward its goal with no key held, during
        // playback, or during a fling. Otherwise drawing leaves the display as it is.
        if (mOffsetGoal != mOffset && !mKeyDown || mIsPlaying || mFlingVelocity != 0) {
            updateDisplay()
        }
    }

    override fun waveformFling(x: Float) {
        mTouchDragging = false
        // The goal is set to the current offset so the fling velocity alone drives the scroll.
        mOffsetGoal = mOffset
        // The sign is flipped so a fling in one direction scrolls the waveform the opposite way.
        mFlingVelocity = (-x).toInt()
        updateDisplay()
    }

    override fun waveformTouchStart(x: Float) {
        mTouchDragging = true
        mTouchStart = x
        mFlingVelocity = 0
    }

    override fun waveformTouchMove(x: Float) {}
    override fun waveformTouchEnd() {
        mTouchDragging = false
        mOffsetGoal = mOffset
    }

    override fun waveformZoomIn() {}
    override fun waveformZoomOut() {}


    inner class DownloadFile : AsyncTask<String?, String?, String?> {
        var txtDownload: TextView
        var progressBar: ProgressBar
        var imgClose: ImageView
        var folder: File? = null

        constructor(txtDownload: TextView, progressBar: ProgressBar, file: String?, imgClose: ImageView) {
            // Writes the file name to the activity's field, so the latest DownloadFile decides the
            // name used by every download.
            this@TemplateEditActivity.fileName = file
            this.txtDownload = txtDownload
            this.progressBar = progressBar
            this.imgClose = imgClose
        }

        override fun doInBackground(vararg file_url: String?): String? {
            var count: Int
            try {
                Log.e("@@TAG", "doInBackground: zip=>" + Zip)
                // The URL comes from the activity's Zip field. The arguments passed to execute are
                // not read.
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
                // Kept on the activity so the saved zip path can be read after the download.
                filessss= "$folder/$fileName.zip"

                // Output stream
                val output: OutputStream = FileOutputStream(
                    (
                            filessss
                            )
                )
                val data = ByteArray(1024)
                var total: Long = 0
                while (input.read(data).also { count = it } != -1) {
                    total += count.toLong()
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress("" + (total * 100 / lengthOfFile).toInt())
                    // writing data to file
                    output.write(data, 0, count)
                }

                // flushing output
                output.flush()

                // closing streams
                output.close()
                input.close()
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure, including a bad URL or a write error, yields this literal text
                // instead of a path.
                return "Something went wrong"
            }
            // The returned path has no ".zip" suffix, unlike the file written above.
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
            // The result is shown only while the dialog is still open, and the close button hidden
            // in onPreExecute is shown again.
            if (alertDialog!!.isShowing) {
                progressBar.visibility = View.GONE
                txtDownload.text = "Download Successfully!"
                imgClose.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Reading instance is synchronized on the companion.
         */
        @get:Synchronized
        var instance: TemplateEditActivity? = null
        var position = 0
        var volume = 0f
        @JvmField
        var binding: TemplateEditBinding? = null
        var isWatermark = false
        var is_lock: String? = ""

        var imageShowTemplateAdapter: TemplateImageAdapter? = null

    }
}
