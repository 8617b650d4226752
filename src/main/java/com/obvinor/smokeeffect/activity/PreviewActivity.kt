/*
 * Plays a looping preview video of a template and then forwards every launch extra to a template
 * editing screen, after an interstitial ad either closes or fails to load. onCreate copies the
 * extras into fields, builds an ExoPlayer whose HTTP source is wrapped in the shared AppController
 * cache, and attaches it to the PlayerView; the lifecycle callbacks pause, restart and release
 * that one player. A separate dialog path downloads the Zip URL on an AsyncTask into the template
 * folder and records the file path in filessss. When the dialog's close button is tapped, the zip
 * is unzipped into a folder named after the template, and the same ad-then-navigate step follows.
 * prepareVideoPlayer must run before anything touches exoPlayer or cacheDataSourceFactory, since
 * both are lateinit.
 */
package com.obvinor.smokeeffect.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.ZipManager
import com.sdk.ads.ads.AllNativeAds
import com.sdk.ads.ads.InterCloseCallBack
import com.sdk.ads.ads.IntertitialAdsEvent
import com.sdk.ads.localSave.ModelPrefrences

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLConnection

class PreviewActivity : AppCompatActivity() {
    /**
     * The string and int fields below are filled from intent extras in onCreate and passed on
     * unchanged as extras in getToPreviewScreen.
     */
    private var videopath: String = ""
    private var CategoryName: String = ""
    private var download: String = ""
    private var is_lock: String = ""
    private var Zip: String = ""
    private var name: String = ""
    private var main_zip: String = ""
    private var Big_image_preview_url: String = ""
    private var pos:Int=0;
    private var childPositionFinal: Int = 0
    private var headerPos: Int = 0
    private var view: String = ""
    /**
     * Chooses which editing screen getToPreviewScreen opens.
     */
    private var isDashboard: Boolean = false
    private var isSound: String = ""
    private var isTypography: String = ""
    private var themes_id: String = ""
    /**
     * Shared with DownloadFile.onPostExecute, which reads alertDialog and only updates the views
     * while it is showing.
     */
    var builder: AlertDialog.Builder? = null
    var alertDialog: AlertDialog? = null
    var appController: AppController? = null
    var modelPrefrences: ModelPrefrences? = null
    private var shared: Shared? = null
    /**
     * Both lateinit fields are assigned in prepareVideoPlayer; reading either one before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var exoPlayer: SimpleExoPlayer
    private lateinit var cacheDataSourceFactory: CacheDataSourceFactory

    /**
     * Builds a non-cancelable popup with a native ad slot, downloads the zip from Zip under
     * fileName, and unzips and navigates when the close button is tapped.
     */
    fun AlertDailogDownloadZipFiles(
        fileName: String
    ) {

        // The content root is passed only to supply layout params while inflating; attachToRoot is
        // false, so the popup is not added to the activity's views.
        val viewGroup: ViewGroup = this.findViewById(android.R.id.content)!!
        val dialogView: View =
            LayoutInflater.from(this).inflate(R.layout.download_zip_file_popup, viewGroup, false)
        builder = AlertDialog.Builder(this)

        builder!!.setCancelable(false)
        builder!!.setView(dialogView)
        alertDialog = builder!!.create()
        alertDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val imgClose: ImageView = dialogView.findViewById(R.id.imgClose)!!
        val txtDownload: TextView = dialogView.findViewById(R.id.txtDownload)!!
        val progressBar: ProgressBar = dialogView.findViewById(R.id.progressBar)!!
        val splashNativeAdPlaceHolder =
            dialogView.findViewById<ViewGroup>(R.id.frmAdsContainer)
        AllNativeAds.NativeAds(this, splashNativeAdPlaceHolder)
        val downloadFile = DownloadFile(txtDownload, progressBar, fileName, imgClose)
        Log.e("@@TAG", "zipurl: $Zip")
        // doInBackground runs off the main thread; onPostExecute comes back to the main thread
        // after this method returns, so show() below has already run by then.
        downloadFile.execute(Zip)
        // The close button stays hidden until onPostExecute reveals it. Tapping it resumes the
        // preview, dismisses the popup and unzips whatever path filessss holds at that moment.
        imgClose.setOnClickListener {
            exoPlayer.playWhenReady = true
            if (alertDialog!!.isShowing) {
                alertDialog!!.dismiss()
                LoadTemplateUnZipFolder(filessss, fileName)

            }
        }
        alertDialog!!.show()
    }

    /**
     * The destination is built by plain string concatenation, so a separator between the template
     * path and folderName must already be part of pathFromMainTemplate's value.
     */
    private fun LoadTemplateUnZipFolder(filePath: String, folderName: String?) {
        var folder: File? = null
        val templatePath: String = ConfigPath.pathFromMainTemplate()
        folder = File(templatePath + folderName)
        val destPath = folder!!.absoluteFile.toString()
        val extractDir = File(destPath)
        val file = File(filePath)
        if (!extractDir.exists()) {
            extractDir.mkdirs()
        }
        // File.canWrite is false for a missing file, so nothing is unzipped and no navigation
        // happens if the zip was never written.
        if (file.canWrite()) {
            var unzipped = false
            try {
                ZipManager.unzip(file.absolutePath, extractDir.absolutePath)
                unzipped = true
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Navigation happens only when unzip finished without an IOException. Exceptions
                // thrown by getToPreviewScreen are caught and printed here.
                try {
                    if (unzipped) getToPreviewScreen()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Full path of the downloaded zip. doInBackground writes it on the worker thread, and the
     * close-button handler reads it.
     */
    private var filessss: String = ""

    /**
     * Base name for the zip file. DownloadFile's init block sets it before the download starts.
     */
    private var FileName: String = ""
    private fun getPlayer(): SimpleExoPlayer {
        return exoPlayer
    }

    /**
     * Shows the theme-preview interstitial. Both callbacks run the same navigation, so the user
     * moves on whether the ad closed or failed to load. For example, isDashboard true with
     * interstitial_ad_options "3" opens TemplateEditActivity, while any other option value opens
     * TemplatePreviewEditScreenActivity. A non-dashboard launch always opens TemplateEditActivity.
     */
    private fun getToPreviewScreen() {
        IntertitialAdsEvent.ThemePreviewInter(this@PreviewActivity,
            object : InterCloseCallBack {
                override fun onAdsClose() {
                    /*set intent and start activity*/
                    AppController.storyViewFollwing = true
                    // The new Intent is assigned to the activity's own intent property, so any
                    // later read of intent in this activity sees the outgoing intent, not the
                    // launch extras.
                    intent = if (isDashboard) {
                        if (modelPrefrences!!.interstitial_ad_options!= "3") {
                            val intent_ = Intent(this@PreviewActivity, TemplatePreviewEditScreenActivity::class.java)
                            intent_
                        } else {
                            val intent__ = Intent(this@PreviewActivity, TemplateEditActivity::class.java)
                            intent__
                        }
                    } else {
                        val intent_ = Intent(this@PreviewActivity, TemplateEditActivity::class.java)
                        intent_

                    }
                    intent.putExtra("pos", pos)
                    intent.putExtra("isDashboard", isDashboard)
                    intent.putExtra("headerPos", headerPos)
                    intent.putExtra("childPositionFinal", childPositionFinal)
                    intent.putExtra("themes_id", "" + themes_id)
                    intent.putExtra("name", "" + name)
                    intent.putExtra("CategoryName", CategoryName)
                    intent.putExtra("main_zip", main_zip)
                    intent.putExtra("Zip", "" + Zip)
                    intent.putExtra("view", "" + view)
                    intent.putExtra("download", "" + download)
                    intent.putExtra("Big_image_preview_url", "" + Big_image_preview_url)
                    intent.putExtra("is_lock", "" + is_lock)
                    intent.putExtra("isSound", "" + isSound)
                    intent.putExtra("isTypography", "" + isTypography)
                    intent.putExtra("videopath", videopath)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    // The analytics event is logged after startActivity has been called.
                    ConfigPath.ActivityOpenClickEvent(this@PreviewActivity,"PreviewCreateClick","PreviewVideoActivity")
                }

                // Same body as onAdsClose. Any change to the extras or targets must be made in
                // both callbacks to keep the two paths in step.
                override fun onAdsFailToLoad() {
                    /*set intent and start activity*/
                    AppController.storyViewFollwing = true
                    intent = if (isDashboard) {
                        if (modelPrefrences!!.interstitial_ad_options!= "3") {
                            val intent_ = Intent(this@PreviewActivity, TemplatePreviewEditScreenActivity::class.java)
                            intent_
                        } else {
                            val intent__ = Intent(this@PreviewActivity, TemplateEditActivity::class.java)
                            intent__
                        }
                    } else {
                        val intent_ = Intent(this@PreviewActivity, TemplateEditActivity::class.java)
                        intent_

                    }
                    intent.putExtra("pos", pos)
                    intent.putExtra("isDashboard", isDashboard)
                    intent.putExtra("headerPos", headerPos)
                    intent.putExtra("childPositionFinal", childPositionFinal)
                    intent.putExtra("themes_id", "" + themes_id)
                    intent.putExtra("name", "" + name)
                    intent.putExtra("CategoryName", CategoryName)
                    intent.putExtra("main_zip", main_zip)
                    intent.putExtra("Zip", "" + Zip)
                    intent.putExtra("view", "" + view)
                    intent.putExtra("download", "" + download)
                    intent.putExtra("Big_image_preview_url", "" + Big_image_preview_url)
                    intent.putExtra("is_lock", "" + is_lock)
                    intent.putExtra("isSound", "" + isSound)
                    intent.putExtra("isTypography", "" + isTypography)
                    intent.putExtra("videopath", videopath)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    ConfigPath.ActivityOpenClickEvent(this@PreviewActivity,"PreviewCreateClick","PreviewVideoActivity")
                }

            })
    }


    /**
     * Only clears playWhenReady. The playback position is kept, but restartVideo later seeks away
     * from it.
     */
    private fun pauseVideo() {
        exoPlayer.playWhenReady = false
    }

    /**
     * The path may be a URL or a local path; either is read through the cache-backed factory.
     * prepare with both reset flags true starts from the default position with cleared state, and
     * REPEAT_MODE_ALL loops the clip.
     */
    private fun prepareMedia(path: String) {
        val uri = Uri.parse(path)
        val mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
            .createMediaSource(uri)
        exoPlayer.prepare(mediaSource, true, true)
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
    }

    /**
     * HTTP reads use a user agent built from the "exo" name and are wrapped by
     * AppController.simpleCache, so repeated plays of the same URL can be served from the cache.
     */
    private fun prepareVideoPlayer() {
        exoPlayer = SimpleExoPlayer.Builder(this).build()
        val defaultHttpDataSourceFactory = DefaultHttpDataSourceFactory(
            Util.getUserAgent(
                this,
                "exo"
            )
        )
        cacheDataSourceFactory =
            CacheDataSourceFactory(AppController.simpleCache, defaultHttpDataSourceFactory)
    }

    /**
     * stop(true) also clears the media source, and after release the player cannot be prepared
     * again.
     */
    private fun releasePlayer() {
        exoPlayer.stop(true)
        exoPlayer.release()
    }


    /**
     * Called from onResume, so every return to this screen restarts the clip from the beginning
     * instead of where it paused.
     */
    private fun restartVideo() {
        exoPlayer.seekToDefaultPosition()
        exoPlayer.playWhenReady = true
    }

    /**
     * Each string extra is read with !!, so a launch missing any of them throws a
     * NullPointerException here. The int extras default to 0 and isDashboard defaults to false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview)
        ConfigPath.ActivityOpenEvent(this, "PreviewVideoActivity")
        shared = Shared(this)
        modelPrefrences = ModelPrefrences(this)

        // Releases the player before finishing the activity.
        findViewById<ImageView>(R.id.image_back)!!.setOnClickListener {
            releaseExoplayer()
            finish()
        }

        videopath = intent.getStringExtra("videopath")!!
        themes_id = intent.getStringExtra("themes_id")!!
        name = intent.getStringExtra("name")!!
        CategoryName = intent.getStringExtra("CategoryName")!!
        main_zip = intent.getStringExtra("main_zip")!!
        Zip = intent.getStringExtra("Zip")!!
        download = intent.getStringExtra("download")!!
        view = intent.getStringExtra("view")!!
        Big_image_preview_url = intent.getStringExtra("Big_image_preview_url")!!
        is_lock = intent.getStringExtra("is_lock")!!
        isSound = intent.getStringExtra("isSound")!!
        isTypography = intent.getStringExtra("isTypography")!!
        pos = intent.getIntExtra("pos", 0)
        childPositionFinal = intent.getIntExtra("childPositionFinal", 0)
        headerPos = intent.getIntExtra("headerPos", 0)
        isDashboard = intent.getBooleanExtra("isDashboard", false)

        // Despite the view id, this tap starts no zip download. It pauses playback and goes
        // straight to the ad-then-edit step.
        findViewById<TextView>(R.id.img_download_template)!!.setOnClickListener {

            exoPlayer.playWhenReady = false
            getToPreviewScreen()
        }

        // The player must be built before it is attached to the PlayerView and before prepareMedia
        // uses cacheDataSourceFactory.
        prepareVideoPlayer()
        val customPlayer = findViewById<PlayerView>(R.id.exo_player_video_preview)!!
        customPlayer.player = exoPlayer
        prepareMedia(videopath)

    }

    open override fun onDestroy() {
        super.onDestroy()
        releasePlayer()

    }

    /**
     * Playback is paused before super.onPause runs.
     */
    override fun onPause() {
        pauseVideo()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            restartVideo()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears playWhenReady again when the activity stops, so the player does not start on its own
     * while the screen is hidden.
     */
    override fun onStop() {
        super.onStop()
        Log.e("@@TAG", "onResume:5")
        exoPlayer.playWhenReady = false
    }

    /**
     * The AsyncTask takes the URL as its single argument and reports progress as whole-percent
     * strings. Its result is either the saved path without the .zip suffix or the literal
     * "Something went wrong".
     */
    inner class DownloadFile(
        var txtDownload: TextView,
        var progressBar: ProgressBar,
        filessname: String,
        var imgClose: ImageView
    ) : AsyncTask<String?, String?, String?>() {
        var folder: File? = null

        /**
         * Writes the outer FileName, which doInBackground uses to name the zip.
         */
        init {
            FileName = filessname
        }

        override fun doInBackground(vararg f_url: String?): String? {
            var count: Int
            var input: InputStream? = null
            var output: OutputStream? = null
            try {
                val url = URL(f_url[0])
                val connection = url.openConnection() as URLConnection
                connection.connect()
                // contentLength is -1 when the server sends no length. In that case no progress is
                // published and the bar does not move.
                val lenghtOfFile: Int = connection.contentLength
                // The bytes are read from a fresh url.openStream(); the connection above is used
                // only to learn the length.
                input = BufferedInputStream(url.openStream())
                var filess = ""
                val templatePath: String = ConfigPath.pathFromMainTemplate()

                folder = File(templatePath)

                val destPath = folder!!.absoluteFile.toString()
                val extractDir = File(destPath)
                if (!extractDir.exists()) {
                    extractDir.mkdirs()
                }
                // For example, template folder "/t" and FileName "rain" give "/t/rain.zip".
                // filessss is set before any bytes are written, so a failed download can leave it
                // pointing at a partial file.
                filess = folder.toString() + "/" + FileName + ".zip"
                filessss = filess
                output = FileOutputStream(filess)
                val data = ByteArray(1024)
                var total: Long = 0
                while (input.read(data).also { count = it } != -1) {
                    total += count.toLong()
                    // Progress is computed in Long so total*100 cannot overflow an Int. For
                    // example, 512000 bytes of 1024000 gives 50.
                    if (lenghtOfFile > 0) publishProgress("" + (total * 100 / lenghtOfFile).toInt())
                    output.write(data, 0, count)
                }
                output.flush()
                output.close()
                input.close()
                // The returned path is never opened; onPostExecute only compares the result with
                // the failure text.
                return folder.toString() + "/" + FileName
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    output?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    input?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Reached after any exception. onPostExecute matches this exact string to show the
            // failure message.
            return "Something went wrong"
        }

        /**
         * If the dialog is no longer showing, the views are left untouched. Otherwise the close
         * button is revealed on both success and failure, so the user can always leave the popup.
         */
        override fun onPostExecute(unused: String?) {
            super.onPostExecute(unused)
            if (alertDialog!!.isShowing) {
                progressBar.visibility = View.GONE
                txtDownload.text = if (unused == "Something went wrong") unused else "Download Successfully!"
                imgClose.visibility = View.VISIBLE

            }
        }

        /**
         * Runs on the main thread before the download. Hiding the close button means the
         * non-cancelable popup cannot be dismissed mid-transfer.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            txtDownload.text = "Downloading..."
            imgClose.visibility = View.GONE
        }

        /**
         * The percent string from publishProgress is parsed back to an Int for the bar.
         */
        override fun onProgressUpdate(vararg values: String?) {
            progressBar.progress = values[0]!!.toInt()
        }


    }


    /**
     * Used by the back button before finish(). It calls stop without a reset flag, then releases
     * the player.
     */
    open fun releaseExoplayer() {
        exoPlayer.stop()
        exoPlayer.release()
    }
}
