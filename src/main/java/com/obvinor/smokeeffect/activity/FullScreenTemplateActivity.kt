/*
 * Plays a local video full screen on a loop, shares it to one chosen app or through a general
 * chooser, and now and then asks the user for a rating. onCreate reads the "videopath" and
 * "IsMyVideo" extras and routes the share buttons to onClick. Each onResume restarts playback
 * through setPlayer and bumps a resume counter in AppPrefs, opening rateDialog on every fourth
 * resume while the rated flag is unset. rateDialog sends 1–3 stars to the server with Retrofit and
 * passes 4–5 stars to showRateApp, which runs the Play in-app review flow. Both share paths build
 * a FileProvider content URI on Android N and later and a file URI below that.
 */
package com.obvinor.smokeeffect.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.google.gson.JsonObject
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.retrofitAllApi.ApiInterface
import com.obvinor.smokeeffect.retrofitAllApi.RetrofitConfig
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.AppPrefs
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.Shared
import com.sdk.ads.ads.AllNativeAds
import com.sdk.ads.ads.IntertitialAdsEvent

import java.io.File

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.ActivityFullScreenTemplateBinding
import unnamed.RateDialogBinding

class FullScreenTemplateActivity : AppCompatActivity(), View.OnClickListener {
    private var activityFullScreenTemplateBinding: ActivityFullScreenTemplateBinding? = null
    /**
     * Read from the intent in onCreate and used only by onBackPressed: true runs the interstitial
     * helper, false opens VideoComplateActivity and finishes this screen.
     */
    var IsMyVideo = false
    /**
     * Path of the local video from the "videopath" extra. setPlayer, the download branch of
     * onClick and both share methods open it with !!, so a null extra throws there; only setPlayer
     * and shareVideoWIthShareIntent wrap that in a try.
     */
    private var videopath: String? = ""
    var shared: Shared? = null
    var appController: AppController? = null
    var appPrefs: AppPrefs? = null
    /**
     * Builds a non-cancelable dialog, so it closes only through the close icon or submit. The user
     * picks one to five stars, then submit decides between server feedback and the store review.
     */
    private fun  rateDialog(){
        val dialog = Dialog(this, R.style.fulldialog1)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: RateDialogBinding = RateDialogBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.show()
        binding.imgClose.setOnClickListener { dialog.dismiss() }
        binding.imgStar1.setImageResource(R.drawable.i_unratestar)
        binding.imgStar2.setImageResource(R.drawable.i_unratestar)
        binding.imgStar3.setImageResource(R.drawable.i_unratestar)
        binding.imgStar4.setImageResource(R.drawable.i_unratestar)
        binding.imgStar5.setImageResource(R.drawable.i_unratestar)
        // Shared by all star listeners and the submit listener; 0 means no star has been picked
        // yet.
        var count = 0
        // Each star listener sets count to its own position and fills every star up to it,
        // clearing the rest. For example, tapping star 3 gives count 3, with stars 1–3 filled and
        // 4–5 empty.
        binding.imgStar1.setOnClickListener {
            count = 1
            binding.imgStar1.setImageResource(R.drawable.i_ratestar)
            binding.imgStar2.setImageResource(R.drawable.i_unratestar)
            binding.imgStar3.setImageResource(R.drawable.i_unratestar)
            binding.imgStar4.setImageResource(R.drawable.i_unratestar)
            binding.imgStar5.setImageResource(R.drawable.i_unratestar)
        }
        binding.imgStar2.setOnClickListener {
            count = 2
            binding.imgStar1.setImageResource(R.drawable.i_ratestar)
            binding.imgStar2.setImageResource(R.drawable.i_ratestar)
            binding.imgStar3.setImageResource(R.drawable.i_unratestar)
            binding.imgStar4.setImageResource(R.drawable.i_unratestar)
            binding.imgStar5.setImageResource(R.drawable.i_unratestar)
        }
        binding.imgStar3.setOnClickListener {
            count = 3
            binding.imgStar1.setImageResource(R.drawable.i_ratestar)
            binding.imgStar2.setImageResource(R.drawable.i_ratestar)
            binding.imgStar3.setImageResource(R.drawable.i_ratestar)
            binding.imgStar4.setImageResource(R.drawable.i_unratestar)
            binding.imgStar5.setImageResource(R.drawable.i_unratestar)
        }
        binding.imgStar4.setOnClickListener {
            count = 4
            binding.imgStar1.setImageResource(R.drawable.i_ratestar)
            binding.imgStar2.setImageResource(R.drawable.i_ratestar)
            binding.imgStar3.setImageResource(R.drawable.i_ratestar)
            binding.imgStar4.setImageResource(R.drawable.i_ratestar)
            binding.imgStar5.setImageResource(R.drawable.i_unratestar)
        }
        binding.imgStar5.setOnClickListener {
            count = 5
            binding.imgStar1.setImageResource(R.drawable.i_ratestar)
            binding.imgStar2.setImageResource(R.drawable.i_ratestar)
            binding.imgStar3.setImageResource(R.drawable.i_ratestar)
            binding.imgStar4.setImageResource(R.drawable.i_ratestar)
            binding.imgStar5.setImageResource(R.drawable.i_ratestar)
        }
        val activity = this
        binding.btnSubmit.setOnClickListener {
            // The return happens before any dismiss, so with no star picked the dialog stays open
            // and only the toast shows.
            if (count == 0) {
                Toast.makeText(activity, "Please, fill the rate star...!!!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else if (count <= 3) {
                // Low ratings are sent to the server as feedback instead of opening the store review
                val obj = JsonObject()
                // The dialog has no text inputs, so these fields are sent empty.
                obj.addProperty("full_name", "")
                obj.addProperty("email_id", "")
                obj.addProperty("description", "")
                obj.addProperty("os_model", Build.MODEL)
                obj.addProperty("deviceId", shared!!.deviceId)
                obj.addProperty("brand", Build.BRAND)
                obj.addProperty("api_version", Build.VERSION.RELEASE)
                obj.addProperty("type", "rate")
                // The rating goes as a string, e.g. count 2 becomes "2".
                obj.addProperty("rate", "" + count)
                obj.addProperty("subject", "")
                val client = RetrofitConfig.client
                // The request runs asynchronously, and Retrofit on Android delivers the callbacks
                // on the main thread, so the toasts and prefs writes below run on the UI thread.
                val call: Call<JsonObject> = client!!.create(ApiInterface::class.java).callSuggestion(obj)!!
                call.enqueue(object : Callback<JsonObject> {
                    // A failed request is ignored and the rated flag stays false, so the prompt
                    // comes back on later resumes.
                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {}
                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                        try {
                            // A null body turns into the text "null", and a missing "success" key
                            // also fails; both throw JSONException, which is caught below.
                            val jsonObject = JSONObject(response.body().toString())
                            if (jsonObject.getBoolean("success")) {
                                Toast.makeText(this@FullScreenTemplateActivity, "Submitted Successfully...!", Toast.LENGTH_SHORT).show()
                                // Only a response with success true marks the user as rated and
                                // stops future prompts.
                                appPrefs!!.setRatetrue(true)
                                dialog.dismiss()
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                })
                // The dialog closes right away without waiting for the reply; the dismiss in
                // onResponse then acts on a dialog that is already closed.
                dialog.dismiss()
            } else {
                dialog.dismiss()
                // Four or five stars skip the server and hand off to the Play review flow.
                showRateApp()
            }
            dialog.dismiss()
        }
    }

    /**
     * Called on every onResume, so playback restarts from the file each time the screen comes
     * back. Any exception from the URI or start is only logged.
     */
    private fun setPlayer() {
        try {
            activityFullScreenTemplateBinding!!.videoView.setVideoURI(Uri.fromFile(File(videopath!!)))
            activityFullScreenTemplateBinding!!.videoView.start()
            // Looping is set on the MediaPlayer once it is prepared, so the clip repeats with no
            // restart logic here.
            activityFullScreenTemplateBinding!!.videoView.setOnPreparedListener { mp -> mp.isLooping = true }
        } catch (e: Exception) {
            Log.e("@@TAG", "setPlayer: " + e.message)
        }
    }

    /**
     * super is not called. When IsMyVideo is false the back press opens VideoComplateActivity and
     * finishes this screen; when true, the transition is set and the ads helper receives this
     * activity.
     */
    override fun onBackPressed() {
        if (IsMyVideo) {
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
            IntertitialAdsEvent.ShowInterstitialAdsOnBack(this)
        } else {
            startActivity(Intent(this, VideoComplateActivity::class.java))
            finish()
        }
    }

    /**
     * The three social buttons only choose a package name for shareVideoWithPackage. Download and
     * others handle the click themselves and return, and any other id, imgBack included, does
     * nothing.
     */
    override fun onClick(v: View) {
        var type = ""
        if (v.id == R.id.img_whatsapp) {
            type = "com.whatsapp"
        } else if (v.id == R.id.img_instagram) {
            type = "com.instagram.android"
        } else if (v.id == R.id.img_facebook) {
            type = "com.facebook.katana"
        } else if (v.id == R.id.img_download) {
            // Nothing is copied: the toast names the folder that already holds the file, e.g. a
            // path ending in /out/clip.mp4 reports /out.
            val saveFile = File(videopath!!)
            Toast.makeText(applicationContext, "Saved to " + saveFile.parent, Toast.LENGTH_SHORT).show()
            return
        } else if (v.id == R.id.img_others) {
            shareVideoWIthShareIntent(videopath)
            return
        } else {
            return
        }
        shareVideoWithPackage(type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityFullScreenTemplateBinding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen_template)
        shared = Shared(this)
        appPrefs = AppPrefs(this)
        ConfigPath.ActivityOpenEvent(applicationContext, "VideoViewActivity")
        videopath = intent.getStringExtra("videopath")
        IsMyVideo = intent.getBooleanExtra("IsMyVideo", false)
        // This listener is replaced further down, because a View keeps only one click listener, so
        // imgBack never reaches onClick.
        activityFullScreenTemplateBinding!!.imgBack.setOnClickListener(this)
        activityFullScreenTemplateBinding!!.imgWhatsapp.setOnClickListener(this)
        activityFullScreenTemplateBinding!!.imgInstagram.setOnClickListener(this)
        activityFullScreenTemplateBinding!!.imgFacebook.setOnClickListener(this)
        activityFullScreenTemplateBinding!!.imgDownload.setOnClickListener(this)
        activityFullScreenTemplateBinding!!.imgOthers.setOnClickListener(this)
        AllNativeAds.NativeBanner(this, activityFullScreenTemplateBinding!!.nativeAdContainer)
        activityFullScreenTemplateBinding!!.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                activityFullScreenTemplateBinding!!.seekBar.progress = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekBar.progress
            }
        })
        val activity = this
        // This lambda overrides the onClick registration above, so back finishes with the
        // right_in/left_out animation and skips onBackPressed.
        activityFullScreenTemplateBinding!!.imgBack.setOnClickListener {
            activity.finish()
            activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }

    override fun onResume() {
        super.onResume()
        setPlayer()
        // Ask for a rating on every fourth resume until the user has rated
        appPrefs!!.setRate(appPrefs!!.rate + 1)
        // The counter rises on every resume, but it is checked only while the rated flag is false.
        // For example, a stored 3 becomes 4, 4 % 4 is 0, so the dialog opens and the counter
        // resets.
        if (!appPrefs!!.ratetrue) {
            if (appPrefs!!.rate % 4 == 0) {
                rateDialog()
                // The reset means the next prompt comes after four more resumes rather than
                // waiting for a multiple of four on a growing count.
                appPrefs!!.setRate(0)
            }
        }
    }


    /**
     * Opens the system chooser with the video plus a store link as text. Failures are only
     * printed.
     */
    fun shareVideoWIthShareIntent(filepath: String?) {
        try {
            val shareFile = File(filepath!!)
            val uri: Uri
            uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(applicationContext, "com.obvinor.smokeeffect.provider", shareFile)
            } else {
                Uri.fromFile(shareFile)
            }
            val myIntent = Intent()
            myIntent.action = Intent.ACTION_SEND
            myIntent.putExtra(Intent.EXTRA_STREAM, uri)
            myIntent.type = "video/*"
            // NEW_TASK is set on the send intent that the chooser wraps.
            myIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            myIntent.putExtra(Intent.EXTRA_SUBJECT, "share an Video")
            val shareBodyText = "Download " + getString(R.string.app_name)
            myIntent.putExtra(Intent.EXTRA_TEXT, "$shareBodyText https://play.google.com/store/apps/details?id=com.obvinor.smokeeffect")
            startActivity(Intent.createChooser(myIntent, "Share File Using!"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Restricts the send to one installed app through setPackage. Exceptions from startActivity
     * are caught and discarded, but the File and FileProvider work above the try is not covered.
     */
    fun shareVideoWithPackage(type: String?) {
        val saveFile = File(videopath!!)
        val uri: Uri
        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(applicationContext, "com.obvinor.smokeeffect.provider", saveFile)
        } else {
            Uri.fromFile(saveFile)
        }
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.setPackage(type)
            // The read grant lets the target app open the content URI, which it could not read
            // otherwise.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            val shareBodyText = "Download " + getString(R.string.app_name)
            shareIntent.putExtra(Intent.EXTRA_TEXT, "$shareBodyText https://play.google.com/store/apps/details?id=com.obvinor.smokeeffect")
            shareIntent.type = "video/*"
            startActivity(Intent.createChooser(shareIntent, "Share File Using!"))
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Asks Play for a review token asynchronously. If that request fails, nothing happens and the
     * rated flag stays false, so prompts continue.
     */
    fun showRateApp() {
        val manager: ReviewManager = ReviewManagerFactory.create(this)
        val task: Task<ReviewInfo> = manager.requestReviewFlow()
        val activity = this
        task.addOnCompleteListener { taskdd: Task<ReviewInfo> ->
            if (taskdd.isSuccessful) {
                val reviewInfo = taskdd.result
                val ft = manager.launchReviewFlow(activity, reviewInfo)
                // The Play review API does not report whether a review was actually left, so
                // completing the flow is taken as rated and later prompts stop.
                ft.addOnCompleteListener {
                    appPrefs!!.setRatetrue(true)
                    Log.e("rate 4 ", "rateDialog: ")
                }
            }
        }
    }

}
