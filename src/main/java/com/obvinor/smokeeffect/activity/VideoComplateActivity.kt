/*
 * Shows a finished video on a looping VideoView, lets the user share it, open it full screen, edit
 * the template again or go to their saved videos, and asks for a rating now and then. Setup
 * happens in onCreate from Intent extras, and when the video is not from the user's list it also
 * sends an encrypted log request. Playback is restarted in onResume and stopped in onPause and
 * onStop. A rate counter kept in AppPrefs is shared by the back button and the gallery button, so
 * either one can trigger rateDialog. rateDialog then sends low scores to the server and passes
 * high scores to the Play in-app review flow.
 */
package com.obvinor.smokeeffect.activity

import android.app.ActivityOptions
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.google.gson.JsonObject
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.dashboard.DashboardActivity
import com.obvinor.smokeeffect.retrofitAllApi.ApiInterface
import com.obvinor.smokeeffect.retrofitAllApi.RetrofitConfig
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.AppPrefs
import com.obvinor.smokeeffect.utils.CipherClient
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.SingleClickListener
import com.sdk.ads.ads.AllNativeAds
import com.sdk.ads.ads.InterCloseCallBack
import com.sdk.ads.ads.IntertitialAdsEvent
import java.io.File
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ActivityVideoComplateBinding
import unnamed.RateDialogBinding

class VideoComplateActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Holds the ExoPlayer state that releasePlayer saves before it releases the player. Video in
     * this screen actually plays through the layout's VideoView.
     */
    var appController: AppController? = null
    private var simpleExoPlayer: SimpleExoPlayer? = null
    /**
     * These three values are written only by releasePlayer, from the player's state just before
     * release.
     */
    var playbackPosition:Long = 0
    var currentWindow = 0
    var playWhenReady:Boolean = true
    /**
     * Each of these string fields is filled from the Intent extra of the same name in onCreate and
     * is null when that extra is absent.
     */
    private var videopath: String? = ""
    private var duration: String? = ""
    private var themes_id: String? = ""
    private var Zip: String? = ""
    private var view: String? = ""
    private var download: String? = ""
    private var isSound: String? = ""
    private var isTypography: String? = ""
    private var is_lock: String? = ""
    /**
     * True when the screen was opened for a saved video. It then skips the log call, and back
     * shows an interstitial instead of going to the dashboard.
     */
    private var IsMyVideo = false
    var shared: Shared? = null
    private var reviewManager:ReviewManager? = null
    var appPrefs: AppPrefs? = null
    private var activityVideoComplateBinding: ActivityVideoComplateBinding? = null

    /**
     * Builds a five-star dialog whose chosen score lives in the local count captured by every
     * listener. The dialog cannot be cancelled, so it closes only through the close icon or a
     * valid submit.
     */
    private fun rateDialog()
    {
        val dialog = Dialog(this, R.style.fulldialog1)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        // Inflated from the layout inflater rather than attached to a parent, so the dialog takes
        // it as its whole content.
        val rateDialogBinding: RateDialogBinding? = RateDialogBinding.inflate(layoutInflater)
        dialog.setContentView(rateDialogBinding!!.root)
        dialog.show()
        // Zero means no star has been picked yet, and submit refuses that case.
        var count = 0
        rateDialogBinding.imgClose.setOnClickListener { v: View? -> dialog.dismiss() }
        // Every star starts empty. Tapping star n fills stars 1 through n and empties the rest,
        // for example star 3 gives three filled stars and count = 3.
        rateDialogBinding.imgStar1.setImageResource(R.drawable.i_unratestar)
        rateDialogBinding.imgStar2.setImageResource(R.drawable.i_unratestar)
        rateDialogBinding.imgStar3.setImageResource(R.drawable.i_unratestar)
        rateDialogBinding.imgStar4.setImageResource(R.drawable.i_unratestar)
        rateDialogBinding.imgStar5.setImageResource(R.drawable.i_unratestar)
        rateDialogBinding.imgStar1.setOnClickListener {
            count = 1
            rateDialogBinding.imgStar1.setImageResource(R.drawable.i_ratestar)
            rateDialogBinding.imgStar2.setImageResource(R.drawable.i_unratestar)
            rateDialogBinding.imgStar3.setImageResource(R.drawable.i_unratestar)
            rateDialogBinding.imgStar4.setImageResource(R.drawable.i_unratestar)
            rateDialogBinding.imgStar5.setImageResource(R.drawable.i_unratestar)

        }
        rateDialogBinding.imgStar2.setOnClickListener {
            count = 2
            rateDialogBinding.imgStar1.setImageResource(R.drawable.i_ratestar)
            rateDialogBinding.imgStar2.setImageResource(R.drawable.i_ratestar)
            rateDialogBinding.imgStar3.setImageResource(R.drawable.i_unratestar)
            rateDialogBinding.imgStar4.setImageResource(R.drawable.i_unratestar)
            rateDialogBinding.imgStar5.setImageResource(R.drawable.i_unratestar)

        }
        rateDialogBinding.imgStar3.setOnClickListener {
            count = 3
            rateDialogBinding.imgStar1.setImageResource(R.drawable.i_ratestar)
            rateDialogBinding.imgStar2.setImageResource(R.drawable.i_ratestar)
            rateDialogBinding.imgStar3.setImageResource(R.drawable.i_ratestar)
            rateDialogBinding.imgStar4.setImageResource(R.drawable.i_unratestar)
            rateDialogBinding.imgStar5.setImageResource(R.drawable.i_unratestar)

        }
        rateDialogBinding.imgStar4.setOnClickListener {
            count = 4
            rateDialogBinding.imgStar1.setImageResource(R.drawable.i_ratestar)
            rateDialogBinding.imgStar2.setImageResource(R.drawable.i_ratestar)
            rateDialogBinding.imgStar3.setImageResource(R.drawable.i_ratestar)
            rateDialogBinding.imgStar4.setImageResource(R.drawable.i_ratestar)
            rateDialogBinding.imgStar5.setImageResource(R.drawable.i_unratestar)

        }
        rateDialogBinding.imgStar5.setOnClickListener {
            count = 5
            rateDialogBinding.imgStar1.setImageResource(R.drawable.i_ratestar)
            rateDialogBinding.imgStar2.setImageResource(R.drawable.i_ratestar)
            rateDialogBinding.imgStar3.setImageResource(R.drawable.i_ratestar)
            rateDialogBinding.imgStar4.setImageResource(R.drawable.i_ratestar)
            rateDialogBinding.imgStar5.setImageResource(R.drawable.i_ratestar)
        }
        rateDialogBinding.btnSubmit.setOnClickListener {
            // Submit with count 0 shows a toast and keeps the dialog open. Scores 1 to 3 are
            // posted to the server, and 4 or 5 open the in-app review.
            if (count == 0) {
                Toast.makeText(this@VideoComplateActivity, "Please, fill the rate star...!!!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else if (count <= 3) {
                // Low ratings are sent to the server as feedback instead of the store review
                val params = JsonObject()
                // Name, email, description and subject are sent as empty strings. Only the device
                // details and the score carry data for this "rate" type.
                params.addProperty("full_name", "")
                params.addProperty("email_id", "")
                params.addProperty("description", "")
                params.addProperty("os_model", Build.MODEL)
                params.addProperty("deviceId", shared!!.deviceId)
                params.addProperty("brand", Build.BRAND)
                params.addProperty("api_version", Build.VERSION.RELEASE)
                params.addProperty("type", "rate")
                // The score goes out as a string, for example "2", built by concatenation.
                params.addProperty("rate", "" + count)
                params.addProperty("subject", "")
                val apiService = RetrofitConfig.client!!.create(ApiInterface::class.java)
                val call = apiService.callSuggestion(params)
                // The dialog is dismissed at once below, whatever the network result. The
                // callbacks only dismiss it again.
                call!!.enqueue(object : Callback<JsonObject> {
                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                        dialog.dismiss()
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        dialog.dismiss()
                    }
                })
                dialog.dismiss()
            } else {
                dialog.dismiss()
                // The review manager is created only here, so showInAppRate must not be called
                // before this line.
                reviewManager = ReviewManagerFactory.create(this@VideoComplateActivity)
                showInAppRate()
            }
            dialog.dismiss()
        }
    }

    /**
     * Asks Play for a ReviewInfo and, if that works, launches the review flow with it. When the
     * flow completes, ratetrue is set, which stops the rate prompts in onBackPressed and the
     * gallery button. A failed request only logs, so the user is asked again on a later even
     * count.
     */
    private fun showInAppRate()
    {
        val request: Task<ReviewInfo> = reviewManager!!.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result
                Log.e("showInAppRate", "isSuccessful -> " + reviewInfo)
                val flow: Task<Void> = reviewManager!!.launchReviewFlow(this@VideoComplateActivity, reviewInfo)
                // The Play review API does not say whether a review was actually left, so any
                // completion marks the user as rated.
                flow.addOnCompleteListener { appPrefs!!.setRatetrue(true) }
            } else {
                Log.e("showInAppRate", "Error")
            }
        }
    }

    /**
     * Sends a "complete" log for this theme without waiting for the result. Both callbacks are
     * empty, so a failure has no effect.
     */
    fun logCreateCall()
    {
        val params = JSONObject()
        try {
            params.put("deviceId", "" + shared!!.deviceId)
            params.put("packagename", "com.obvinor.smokeeffect")
            // Read straight from the Intent, not from themes_id. A missing extra becomes the text
            // "null" through string concatenation.
            params.put("themeId", "" + intent.getStringExtra("themes_id"))
            params.put("log_for", "complete")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body = JsonObject()
        // The JSON text is RSA-encrypted with the public key from CipherClient and sent under
        // "data". "key" carries the other value CipherClient exposes.
        body.addProperty("data", "" + CipherClient.encryptRSAToString(params.toString(), CipherClient.publicKeyBytesBase64init))
        body.addProperty("key", "" + CipherClient.privateKeyBytesBase64init)

        val apiService = RetrofitConfig.client!!.create(ApiInterface::class.java)
        val call = apiService.callLogCreate(body)
        call!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            }
        })
    }

    /**
     * Each back press raises the stored counter first. With ratetrue unset, counts 1, 2 and 3 give
     * go back, show dialog (reset to 0), go back. Showing the dialog returns early, so that press
     * does not leave the screen.
     */
    override fun onBackPressed()
    {
        // Ask for a rating on every second visit until the user has rated
        appPrefs!!.setRate(appPrefs!!.rate+1)
        if (!appPrefs!!.ratetrue) {
            if (appPrefs!!.rate % 2 == 0) {
                rateDialog()
                appPrefs!!.setRate(0)
                return
            }
        }
        // For a saved video the interstitial helper takes over leaving the screen. Otherwise the
        // dashboard is brought up with CLEAR_TOP so the activities above it are cleared, and this
        // one finishes.
        if (IsMyVideo)
        {
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
            IntertitialAdsEvent.ShowInterstitialAdsOnBack(this@VideoComplateActivity)
        }
        else
        {
            val i = Intent(this@VideoComplateActivity, DashboardActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
            finish()
        }
    }

    /**
     * Each of the three social-app buttons chooses the package that shareVideoWithPackage is
     * limited to. Every other branch returns early and handles its button itself.
     */
    override fun onClick(view: View)
    {
        val str: String = if (view.id == R.id.img_whatsapp) {
            "com.whatsapp"
        } else if (view.id == R.id.img_instagram) {
            "com.instagram.android"
        } else if (view.id == R.id.img_facebook) {
            "com.facebook.katana"
        } else if (view.getId() == R.id.img_download) {
            // No copy is made here. The video is already on disk, so the toast only reports its
            // parent folder.
            val file = File(videopath)
            Toast.makeText(applicationContext, "Saved to " + file.getParent(), Toast.LENGTH_SHORT).show()
            return
        } else if (view.getId() == R.id.img_others) {
            shareVideoWIthShareIntent(videopath)
            return
        } else if (view.getId() == R.id.img_gallery) {
            // Uses the same counter and even-count rule as onBackPressed, so presses of back and
            // gallery add up together toward the next prompt.
            appPrefs!!.setRate(appPrefs!!.rate + 1)
            Log.e("onResume", "-> " + appPrefs!!.rate + " -> " + appPrefs!!.ratetrue)
            if (!appPrefs!!.ratetrue) {
                if (appPrefs!!.rate % 2 == 0) {
                    rateDialog()
                    appPrefs!!.setRate(0)
                    return
                }
            }
            Log.e("onResume", "-> 1")
            // Whether the ad closes or fails to load, the same steps follow: clear the story flag,
            // open MyVideoActivity and finish this screen.
            IntertitialAdsEvent.ShowInterstitialAdsOnCreateWithCallBack(
                this@VideoComplateActivity,
                object : InterCloseCallBack {
                    override fun onAdsClose() {
                        Log.e("onResume", "-> 2")
                        AppController.storyViewFollwing = false
                        val i =
                            Intent(this@VideoComplateActivity, MyVideoActivity::class.java)
                        startActivity(i)
                        finish()
                    }

                    override fun onAdsFailToLoad() {
                        Log.e("onResume", "-> 3")
                        AppController.storyViewFollwing = false
                        val i =
                            Intent(this@VideoComplateActivity, MyVideoActivity::class.java)
                        startActivity(i)
                        finish()
                    }
                })
            return
        } else {
            return
        }
        shareVideoWithPackage(str)
    }

    /**
     * Reads every extra before any listener can use them. The listeners and onResume depend on
     * videopath, themes_id and the other fields being set here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityVideoComplateBinding= DataBindingUtil.setContentView(this, R.layout.activity_video_complate)
        shared = Shared(this)
        appPrefs = AppPrefs(this)
        ConfigPath.ActivityOpenEvent(applicationContext, "VideoCompleteActivity")
        videopath = intent.getStringExtra("videopath")
        duration = intent.getStringExtra("duration")
        themes_id = intent.getStringExtra("themes_id")
        Log.e("TAG", "edit:themeID 3=>$themes_id")
        Zip = intent.getStringExtra("Zip")
        view = intent.getStringExtra("view")
        download = intent.getStringExtra("download")
        isSound = intent.getStringExtra("isSound")
        isTypography = intent.getStringExtra("isTypography")
        is_lock = intent.getStringExtra("is_lock")
        IsMyVideo = intent.getBooleanExtra("IsMyVideo", false)

        // Loads a native banner into the layout's ad container.
        AllNativeAds.NativeBanner(this, activityVideoComplateBinding!!.adContainer)

        if (!IsMyVideo) {
            logCreateCall()
        }

        // This listener is replaced later in this method by the lambda that calls onBackPressed,
        // because a view keeps only its last click listener.
        activityVideoComplateBinding!!.imgBack.setOnClickListener(this)
        activityVideoComplateBinding!!.imgWhatsapp.setOnClickListener(this)
        activityVideoComplateBinding!!.imgInstagram.setOnClickListener(this)
        activityVideoComplateBinding!!.imgFacebook.setOnClickListener(this)
        activityVideoComplateBinding!!.imgDownload.setOnClickListener(this)
        activityVideoComplateBinding!!.imgOthers.setOnClickListener(this)
        activityVideoComplateBinding!!.imgGallery.setOnClickListener(this)
        // SingleClickListener is used here instead of this activity's onClick, so the edit action
        // runs in performClick. The current extras are forwarded, except isSound and isTypography,
        // which are set to "2" and "0".
        activityVideoComplateBinding!!.layoutEdit.setOnClickListener(object: SingleClickListener() {
            override fun performClick(v: View) {
                AppController.storyViewFollwing = false
                val i = Intent(
                    this@VideoComplateActivity,
                    TemplateEditActivity::class.java
                )
                // Concatenating with "" turns a null themes_id, duration or Zip into the text
                // "null".
                i.putExtra("themes_id", "" + themes_id)
                i.putExtra("duration", "" + duration)
                i.putExtra("Zip", "" + Zip)
                i.putExtra("view", view)
                i.putExtra("download", download)
                i.putExtra("isSound", "2")
                i.putExtra("isTypography", "0")
                i.putExtra("is_lock", is_lock)
                startActivity(i)
                finish()
            }
        })

         // A touch stops playback through onStop and opens the full-screen viewer with a
         // shared-element transition. Returning false leaves the touch unconsumed.
         activityVideoComplateBinding!!.videoView.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
             onStop();
             val i = Intent(this, ViewVideoDailogActivity::class.java)
             i.putExtra("videopath", videopath)
             startActivity(i, ActivityOptions.makeSceneTransitionAnimation(this).toBundle())
             false
         })

         activityVideoComplateBinding!!.imgBack.setOnClickListener { view: View? ->
             onBackPressed()
             overridePendingTransition(R.anim.left_in, R.anim.right_out)
         }

    }


    override fun onPause()
    {
        super.onPause()
        // stopPlayback releases the VideoView's media, which is why onResume sets the URI again
        // instead of just resuming.
        if (activityVideoComplateBinding!!.videoView.isPlaying) {
            activityVideoComplateBinding!!.videoView.stopPlayback()
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads the file each time the screen comes back. Looping is turned on once the player
        // is prepared, so the video repeats until the screen stops.
        activityVideoComplateBinding!!.videoView.setVideoURI(Uri.fromFile(File(videopath)))
        activityVideoComplateBinding!!.videoView.start()
        activityVideoComplateBinding!!.videoView.setOnPreparedListener { mp -> mp.isLooping = true }
    }

    override fun onStop()
    {
        super.onStop()
        if (activityVideoComplateBinding!!.videoView.isPlaying) {
            activityVideoComplateBinding!!.videoView.stopPlayback()
        }
    }

    /**
     * Saves the ExoPlayer's position, window index and play-when-ready flag into the fields above,
     * then releases it and clears the reference. It does nothing when there is no player.
     */
    fun releasePlayer()
    {
        if(simpleExoPlayer != null)
        {
            playbackPosition = simpleExoPlayer!!.currentPosition
            currentWindow = simpleExoPlayer!!.currentWindowIndex
            playWhenReady = simpleExoPlayer!!.playWhenReady
            simpleExoPlayer!!.release()
            simpleExoPlayer = null
        }
    }

    /**
     * Shares the video through the system chooser with no target app set. Any exception is caught
     * and printed, for example a null path or a file outside the FileProvider's configured roots.
     */
    fun shareVideoWIthShareIntent(path: String?)
    {
        try
        {
            // The authority is put together as "com.obvinor.smokeeffect.provider", the same string
            // shareVideoWithPackage uses.
            val soundFile = FileProvider.getUriForFile(applicationContext, "com.obvinor.smokeeffect" + ".provider", File(path))
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(
                Intent.EXTRA_STREAM,
                soundFile
            )
            sendIntent.type = "video/*"
            sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "share an Video")
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Download " + getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=com.obvinor.smokeeffect"
            )
            startActivity(Intent.createChooser(sendIntent, "Share File Using!"))
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * Shares videopath to one app package through a chooser. The file is wrapped for the Android
     * version in use.
     */
    fun shareVideoWithPackage(shareApp: String?)
    {
        val videoFile = File(videopath)
        var uri: Uri? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(
                applicationContext,
                "com.obvinor.smokeeffect.provider",
                videoFile
            )
        } else {
            uri = Uri.fromFile(videoFile)
        }
        try {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.setPackage(shareApp)
            // The read grant lets the target app open the content URI without the storage
            // permission.
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Download " + getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=com.obvinor.smokeeffect"
            )
            sendIntent.type = "video/*"
            startActivity(Intent.createChooser(sendIntent, "Share File Using!"))
        } catch (ex: java.lang.Exception) {
            // The exception is turned into a string and then dropped, so a failed share gives the
            // user no message.
            ex.toString()
        }
    }
}
