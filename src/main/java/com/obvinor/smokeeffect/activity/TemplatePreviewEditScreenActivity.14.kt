package com.obvinor.smokeeffect.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.airbnb.lottie.FontAssetDelegate
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.pojo.LottieImageAssetsClassModel
import com.obvinor.smokeeffect.pojo.themesdata.ThemesDataModel
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.ImagesMatrixPreview
import com.obvinor.smokeeffect.utils.MarkerView
import com.obvinor.smokeeffect.utils.WaveformView

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.util.ArrayList
import kotlin.jvm.JvmField

import unnamed.AudioClipEditor
import unnamed.TemplatePreviewEditScreenBinding

class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener, WaveformView.WaveformListener {
    private var mSoundFile: AudioClipEditor? = null
    var alertDialog: AlertDialog? = null
    var isTypography: String? = null
    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null

    var filessss = ""

    var themesDataModel: ThemesDataModel? = null
    var themes_id: String? = ""
    var Zip: String? = ""
    var view: String? = ""

    /**
     * Unlock dialog for a template. Confirming picks the typography or template zip folder from
     * isTypography, then either loads the already present files or starts a download. Either way
     * it hides save and watermark controls and clears isWatermark.
     */
    fun showUnlockThemes(fileName: String?) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.layout_dailog_unlock_themes)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(true)
        val img_Remove_WaterMark = dialog.findViewById<ImageView>(R.id.img_Remove_WaterMark)
        val imgWatermarkCancel = dialog.findViewById<ImageView>(R.id.imgWatermarkCancel)
        img_Remove_WaterMark.setOnClickListener { view: View? ->
            dialog.dismiss()
            // When appLock() is true, the unlock steps only run from onAdClosed, after the
            // interstitial closes. If getInstance() returns null, the safe call skips both the ad
            // and the unlock.
            if (ConfigPath.appLock()) {
                try {
                    MyApplication.Companion.getInstance()?.showAd(this@TemplatePreviewEditScreenActivity, object : InterstitialAdLisner {
                        override fun onAdClosed() {
                            try {
                                if (isTypography == "typ") {
                                    Zip = ConfigPath.getMainTypography()
                                } else {
                                    Zip = ConfigPath.getMainZipTemplate()
                                }
                                // A zip that already exists means the unpacked folder under
                                // pathFromSdCard() is used. The image folder must be set before
                                // the JSON is loaded so Lottie resolves the images from that
                                // folder.
                                if (File(Zip + "/" + fileName + ".zip").exists()) {
                                    alertDialog!!.show()
                                    val binding1 = binding!!
                                    binding1.tvExpotText.visibility = View.GONE
                                    val binding2 = binding!!
                                    binding2.ivSave.visibility = View.GONE
                                    val binding3 = binding!!
                                    binding3.lottiePreview.animationView.paused = true
                                    val binding4 = binding!!
                                    binding4.progress1.setImageAssetsFolder(ConfigPath.pathFromSdCard() + "/" + fileName + "/images/")
                                    val binding5 = binding!!
                                    binding5.progress1.setAnimationFromJson(ConfigPath.pathFromSdCard() + "/" + fileName + "/data.json", fileName)
                                    loadSoundFile()
                                } else {
                                    // The download task writes into views owned by alertDialog, so
                                    // that dialog's content must already be set or the non-null
                                    // assertions throw. The same "<Zip>/<fileName>.zip" string is
                                    // passed to the task and to progress1.
                                    DownloadFile(alertDialog!!.findViewById(R.id.txtDownload)!!, alertDialog!!.findViewById(R.id.progressBar)!!, fileName, alertDialog!!.findViewById(R.id.imgClose)!!).execute("$Zip/$fileName.zip")
                                    alertDialog!!.show()
                                    val binding6 = binding!!
                                    binding6.tvExpotText.visibility = View.GONE
                                    val binding7 = binding!!
                                    binding7.ivSave.visibility = View.GONE
                                    val binding8 = binding!!
                                    binding8.lottiePreview.animationView.paused = true
                                    val binding9 = binding!!
                                    binding9.progress1.setAnimationFromUrl("$Zip/$fileName.zip", fileName)
                                }
                                val binding10 = binding!!
                                binding10.ivSave.visibility = View.GONE
                                val binding11 = binding!!
                                binding11.ivLockWaterMark.visibility = View.GONE
                                isWatermark = false
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                try {
                    if (isTypography == "typ") {
                        Zip = ConfigPath.getMainTypography()
                    } else {
                        Zip = ConfigPath.getMainZipTemplate()
                    }
                    if (File("$Zip/$fileName.zip").exists()) {
                        alertDialog!!.show()
                        val binding12 = binding!!
                        binding12.tvExpotText.visibility = View.GONE
                        val binding13 = binding!!
                        binding13.ivSave.visibility = View.GONE
                        val binding14 = binding!!
                        binding14.lottiePreview.animationView.paused = true
                        val binding15 = binding!!
                        binding15.progress1.setImageAssetsFolder(ConfigPath.pathFromSdCard() + "/" + fileName + "/images/")
                        val binding16 = binding!!
                        binding16.progress1.setAnimationFromJson(ConfigPath.pathFromSdCard() + "/" + fileName + "/data.json", fileName)
                        loadSoundFile()
                    } else {
                        DownloadFile(alertDialog!!.findViewById(R.id.txtDownload)!!, alertDialog!!.findViewById(R.id.progressBar)!!, fileName, alertDialog!!.findViewById(R.id.imgClose)!!).execute("$Zip/$fileName.zip")
                        alertDialog!!.show()
                        val binding17 = binding!!
                        binding17.tvExpotText.visibility = View.GONE
                        val binding18 = binding!!
                        binding18.ivSave.visibility = View.GONE
                        val binding19 = binding!!
                        binding19.lottiePreview.animationView.paused = true
                        val binding20 = binding!!
                        binding20.progress1.setAnimationFromUrl("$Zip/$fileName.zip", fileName)
                    }
                    val binding21 = binding!!
                    binding21.ivSave.visibility = View.GONE
                    val binding22 = binding!!
                    binding22.ivLockWaterMark.visibility = View.GONE
                    isWatermark = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Cancelling leaves the template locked. It sets the preview to play once more from where
        // it paused and makes it visible again.
        imgWatermarkCancel.setOnClickListener { v: View? ->
            dialog.cancel()
            val binding23 = binding!!
            binding23.lottiePreview.animationView.setRepeatCount(0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding!!.lottiePreview.animationView.resumeAnimation()
                binding!!.lottiePreview.animationView.visibility = View.VISIBLE
            } else {
                binding!!.lottiePreview.animationView.resumeAnimation()
                binding!!.lottiePreview.animationView.visibility = View.VISIBLE
            }
        }
        dialog.show()
    }

    /**
     * Watermark removal dialog. When IntRes.is_lock is "1", removal waits for the interstitial to
     * close. Otherwise it happens at once.
     */
    fun showWatermarkRemoveDailog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.layout_dailog_remove_watermark)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(true)
        val img_Remove_WaterMark = dialog.findViewById<ImageView>(R.id.img_Remove_WaterMark)
        val imgWatermarkCancel = dialog.findViewById<ImageView>(R.id.imgWatermarkCancel)
        img_Remove_WaterMark.setOnClickListener { v: View? ->
            dialog.dismiss()
            if (IntRes.is_lock == "1") {
                try {
                    MyApplication.Companion.getInstance()?.showAd(this@TemplatePreviewEditScreenActivity, object : InterstitialAdLisner {
                        override fun onAdClosed() {
                            // After the ad, removal only proceeds when view is empty or
                            // whitespace. The trim predicate treats every char up to ' ' as blank,
                            // control chars included.
                            if (view == "" || view!!.trim { it <= ' ' }.isEmpty()) {
                                ConfigPath.idRemoveAd = 100
                                ConfigPath.isRemoveAd = true
                                isWatermark = false
                                isWatermark = false
                                // isFirstTimeTouchRemove limits the theme list reload and video
                                // restart to the first removal. It is stored in the companion, so
                                // the limit holds across activity instances.
                                if ((view == "" || view!!.trim { it <= ' ' }.isEmpty()) && isFirstTimeTouchRemove) {
                                    try {
                                        ConfigPath.isAdShow = true
                                        AssetsReaderUtil.getThemesList(this@TemplatePreviewEditScreenActivity, themes_id, ConfigPath.getMainFileDirectory(), "HomeScreenApiResponse")
                                        Log.d("TAG", "Videoplayer: remove" + ConfigPath.getMainPath())
                                        val binding1 = binding!!
                                        // The current player is released before playVideo() so
                                        // that a second player is not left holding the video.
                                        binding1.video.player!!.release()
                                        playVideo()
                                        isFirstTimeTouchRemove = false
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                                try {
                                    if (isTypography == "typ") {
                                        Zip = ConfigPath.getMainTypography()
                                    } else {
                                        Zip = ConfigPath.getMainZipTemplate()
                                    }
                                    // fileName is the activity property, the same one
                                    // DownloadFile's constructor overwrites.
                                    if (File(Zip + "/" + fileName + ".zip").exists()) {
                                        alertDialog!!.show()
                                        val binding2 = binding!!
                                        binding2.tvExpotText.visibility = View.GONE
                                        val binding3 = binding!!
                                        binding3.ivSave.visibility = View.GONE
                                        val binding4 = binding!!
                                        binding4.lottiePreview.animationView.paused = true
                                        val binding5 = binding!!
                                        binding5.progress1.setImageAssetsFolder(ConfigPath.pathFromSdCard() + "/" + fileName + "/images/")
                                        val binding6 = binding!!
                                        binding6.progress1.setAnimationFromJson(ConfigPath.pathFromSdCard() + "/" + fileName + "/data.json", fileName)
                                        binding!!.ivLockWaterMark.visibility = View.GONE
                                        loadSoundFile()
                                    } else {
                                        DownloadFile(alertDialog!!.findViewById(R.id.txtDownload)!!, alertDialog!!.findViewById(R.id.progressBar)!!, fileName, alertDialog!!.findViewById(R.id.imgClose)!!).execute("$Zip/$fileName.zip")
                                        alertDialog!!.show()
                                        val binding7 = binding!!
                                        binding7.tvExpotText.visibility = View.GONE
                                        val binding8 = binding!!
                                        binding8.ivSave.visibility = View.GONE
                                        val binding9 = binding!!
                                        binding9.lottiePreview.animationView.paused = true
                                        val binding10 = binding!!
                                        binding10.progress1.setAnimationFromUrl("$Zip/$fileName.zip", fileName)
                                    }
                                    isWatermark = false
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                // Whether loaded or downloading, the preview is set to play once
                                // and restarted with the save and watermark controls hidden.
                                val binding11 = binding!!
                                binding11.lottiePreview.animationView.setRepeatCount(0)
                                binding!!.lottiePreview.animationView.playAnimation()
                                binding!!.ivSave.visibility = View.GONE
                                binding!!.ivLockWaterMark.visibility = View.GONE
                            }
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Same removal steps as the ad branch, run without an ad and without the view
                // check.
                ConfigPath.idRemoveAd = 100
                ConfigPath.isRemoveAd = true
                isWatermark = false
                isWatermark = false
                if ((view == "" || view!!.trim { it <= ' ' }.isEmpty()) && isFirstTimeTouchRemove) {
                    try {
                        ConfigPath.isAdShow = true
                        AssetsReaderUtil.getThemesList(this@TemplatePreviewEditScreenActivity, themes_id, ConfigPath.getMainFileDirectory(), "HomeScreenApiResponse")
                        Log.d("TAG", "Videoplayer: remove" + ConfigPath.getMainPath())
                        val binding12 = binding!!
                        binding12.video.player!!.release()
                        playVideo()
                        isFirstTimeTouchRemove = false
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                try {
                    if (isTypography == "typ") {
                        Zip = ConfigPath.getMainTypography()
                    } else {
                        Zip = ConfigPath.getMainZipTemplate()
                    }
                    if (File("$Zip/$fileName.zip").exists()) {
                        alertDialog!!.show()
                        val binding13 = binding!!
                        binding13.tvExpotText.visibility = View.GONE
                        val binding14 = binding!!
                        binding14.ivSave.visibility = View.GONE
                        val binding15 = binding!!
                        binding15.lottiePreview.animationView.paused = true
                        val binding16 = binding!!
                        binding16.progress1.setImageAssetsFolder(ConfigPath.pathFromSdCard() + "/" + fileName + "/images/")
                        val binding17 = binding!!
                        binding17.progress1.setAnimationFromJson(ConfigPath.pathFromSdCard() + "/" + fileName + "/data.json", fileName)
                        binding!!.ivLockWaterMark.visibility = View.GONE
                        loadSoundFile()
                    } else {
                        DownloadFile(alertDialog!!.findViewById(R.id.txtDownload)!!, alertDialog!!.findViewById(R.id.progressBar)!!, fileName, alertDialog!!.findViewById(R.id.imgClose)!!).execute("$Zip/$fileName.zip")
                        alertDialog!!.show()
                        val binding18 = binding!!
                        binding18.tvExpotText.visibility = View.GONE
                        val binding19 = binding!!
                        binding19.ivSave.visibility = View.GONE
                        val binding20 = binding!!
                        binding20.lottiePreview.animationView.paused = true
                        val binding21 = binding!!
                        binding21!!.progress1!!.setAnimationFromUrl("$Zip/$fileName.zip", fileName)
                    }
                    isWatermark = false
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val binding22 = binding!!
                binding22.lottiePreview.animationView.repeatCount = 0
                binding!!.lottiePreview.animationView.playAnimation()
                binding!!.ivSave.visibility = View.GONE
                binding!!.ivLockWaterMark.visibility = View.GONE
            }
        }
        imgWatermarkCancel.setOnClickListener { view: View? ->
            dialog.cancel()
            val binding23 = binding!!
            binding23.lottiePreview.animationView.repeatCount = 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding!!.lottiePreview.animationView.resumeAnimation()
                binding!!.lottiePreview.animationView.visibility = View.VISIBLE
            } else {
                binding!!.lottiePreview.animationView.resumeAnimation()
                binding!!.lottiePreview.animationView.visibility = View.VISIBLE
            }
        }
        dialog.show()
    }


    // trim audio
    private var mLoadSoundFileThread: Thread? = null
    private var mWaveformView: WaveformView? = null
    private var mOffset: Int = 0
    private var mOffsetGoal: Int = 0
    private var mFlingVelocity: Int = 0
    private var mWidth: Int = 0
    private var mKeyDown: Boolean = false
    private var mStartPos: Int = 0
    private var mIsPlaying: Boolean = false
    private var mSaveSoundFileThread: Thread? = null

    private var mTouchDragging: Boolean = false
    private var mTouchStart: Float = 0.toFloat()

    /**
     * Resets playback and thread state and drops any loaded sound before the GUI is built again.
     * The chained assignment clears both thread references.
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
    fun updateImageAssets(list: ArrayList<LottieImageAssetsClassModel?>?) {
        try {
            ImagesMatrixPreview().UpdateLottieImageAssetsPreview(list)
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            binding!!.lottiePreview.animationView.repeatMode = ValueAnimator.RESTART
            binding!!.lottiePreview.animationView.playAnimation()
            onPlay(mStartPos)
        }
    }

    override fun waveformDraw() {
        mWidth = mWaveformView!!.measuredWidth
        // Kotlin binds && tighter than ||. A redraw is needed while the scroll goal hasn't been
        // reached with no key held, or during playback, or during a fling.
        if (mOffsetGoal != mOffset && !mKeyDown || mIsPlaying || mFlingVelocity != 0) {
            updateDisplay()
        }
    }

    /**
     * The fling velocity is negated because dragging left moves the waveform forward. The goal is
     * pinned to the current offset so only the fling drives further movement.
     */
    override fun waveformFling(vx: Float) {
        mTouchDragging = false
        mOffsetGoal = mOffset
        mFlingVelocity = (-vx).toInt()
        updateDisplay()
    }

    /**
     * Any touch stops an ongoing fling by zeroing its velocity.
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
     * Pinning the goal to the current offset stops the display from scrolling on after the finger
     * lifts.
     */
    override fun waveformTouchEnd() {
        mTouchDragging = false
        mOffsetGoal = mOffset
    }

    // font
    inner class fontDelegate(val path: String) : FontAssetDelegate() {

        /**
         * The font file is resolved as "<path>/<ttfName>.ttf". For example, ttfName "Title" with
         * path "/fonts" opens "/fonts/Title.ttf".
         */
        override fun fetchFont(ttfName: String): Typeface {
            return Typeface.createFromFile(path + "/" + ttfName + ".ttf")
        }
    }


    // download
    inner class DownloadFile(var txtDownload: TextView, var progressBar: ProgressBar, fileName: String?, var imgClose: ImageView) : AsyncTask<String?, String?, String>() {

        var folder: File? = null

        /**
         * Writes the task's fileName into the activity's own property, so creating a DownloadFile
         * changes which file the activity's other code refers to.
         */
        init {
            this@TemplatePreviewEditScreenActivity.fileName = fileName
        }

        override fun onPreExecute() {
            super.onPreExecute()
            txtDownload.text = "Downloading Assets..."
            imgClose.visibility = View.GONE
        }

        override fun onProgressUpdate(vararg values: String?) {
            // Each published value is a decimal string built in doInBackground, so it parses back
            // to an Int from 0 upward.
            progressBar.progress = values[0]!!.toInt()
        }

        /**
         * Result views are only changed while the dialog is still on screen, so a dismissed dialog
         * is left alone.
         */
        override fun onPostExecute(message: String) {
            if (alertDialog!!.isShowing) {
                progressBar.visibility = View.GONE
                txtDownload.text = "Download Successfully!"
                imgClose.visibility = View.VISIBLE
            }
        }

        /**
         * Runs on a worker thread. Streams f_url[0] into "<pathFromMainTemplate>/<fileName>.zip"
         * and returns "<folder>/<fileName>" without the extension. Any exception is printed and
         * turns into "Something went wrong" instead of being thrown.
         */
        override fun doInBackground(vararg f_url: String?): String {
            var count: Int
            try {
                val url = URL(f_url[0])
                val connection = url.openConnection()
                connection.connect()
                // this will be useful so that you can show a typical 0-100% progress bar
                val lenghtOfFile = connection.contentLength
                // download the file
                val input: InputStream = BufferedInputStream(url.openStream())
                val root = ConfigPath.pathFromMainTemplate()
                folder = File(root)
                // mkdirs creates any missing parent directories too, so FileOutputStream below can
                // open the file directly.
                if (!folder!!.absoluteFile.toString().let { File(it) }.exists()) {
                    folder!!.absoluteFile.toString().let { File(it) }.mkdirs()
                }
                // Output stream
                filessss = folder.toString() + "/" + fileName + ".zip"
                val output: OutputStream = FileOutputStream(filessss)
                val data = ByteArray(1024)
                var total: Long = 0
                // Reads up to 1024 bytes per pass. Each pass adds to the running total, publishes
                // the percentage, and then writes exactly count bytes, so a short final read is
                // never padded.
                while (input.read(data).also { count = it } != -1) {
                    total += count.toLong()
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress("" + (total * 100 / lenghtOfFile).toInt())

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
            }
            return "Something went wrong"
        }
    }

    /**
     * Companion members are static. They are shared by every instance of this activity and keep
     * their values when it is recreated.
     */
    companion object {
        var isWatermark = false
        var isFirstTimeTouch = false

        //this is for remove ads
        var isFirstTimeTouchRemove = false
        var chieldPosition = 0
        var volume = 0f
        var is_lock: String? = ""

        /**
         * The getter is synchronized on the companion, so reads of instance from different threads
         * are serialized with each other. The setter is not synchronized.
         */
        @get:Synchronized
        var instance: TemplatePreviewEditScreenActivity? = null
    }
}
