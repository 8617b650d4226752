package com.obvinor.smokeeffect.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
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
import com.google.gson.JsonObject
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.retrofitAllApi.ApiInterface
import com.obvinor.smokeeffect.retrofitAllApi.RetrofitConfig
import com.obvinor.smokeeffect.utils.CipherClient
import com.obvinor.smokeeffect.utils.MarkerView
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.WaveformView
import com.sdk.ads.ads.AllNativeAds
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.JvmField
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.TemplatePreviewEditScreenBinding

class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener,
    ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener,
    WaveformView.WaveformListener {
    private var mPlayEndMsec = 0
    private var mOffsetGoal = 0
    private var mFlingVelocity = 0
    private var mPlayer: MediaPlayer? = null
    private var mStartPos = 0
    private var mEndPos = 0
    private var mIsPlaying = false
    private var mMarkerLeftInset = 0
    private var mMarkerRightInset = 0
    private var mMaxPos = 0
    private var mOffset = 0
    private var mTouchDragging = false
    private var mWidth = 0
    private var startX = 0
    private var mStartMarker: MarkerView? = null
    private var mEndMarker: MarkerView? = null
    private var mWaveformView: WaveformView? = null
    private var shared: Shared? = null
    private var alertDialog: AlertDialog? = null

    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null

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

    private var handler = Handler()
    private lateinit var myRunnable: Runnable
    private var Zip: String? = ""
    private var themes_id: String? = ""

    fun AlertDailogDownloadZipFiles(url: String?) {
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)


        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.download_zip_file_popup, viewGroup, false)
        builder = AlertDialog.Builder(this)
        builder!!.setCancelable(false);
        builder!!.setView(dialogView)
        alertDialog = builder!!.create()
        alertDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val imgClose = dialogView.findViewById(R.id.imgClose) as ImageView
        val txtDownload = dialogView.findViewById(R.id.txtDownload) as TextView
        val progressBar = dialogView.findViewById<ProgressBar>(R.id.progressBar)

        val adslayout = dialogView.findViewById<ViewGroup>(R.id.frmAdsContainer)
        AllNativeAds.NativeAds(this, adslayout)


        val mDownloadFile = DownloadFile(txtDownload, progressBar, url, imgClose)
        mDownloadFile.execute(Zip)
        imgClose.setOnClickListener {
            if (alertDialog!!.isShowing()) {
                alertDialog!!.dismiss()
            }
            DataLoadAll(url)
        }
        alertDialog!!.show()
    }

    fun showUnlockThemes(themesId: String?) {
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)
        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.unlock_theme_popup, viewGroup, false)
        builder = AlertDialog.Builder(this)
        builder!!.setCancelable(false);
        builder!!.setView(dialogView)
        alertDialog = builder!!.create()
        val dialog: Dialog = alertDialog!!
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnUnlock = dialogView.findViewById(R.id.btnUnlock) as TextView
        val btnDone = dialogView.findViewById(R.id.btnDone) as TextView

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
                if (binding!!.animationLayout.animationView != null) {
                    binding!!.animationLayout.animationView.cancelAnimation()
                    binding!!.animationLayout.animationView.playAnimation()
                }
            }
        }
        dialog.show()

    }

    fun showWatermarkRemoveDailog() {
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)
        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.edit_music_watermark_popup, viewGroup, false)
        builder = AlertDialog.Builder(this)
        builder!!.setCancelable(false);
        builder!!.setView(dialogView)
        alertDialog = builder!!.create()
        val dialog: Dialog = alertDialog!!
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnUnlock = dialogView.findViewById(R.id.btnUnlock) as TextView
        val btnDone = dialogView.findViewById(R.id.btnDone) as TextView
        btnUnlock.setOnClickListener {
            if (dialog.isShowing()) {
                dialog.dismiss()
            }
            if (mPlayer != null) {
                mPlayer!!.pause()
                binding!!.animationLayout.animationView.pauseAnimation()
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

    companion object {
        var volume = 0f
    }

    private fun startFadeIn(durationInMs: Int) {
        volume = 0f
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
            if (mFlingVelocity != 0) {
                val offsetDelta = mFlingVelocity / 30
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
        mWaveformView!!.setParameters(mStartPos, mEndPos, mOffset)
        mWaveformView!!.invalidate()
        mStartMarker!!.contentDescription =
            "${resources.getText(R.string.start_marker)} ${formatTime(mStartPos)}"
        mEndMarker!!.contentDescription =
            "${resources.getText(R.string.end_marker)} ${formatTime(mEndPos)}"
        startX = mStartPos - mOffset - mMarkerLeftInset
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

    private var builder: AlertDialog.Builder? = null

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

        val body = JsonObject()

        body.addProperty("data", "" + CipherClient.encryptRSAToString(jsonObject.toString(), CipherClient.publicKeyBytesBase64init))
        body.addProperty("key", "" + CipherClient.privateKeyBytesBase64init)

        val apiInterface = RetrofitConfig.client!!.create(ApiInterface::class.java)
        val call: Call<JsonObject>? = apiInterface.callDownloadAndView(RetrofitConfig.client!!.baseUrl().toString() + shared!!.storycount, body)
        call!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            }
        })
    }

    fun DataLoadAll(url: String?) {
        loadFromDataJson(url)
        loadMusic(url)
        DOWNLOADANDCOUNT(themes_id, "1")
    }
}
