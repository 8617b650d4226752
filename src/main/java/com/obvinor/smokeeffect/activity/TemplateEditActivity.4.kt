package com.obvinor.smokeeffect.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaFormat
import android.media.MediaPlayer
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieDrawable
import com.google.gson.JsonObject
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.lottiesave.FrameCreator
import com.obvinor.smokeeffect.lottiesave.Recorder
import com.obvinor.smokeeffect.lottiesave.RecordingOperation
import com.obvinor.smokeeffect.pojo.DataImagePOJO
import com.obvinor.smokeeffect.pojo.TextModelClass
import com.obvinor.smokeeffect.retrofitAllApi.ApiInterface
import com.obvinor.smokeeffect.retrofitAllApi.RetrofitConfig
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.CipherClient
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.MarkerView
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.WaveformView
import com.obvinor.smokeeffect.utils.ZipManager
import com.sdk.ads.ads.AllNativeAds
import java.io.File
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.TemplateEditBinding

class TemplateEditActivity : AppCompatActivity(), View.OnClickListener,
    ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener,
    MarkerView.MarkerListener, WaveformView.WaveformListener {

    companion object {
        @JvmField
        var binding: TemplateEditBinding? = null

        var volume = 0f
    }

    private var mEndMarker: MarkerView? = null
    private var mStartMarker: MarkerView? = null
    private var mWaveformView: WaveformView? = null

    private var mPlayer: MediaPlayer? = null

    private var mIsPlaying = false

    private var mPlayEndMsec = 0

    var cvPers: TextView? = null

    private var mLoadingKeepGoing = false
    private var mLoadSoundFileThread: Thread? = null
    private var mSaveSoundFileThread: Thread? = null

    private var mWidth = 0
    private var mOffset = 0
    private var mOffsetGoal = 0
    private var mFlingVelocity = 0
    private var mMaxPos = 0
    private var mStartPos = 0
    private var mEndPos = 0
    private var mTouchDragging = false
    private var startX = 0
    private var mMarkerLeftInset = 0
    private var mMarkerRightInset = 0

    var IsRender = false
    var alertDialog: AlertDialog? = null
    var appController: AppController? = null
    var builder: AlertDialog.Builder? = null
    var cmd: Array<String>? = null
    var framerate = 0
    var jsongStringFiles: String? = null
    var mListText: ArrayList<TextModelClass>? = null
    private var recordingOperation: RecordingOperation? = null
    private var shared: Shared? = null

    private var Zip: String? = ""
    var CategoryName: String? = ""
    var filess: String = ""
    private var themes_id: String? = ""
    var download: String? = ""
    var FileName: String? = ""
    var arrFontName: ArrayList<String> = ArrayList()

    private val scopeMainThread: CoroutineScope = CoroutineScope(job + Dispatchers.Main)
    var dataImagePOJOArrayList: java.util.ArrayList<DataImagePOJO> = java.util.ArrayList()
    var durationss: String? = ""
    var filessss: String = ""
    var handler: Handler = Handler()
    var currentPos: String = "0"
    var lastpos: String = "0"

    private fun startFadeIn(duration: Int) {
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

    private fun trap(pos: Int): Int {
        if (pos < 0) return 0
        return if (pos > mMaxPos) mMaxPos else pos
    }

    @Synchronized
    private fun updateDisplay() {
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
                if (mFlingVelocity > 80) {
                    mFlingVelocity -= 80
                } else if (mFlingVelocity < -80) {
                    mFlingVelocity += 80
                } else {
                    mFlingVelocity = 0
                }
                mOffset += offsetDelta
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

    fun AlertDailogDownloadZipFiles(download: String?) {
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.download_zip_file_popup, viewGroup, false)
        builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder!!.setCancelable(false)
        builder!!.setView(dialogView)
        alertDialog = builder!!.create()
        alertDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val imgClose = dialogView.findViewById<ImageView>(R.id.imgClose)
        val txtDownload = dialogView.findViewById<TextView>(R.id.txtDownload)
        val progressBar = dialogView.findViewById<ProgressBar>(R.id.progressBar)
        val frmAdsContainer = dialogView.findViewById<ViewGroup>(R.id.frmAdsContainer)
        AllNativeAds.NativeAds(this, frmAdsContainer)
        DownloadFile(txtDownload, progressBar, download, imgClose).execute(Zip)

        imgClose.setOnClickListener { view ->
            alertDialog!!.dismiss()
            restartPlayer()
            var file = File(AppController.getappAppDataFolder(this).absolutePath.toString() + "/$download")
            deleteDirectory(file)
            file = File(AppController.getappAppDataFolderTemp(this).absolutePath.toString() + "/$download.zip")
            deleteDirectory(file)
        }
        alertDialog!!.show()

    }

    fun CheckDataRecursive() {
        handler.postDelayed(myRunnable, 1000)
    }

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

        call!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val responseObject: JsonObject = response.body()!!
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            }
        })
    }

    fun DataLoadAll(themes_id: String?) {
        loadFromDataJson(themes_id)
        loadMusic()
        DOWNLOADANDCOUNT(this.themes_id, "1")
    }

    // Unzips the downloaded template into its folder, removes the archive and reports the download
    fun LoadTemplateUnZipFolder(ZipFileLocation: String?, mTimeStamp: String?) {
        val file = File(ConfigPath.pathFromMainTemplate() + mTimeStamp)
        val extractedFilesFolder = File(file.absoluteFile.toString())
        val zipFile = File(ZipFileLocation)
        if (!extractedFilesFolder.exists()) {
            extractedFilesFolder.mkdirs()
        }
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
        DataLoadAll(mTimeStamp)
    }

    suspend fun SaveVideo() {
        val destinataion = ConfigPath.pathFromMainTemplate() + "/InstaStoryMaker/"
        val outputFileNew: File
        if (!File(destinataion).exists()) {
            File(destinataion).mkdirs()
        }
        val file = destinataion
        val fileName = System.currentTimeMillis().toString() + "_video.mp4"
        outputFileNew = File(file, fileName)

        val drawable = binding!!.lottieLayout.lottieView.drawable as LottieDrawable
        val scale = 720.0f / drawable.getIntrinsicWidth()
        val mediaStorageDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            "ArtWiz-InstaStoryMaker"
        )
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs()
        }
        val waterMarkImage = ConfigPath.pathFromFonts + "watermark.png"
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

                    if (mPlayer != null) {
                        if (mPlayer!!.isPlaying) {
                            mPlayer!!.stop()
                        }
                    }
                }

                override fun onError() {

                    Log.e("@@TAG", "onError: ")

                }

                override fun onProgress(i: Int) {
                    Log.e(
                        "TAG",
                        "onProgress: " + (i.toFloat() / framerate.toFloat() * 100.0f).toInt() + " %"
                    )
                    runOnUiThread {
                    }
                }
            }
        )
        val creator = FrameCreator(drawable)
        recordingOperation = RecordingOperation(recorder, creator) {
            android.util.Log.e("@@TAG", "success: 1")
            scopeMainThread.launch {

                AlertDailogTemplateDoneSave(
                    applicationContext, outputFileNew, originalImagenew, fileforvideos,
                    mediaStorageDir
                )

            }
        }
        recordingOperation!!.start()
    }

    fun destyroyed() {

        mLoadingKeepGoing = false
        closeThread(mLoadSoundFileThread)
        closeThread(mSaveSoundFileThread)
        mLoadSoundFileThread = null
        mSaveSoundFileThread = null
    }
}
