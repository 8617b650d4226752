/*
 * Shows one full-screen theme preview: it plays the theme's video in a loop, opens the template
 * editor, shares or downloads the video, and files a report about the theme. The theme comes in as
 * JSON in the arguments, is decoded in onViewCreated into ThemeHolder.currentTheme, and its fields
 * are copied into plain properties that the click handlers read later. The ExoPlayer is created on
 * the first onResume, paused in onPause and onStop, and released in onDestroy. The download dialog
 * and the report dialog share dialog2. A report is sent through Retrofit and stored in a local
 * SQLite table only after the server reports success, so an identical report can be caught before
 * it is sent again.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.activity.TemplateEditActivity
import com.obvinor.smokeeffect.activity.TemplatePreviewEditScreenActivity
import com.obvinor.smokeeffect.pojo.themesdata.Theme
import com.obvinor.smokeeffect.retrofitAllApi.ApiInterface
import com.obvinor.smokeeffect.retrofitAllApi.RetrofitConfig
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.DBHandler
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.SingleClickListener
import com.sdk.ads.ads.AllNativeAds
import com.sdk.ads.ads.IntertitialAdsEvent
import com.sdk.ads.ads.InterCloseCallBack
import com.sdk.ads.localSave.ModelPrefrences

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReelsVideoFragment : Fragment() {
    /**
     * One listener drives the loading overlay. Whenever playWhenReady is true, the loading bar,
     * thumbnail and progress indicator are hidden, and whenever it is false they are shown again,
     * whatever the playbackState is.
     */
    private val playerListener = object : Player.EventListener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            // The visibility changes run while the log message's template is built, so they take
            // effect on every callback. The log then records "gone" or "visible".
            Log.e(
                "TAG",
                "onPlayerStateChanged: ${
                    if (playWhenReady) {
                        binding!!.apply {
                            loadingBar.visibility = View.GONE
                            thumbnail.visibility = View.GONE
                            progressIndicator.visibility = View.GONE
                        }
                        "gone"
                    } else {
                        binding!!.apply {
                            loadingBar.visibility = View.VISIBLE
                            thumbnail.visibility = View.VISIBLE
                            progressIndicator.visibility = View.VISIBLE
                        }
                        "visible"
                    }
                }"
            )
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            super.onPlayerError(error)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(theme: Theme?): ReelsVideoFragment {
            val fragment = ReelsVideoFragment()
            // The theme goes into the arguments Bundle, so a recreated fragment keeps its own;
            // onViewCreated puts it in the shared ThemeHolder.
            val args = Bundle()
            args.putString("theme", Gson().toJson(theme))
            fragment.arguments = args
            return fragment
        }

        /**
         * Null or empty input returns false before the pattern runs. Any other input must match
         * Android's EMAIL_ADDRESS pattern in full, not just contain an address.
         */
        fun isValidEmail(target: CharSequence?): Boolean {
            return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target)
                .matches()
        }
    }

    var detailFragment: ReelsVideoFragment? = null
    /**
     * Null until the first onResume builds it through getPlayer. After that, later resumes reuse
     * the same instance.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Set only by initPlayer. playVideo dereferences it, so initPlayer has to run before any call
     * to playVideo.
     */
    private var dataSourceFactory: CacheDataSourceFactory? = null
    /**
     * Inflated in onCreateView and never cleared, so the player listener can still reach the views
     * for as long as the fragment exists.
     */
    var binding: FragmentPreviewItemBinding? = null
    private var videoUrl: String? = null
    private var bigImageUrl: String? = null
    var locked: String? = null
    private var themeId: String? = null
    private var categoryName: String? = null
    private var typography: String? = null
    private var sound: String? = null
    private var zip: String? = null
    var viewCount: String? = null
    var download: String? = null
    var prefs: ModelPrefrences? = null
    /**
     * Written by VideoDownloadTask on the background thread once the target path is known.
     * onPostExecute compares the task's result with it, and shareToPackage reads the file from it.
     */
    var filePath: String? = ""
    var thumbUp: ImageView? = null
    var thumbDown: ImageView? = null
    var closeImage: ImageView? = null
    var emailField: EditText? = null
    var suggestionField: EditText? = null
    var sendView: TextView? = null
    var selectView: TextView? = null
    var shared: Shared? = null
    var recyclerView: RecyclerView? = null
    var reportAdapter: StringListAdapter? = null
    var reportDialogBuilder: AlertDialog.Builder? = null
    /**
     * Holds whichever dialog was opened last, the download dialog or the report dialog.
     * dismissDialog, cancelDialog, submitReport and onPostExecute all act on that latest one.
     */
    var dialog2: AlertDialog? = null
    /**
     * Opened in showReportDialog and kept for the insert that sendSuggestion makes after a
     * successful response.
     */
    var database: SQLiteDatabase? = null
    var dbHandler: DBHandler? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding must exist before onViewCreated and the player listener dereference it.
        binding = FragmentPreviewItemBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback is torn down only at onDestroy. onPause and onStop merely pause, so the
        // prepared source survives while the fragment is off screen.
        releasePlayer()
        Log.e("@@TAG", "onResume:4")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        player?.let {
            Log.e("@@TAG", "onResume:6")
            // Pausing sets playWhenReady to false, which also triggers the listener to show the
            // thumbnail and loading overlay again.
            it.playWhenReady = false
        }
    }

    override fun onResume() {
        super.onResume()

        // On the first resume, the player is built, attached to the layout's PlayerView and
        // prepared with videoUrl. This relies on onViewCreated having already set videoUrl.
        if (player == null) {
            player = getPlayer()
            requireView().findViewById<PlayerView>(R.id.video_player_view)!!.player = player
            playVideo(videoUrl!!)
        } else {
            // When the user comes back after the edit button set this flag, the flag is cleared
            // and the existing player simply resumes.
            if (AppController.storyViewFollwing) {
                AppController.storyViewFollwing = false
            }
        }
        // Every resume, first or later, ends with playback requested, which hides the overlay
        // through playerListener.
        player!!.playWhenReady = true
        player?.addListener(playerListener)
    }

    override fun onStop() {
        super.onStop()
        Log.e("@@TAG", "onResume:5")
        player?.playWhenReady = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailFragment = ReelsVideoFragment()
        // The decoded theme replaces whatever ThemeHolder held before, so the theme of the
        // fragment whose view was created last is the one in the shared holder.
        ThemeHolder.currentTheme = Gson().fromJson(requireArguments().getString("theme"), Theme::class.java)
        shared = Shared(view.context)
        prefs = ModelPrefrences(context)
        binding!!.setTheme(ThemeHolder.currentTheme)
        // Both URLs are the shared base URL with the theme's relative path appended. If a theme
        // path is null, the string "null" is appended, which is what shareVideo later checks for.
        videoUrl = shared!!.main_url + ThemeHolder.currentTheme!!.videourls
        bigImageUrl = shared!!.main_url + ThemeHolder.currentTheme!!.bigImagePreviewUrl
        themeId = ThemeHolder.currentTheme!!.themesId
        categoryName = ThemeHolder.currentTheme!!.categoryName
        locked = ThemeHolder.currentTheme!!.isLocked
        sound = ThemeHolder.currentTheme!!.isSound
        typography = ThemeHolder.currentTheme!!.isTypography
        zip = ThemeHolder.currentTheme!!.zip
        download = ThemeHolder.currentTheme!!.download
        viewCount = ThemeHolder.currentTheme!!.view
        Glide.with(requireContext()).load(bigImageUrl).into(binding!!.thumbnail)
        val imgCreates = view.findViewById<TextView>(R.id.imgCreates)!!
        // A theme id of "0" hides the edit button. Any other value, null included, shows it.
        imgCreates.visibility = if (themeId == "0") View.GONE else View.VISIBLE

        imgCreates.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                // The flag is raised before the interstitial opens, and onResume clears it when
                // the user returns to this fragment.
                AppController.storyViewFollwing = true
                // The editor opens only after the interstitial finishes, whether it was closed or
                // failed to load. Both callbacks build the same intent.
                IntertitialAdsEvent.ThemePreviewInter(activity, object : InterCloseCallBack {
                    override fun onAdsClose() {
                        // TemplateEditActivity is chosen when preview_ui_priority is "0" or the
                        // interstitial option is "3". For example, a priority of "1" with option
                        // "2" opens TemplatePreviewEditScreenActivity instead.
                        val intent =
                            if (shared!!.preview_ui_priority == "0" || prefs!!.interstitial_ad_options == "3"
                            ) Intent(context, TemplateEditActivity::class.java) else Intent(
                                context,
                                TemplatePreviewEditScreenActivity::class.java
                            )
                        // Concatenating with "" turns a null id into the text "null" rather than a
                        // null extra. view and download are handled the same way.
                        intent.putExtra(
                            "themes_id",
                            "" + themeId
                        )
                        intent.putExtra("name", "")
                        intent.putExtra("CategoryName", "")
                        intent.putExtra(
                            "Zip",
                            shared!!.main_url + zip
                        )
                        intent.putExtra("view", "" + viewCount)
                        intent.putExtra("download", "" + download)
                        intent.putExtra("Big_image_preview_url", "")
                        intent.putExtra("is_lock", locked)
                        intent.putExtra("isSound", sound)
                        intent.putExtra("isTypography", typography)
                        // The intent is started from the activity with FLAG_ACTIVITY_NEW_TASK, and
                        // the open event is logged after startActivity returns.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity!!.startActivity(intent)
                        ConfigPath.ActivityOpenClickEvent(activity, "Videos Reels", "Dashboard")
                    }

                    // Same intent and extras as onAdsClose, so the user reaches the editor even
                    // when no ad is shown.
                    override fun onAdsFailToLoad() {
                        val intent =
                            if (shared!!.preview_ui_priority == "0" || prefs!!.interstitial_ad_options == "3"
                            ) Intent(context, TemplateEditActivity::class.java) else Intent(
                                context,
                                TemplatePreviewEditScreenActivity::class.java
                            )
                        intent.putExtra(
                            "themes_id",
                            "" + themeId
                        )
                        intent.putExtra("name", "")
                        intent.putExtra("CategoryName", "")
                        intent.putExtra(
                            "Zip",
                            shared!!.main_url + zip
                        )
                        intent.putExtra("view", "" + viewCount)
                        intent.putExtra("download", "" + download)
                        intent.putExtra("Big_image_preview_url", "")
                        intent.putExtra("is_lock", locked)
                        intent.putExtra("isSound", sound)
                        intent.putExtra("isTypography", typography)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity!!.startActivity(intent)
                        ConfigPath.ActivityOpenClickEvent(activity, "Videos Reels", "Dashboard")
                    }
                })
                Log.e("TAG", "edit:themeID 0=>$themeId")
            }
        })
        val lnrReport = view.findViewById<LinearLayout>(R.id.lnrReport)!!
        lnrReport.setOnClickListener {
            openReportDialog(it)
        }
        val lnrReels = view.findViewById<LinearLayout>(R.id.lnrReels)!!
        lnrReels.setOnClickListener {
            shareVideo(it)
        }
    }

    /**
     * Lazily creates the player, so repeated calls return the same instance until player is
     * replaced.
     */
    fun getPlayer(): SimpleExoPlayer? {
        if (player == null) {
            initPlayer()
        }
        return player
    }

    fun initPlayer() {
        // The player and the cache-backed data source factory are created together. Reads go
        // through AppController.simpleCache first and fall back to HTTP, so a replayed video can
        // be served from the cache.
        player = SimpleExoPlayer.Builder(context!!).build()
        dataSourceFactory = CacheDataSourceFactory(
            AppController.simpleCache,
            DefaultHttpDataSourceFactory(Util.getUserAgent(context!!, "exo"))
        )
    }

    fun playVideo(videoUrl: String) {
        val source = ProgressiveMediaSource.Factory(dataSourceFactory!!)
            .createMediaSource(Uri.parse(videoUrl))
        // Prepares the source with position and state reset, so any previous media item is
        // dropped.
        player?.prepare(source, true, true)
        // REPEAT_MODE_ONE loops the single video for as long as the fragment plays it.
        player?.repeatMode = Player.REPEAT_MODE_ONE
        player?.playWhenReady = true
    }

    /**
     * Stops and then releases the player, and returns null when no player was ever created. The
     * player field itself is left set.
     */
    fun releasePlayer() = player?.let {
        it.stop()
        it.release()
    }

    fun openReportDialog(view: View?) {
        showReportDialog(requireContext())
    }

    fun shareVideo(view: View?) {
        // The file name is everything after the last slash. For example, ".../themes/clip.mp4"
        // gives "clip.mp4", and a URL built from a null path ends in "null".
        val videoName = videoUrl!!.substring(videoUrl!!.lastIndexOf('/') + 1)
        val file = File(ConfigPath.pathFromMainRenameTemplate())
        val myDirectory = File(file.absoluteFile.toString())
        // The shared template directory is created on demand, so the existence check below works
        // on a real directory.
        if (!myDirectory.exists()) {
            myDirectory.mkdirs()
        }
        val path = "$file/$videoName"
        Log.e("lnrReels", path)
        // A file that was already downloaded under the same name is shared straight away, with no
        // new download.
        if (File(path).exists()) {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "video/*"
                // The file is exposed through the FileProvider authority with a read grant, so the
                // receiving app can open the stream without storage permission.
                val videoURI =
                    FileProvider.getUriForFile(requireContext(), "com.obvinor.smokeeffect.provider",
                        File(path)
                    )
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra(Intent.EXTRA_STREAM, videoURI)
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Amazing " + categoryName + " Video Theme Collection is Available on Reels Story Maker..\n\n Make Your First video to get Milliions of View On Instagram.\n\nDownload it from Google Play :\nhttps://play.google.com/store/apps/details?id=com.obvinor.smokeeffect"
                )
                startActivity(Intent.createChooser(intent, "Share Video..."))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "Share Fail", Toast.LENGTH_LONG).show()
            }
        } else {
            // "null" is the name produced when the theme has no video path. In that case nothing
            // is downloaded and a toast is shown.
            if (videoName != "null") {
                showDownloadDialog(videoName, videoUrl!!)
            } else {
                Toast.makeText(context, "Video Not Found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * An inner AsyncTask downloads a URL into the template directory. It updates the dialog's
     * progress bar and status text, and shares the file once the download succeeds.
     */
    @SuppressLint("StaticFieldLeak")
    inner class VideoDownloadTask(
        private val statusText: TextView,
        private val progressBar: ProgressBar,
        fileName: String?,
        private val closeIcon: ImageView
    ) :
        AsyncTask<String?, String?, String>() {
        private var file: File? = null
        /**
         * The default name is always replaced by the constructor argument, so a null argument ends
         * up as "null" in the saved path.
         */
        private var fileName: String? = "test.mp4"

        init {
            this.fileName = fileName
        }

        override fun onPreExecute() {
            super.onPreExecute()
            // While the task runs the close icon is hidden, so the non-cancelable dialog cannot be
            // dismissed until onPostExecute.
            statusText.text = "Preparing..."
            closeIcon.visibility = View.GONE
        }

        override fun doInBackground(vararg urls: String?): String {
            try {
                // The length is read from the first connection, while the bytes come from the
                // stream that url.openStream() opens.
                val url = URL(urls[0])
                val connection: URLConnection = url.openConnection() as URLConnection
                connection.connect()
                val fileLength = connection.contentLength
                val inputStream: InputStream = url.openStream()
                val bufferedInputStream = BufferedInputStream(inputStream)
                file = File(ConfigPath.pathFromMainRenameTemplate())
                val myDirectory = File(file!!.absoluteFile.toString())
                if (!myDirectory.exists()) {
                    myDirectory.mkdirs()
                }
                // Assigning the fragment's filePath here means the path is known even when the
                // copy later fails, and onPostExecute tells the two apart by the returned message.
                filePath = "$file/$fileName"
                val outputStream: OutputStream = FileOutputStream(filePath)
                try {
                    // The file is copied in chunks of up to 1024 bytes, each written only for the
                    // count actually read.
                    val data = ByteArray(1024)
                    var total: Long = 0
                    var count: Int
                    while (bufferedInputStream.read(data).also { count = it } != -1) {
                        total += count.toLong()
                        // Percentage of the reported length, e.g. 512000 of 2048000 bytes gives 25.
                        // Nothing is published when the server sends no length (-1) or a length
                        // of 0.
                        if (fileLength > 0) publishProgress("" + (total * 100 / fileLength).toInt())
                        outputStream.write(data, 0, count)
                    }
                    outputStream.flush()
                } finally {
                    outputStream.close()
                    bufferedInputStream.close()
                    (connection as? HttpURLConnection)?.disconnect()
                }
                // On success the return value equals filePath, which is what onPostExecute checks
                // before sharing.
                return "$file/$fileName"
            } catch (e: Exception) {
                e.printStackTrace()
                // A partial file is deleted only if the target directory had been resolved before
                // the failure.
                file?.let { File("$it/$fileName").delete() }
            }
            // Any exception yields this text in place of a path. onPostExecute compares the
            // message with filePath and shares only a finished download.
            return "Something went wrong"
        }

        override fun onProgressUpdate(vararg progress: String?) {
            // Each update carries a whole percentage as text, parsed back here into an integer
            // progress value.
            progressBar.progress = progress[0]!!.toInt()
        }

        override fun onPostExecute(message: String) {
            Log.e("TAG", "onPostExecute: $message")
            // dialog2 is dismissed before the status views are updated, so those updates land in a
            // dialog that is already closed. Sharing then starts from filePath when the download
            // succeeded.
            if (dialog2!!.isShowing) {
                dialog2!!.dismiss()
                progressBar.visibility = View.GONE
                statusText.text = "Download Successfully!"
                closeIcon.visibility = View.VISIBLE
                if (message == filePath) {
                    shareToPackage("")
                } else {
                    Toast.makeText(context, "Download Failed", Toast.LENGTH_SHORT).show()
                }
            }
        }

        /**
         * An empty package name leaves the send intent open to every app, while a non-empty name
         * limits the chooser to that package. onPostExecute passes "".
         */
        fun shareToPackage(packageName: String) {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "video/*"
                // If the fragment is detached, context is null, no URI is built, and the intent
                // carries a null stream.
                val videoURI: Uri? = context?.let {
                    FileProvider.getUriForFile(
                        it, "com.obvinor.smokeeffect.provider",
                        File(filePath!!)
                    )
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra(Intent.EXTRA_STREAM, videoURI)
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Amazing " + categoryName + " Video Theme Collection is Available on Artwiz..\n\n Make Your First video to get Milliions of View On Instagram.\n\nDownload it from Google Play :\nhttps://play.google.com/store/apps/details?id=com.obvinor.smokeeffect"
                )
                if (packageName != "") {
                    intent.setPackage(packageName)
                }
                startActivity(Intent.createChooser(intent, "Share Video..."))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "Share Fail", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun showDownloadDialog(
        videoName: String?,
        videoUrl: String
    ) {
        val inflater = LayoutInflater.from(context)
        val dialogView: View =
            inflater.inflate(R.layout.download_zip_file_reels, null, false)
        // The dialog is non-cancelable, so the only way to close it is the close icon or the end
        // of the download.
        reportDialogBuilder = AlertDialog.Builder(requireContext())
        reportDialogBuilder!!.setCancelable(false)
        reportDialogBuilder!!.setView(dialogView)
        dialog2 = reportDialogBuilder!!.create()
        // A transparent window background lets the inflated layout's own shape show as the dialog
        // frame.
        dialog2!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnClosedialog = dialogView.findViewById<ImageView>(R.id.imgClose)!!
        val tvNote = dialogView.findViewById<TextView>(R.id.txtDownload)!!
        val progressBar = dialogView.findViewById<ProgressBar>(R.id.progressBar)!!
        // A native ad is loaded into the dialog's ad container alongside the download.
        AllNativeAds.NativeAds(
            activity,
            dialogView.findViewById<ViewGroup>(R.id.frmAdsContainer)
        )
        // The download starts before show() is called. Each call builds a new task and also
        // replaces dialog2.
        VideoDownloadTask(tvNote, progressBar, videoName, btnClosedialog).execute(videoUrl)
        btnClosedialog.setOnClickListener { v -> dismissDialog(v) }
        dialog2!!.show()
    }

    /**
     * Closes dialog2 only if it is still showing, so a second tap does nothing.
     */
    fun dismissDialog(view: View?) {
        if (dialog2!!.isShowing) {
            dialog2!!.dismiss()
        }
    }

    /**
     * Builds the non-cancelable report form, wires its controls to the fragment's fields, and
     * opens the complaint database that isReportDuplicate and sendSuggestion use.
     */
    fun showReportDialog(con: Context) {
        val inflater = LayoutInflater.from(con)
        val dialogView: View = inflater.inflate(R.layout.dialog_report, null, false)
        reportDialogBuilder = AlertDialog.Builder(requireContext())
        reportDialogBuilder!!.setCancelable(false)
        reportDialogBuilder!!.setView(dialogView)
        dialog2 = reportDialogBuilder!!.create()
        dialog2!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog2!!.show()
        thumbUp = dialogView.findViewById<ImageView>(R.id.ivUp)
        thumbDown = dialogView.findViewById<ImageView>(R.id.ivDown)
        closeImage = dialogView.findViewById<ImageView>(R.id.imgClose)
        emailField = dialogView.findViewById<EditText>(R.id.etEmail)
        suggestionField = dialogView.findViewById<EditText>(R.id.etSuggestion)
        sendView = dialogView.findViewById<TextView>(R.id.tvSend)
        selectView = dialogView.findViewById<TextView>(R.id.tvSelect)
        recyclerView = dialogView.findViewById<RecyclerView>(R.id.rvReport)
        // Any handler from an earlier dialog is closed before a new one is created, so reopening
        // the form does not pile up open helpers.
        dbHandler?.close()
        dbHandler = DBHandler(requireContext())
        // The writable handle is kept in database for the insert that follows a successful send.
        database = dbHandler!!.writableDatabase
        // The reason list starts collapsed, with only the down arrow shown. showReportList and
        // hideReportList swap the two arrows and the list.
        thumbUp!!.visibility = View.GONE
        recyclerView!!.visibility = View.GONE
        thumbDown!!.visibility = View.VISIBLE
        thumbDown!!.setOnClickListener(View.OnClickListener { v -> showReportList(v) })
        thumbUp!!.setOnClickListener(View.OnClickListener { v -> hideReportList(v) })
        val list = ArrayList<String>()
        list.add("Copyright Video")
        list.add("Infringement Content")
        list.add("Sexual Content")
        list.add("Video Failed")
        list.add("Inappropriate Content")
        list.add("Other")
        // The fragment itself is handed to the adapter along with the six fixed reasons.
        reportAdapter = StringListAdapter(this, requireContext(), list)
        recyclerView!!.layoutManager = LinearLayoutManager(requireContext())
        recyclerView!!.adapter = reportAdapter
        // Only a hint is set here. submitReport rejects the form for as long as selectView has no
        // text.
        selectView!!.hint = "Select Report Reason"
        closeImage!!.setOnClickListener { v -> cancelDialog(v) }
        sendView!!.setOnClickListener { v -> submitReport(v) }
    }

    /**
     * Expands the reason list and swaps the down arrow for the up arrow.
     */
    fun showReportList(view: View?) {
        thumbDown!!.visibility = View.GONE
        thumbUp!!.visibility = View.VISIBLE
        recyclerView!!.visibility = View.VISIBLE
    }

    /**
     * Collapses the reason list and restores the down arrow.
     */
    fun hideReportList(view: View?) {
        thumbUp!!.visibility = View.GONE
        recyclerView!!.visibility = View.GONE
        thumbDown!!.visibility = View.VISIBLE
    }

    /**
     * Closes the report form without sending anything or touching the database.
     */
    fun cancelDialog(view: View?) {
        if (dialog2!!.isShowing) {
            dialog2!!.dismiss()
        }
    }

    /**
     * The dialog stays open while validation runs, so a validation toast appears over the form
     * and the user can correct it. The dialog closes only when all fields are valid.
     */
    fun submitReport(view: View?) {
        // Only the first failing check sets the message, in this order: email missing, email
        // invalid, suggestion missing, reason missing.
        var msg = ""
        // Emptiness is tested on the raw text, while the values that are queried, sent and stored
        // are trimmed. For example, a suggestion of three spaces passes this check.
        if (emailField!!.getText().toString() == "") {
            msg = "Enter your email id!"
        } else if (!isValidEmail(emailField!!.getText().toString())) {
            msg = "Your Email Id is Not Valid!"
        } else if (suggestionField!!.getText().toString() == "") {
            msg = "Enter your Suggestion!"
        } else if (selectView!!.getText().toString() == "") {
            msg = "Select Report!"
        } else {
            // With all fields filled, the dialog closes before the duplicate check, so neither
            // outcome leaves the form open.
            if (dialog2!!.isShowing) {
                dialog2!!.dismiss()
            }
            // An identical earlier report makes isReportDuplicate show its own toast, and no
            // network request is made.
            if (!isReportDuplicate()) {
                sendSuggestion()
            }
            return
        }
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("Range")
    fun isReportDuplicate(): Boolean {
        // The query matches on the trimmed email, reason and suggestion, which are the same three
        // values sendSuggestion stores on success.
        val sql = "SELECT * FROM table_complaint WHERE email_id=? AND subject=? AND description=?"
        val args = arrayOf(
            emailField!!.getText()
                .toString().trim { it <= ' ' },
            selectView!!.getText()
                .toString().trim { it <= ' ' },
            suggestionField!!.getText()
                .toString().trim { it <= ' ' }
        )
        // A fresh writable handle is taken from the current dbHandler, so showReportDialog must
        // have run first.
        val db = dbHandler!!.writableDatabase
        val cursor = db.rawQuery(sql, args)
        // No matching rows means the report is new, and the cursor is closed before returning.
        if (cursor == null || cursor.getCount() <= 0) {
            cursor?.close()
            return false
        }
        // Each row is checked again column by column against the trimmed fields. The first row
        // matching all three shows a success toast and stops the search.
        while (cursor.moveToNext()) {
            val email = cursor.getString(cursor.getColumnIndex("email_id"))
            if (email == emailField!!.getText()
                    .toString().trim { it <= ' ' }
            ) {
                val subject = cursor.getString(cursor.getColumnIndex("subject"))
                if (subject == selectView!!.getText()
                        .toString().trim { it <= ' ' }
                ) {
                    val description = cursor.getString(cursor.getColumnIndex("description"))
                    if (description == suggestionField!!.getText()
                            .toString().trim { it <= ' ' }
                    ) {
                        Toast.makeText(
                            requireContext(), "Report Send Successfully.",
                            Toast.LENGTH_SHORT
                        ).show()
                        cursor.close()
                        return true
                    }
                }
            }
        }
        cursor.close()
        return false
    }

    fun sendSuggestion() {
        // The request body carries the trimmed form values plus device model, brand and OS
        // release, with full_name and rate left empty.
        val jsonObject = JsonObject()
        jsonObject.addProperty("full_name", "")
        jsonObject.addProperty(
            "email_id", emailField!!.text
                .toString().trim { it <= ' ' })
        jsonObject.addProperty(
            "description",
            suggestionField!!.text.toString().trim { it <= ' ' })
        jsonObject.addProperty("os_model", Build.MODEL)
        jsonObject.addProperty("deviceId", shared!!.deviceId)
        jsonObject.addProperty("brand", Build.BRAND)
        jsonObject.addProperty("api_version", Build.VERSION.RELEASE)
        // The request is sent with type "complaint", but the local copy made after success is
        // stored with type "suggestion".
        jsonObject.addProperty("type", "complaint")
        jsonObject.addProperty("rate", "")
        jsonObject.addProperty(
            "subject", selectView!!.text
                .toString().trim { it <= ' ' })
        // enqueue is asynchronous, and on Android Retrofit delivers the callbacks on the main
        // thread, so they can show toasts directly.
        val apiService =
            RetrofitConfig.client!!.create(ApiInterface::class.java)
        val call = apiService.callSuggestion(jsonObject)
        call!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(
                call: Call<JsonObject?>,
                response: Response<JsonObject?>
            ) {
                try {
                    // A null body becomes the text "null", and JSONObject rejects it. That, or a
                    // missing "success" or "message" key, throws JSONException, which is
                    // logged and reported to the user.
                    val jsonObject = JSONObject(response.body().toString())
                    // Nothing is stored when "success" is false. The server's message is shown
                    // only when it is true.
                    if (jsonObject.getBoolean("success")) {
                        val meassage = jsonObject.getString("message")
                        Toast.makeText(requireContext(), "" + meassage, Toast.LENGTH_SHORT)
                            .show()
                        // The stored row repeats the same trimmed values as the request, which
                        // lets isReportDuplicate recognize a resend of the same email, reason and
                        // suggestion.
                        val cv = ContentValues()
                        cv.put("full_name", "")
                        cv.put(
                            "email_id", emailField!!.text
                                .toString().trim { it <= ' ' })
                        cv.put(
                            "description",
                            suggestionField!!.text.toString().trim { it <= ' ' })
                        cv.put("os_model", "" + Build.MODEL)
                        cv.put("deviceId", "" + shared!!.deviceId)
                        cv.put("brand", "" + Build.BRAND)
                        cv.put("api_version", "" + Build.VERSION.RELEASE)
                        cv.put("type", "suggestion")
                        cv.put("rate", "")
                        cv.put(
                            "subject", selectView!!.text
                                .toString().trim { it <= ' ' })
                        // The insert uses the database handle opened in showReportDialog.
                        database!!.insert("table_complaint", null, cv)
                        // The reported theme's id is saved in the shared preferences helper once
                        // the report is accepted.
                        shared!!.report = themeId
                        Log.e(
                            "Report",
                            "ItemViewerFragment : " + themeId.toString() + " : " + shared!!.report
                        )
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    context?.let { Toast.makeText(it, "Report Send Failed", Toast.LENGTH_SHORT).show() }
                }
            }

            // Network failures show a message to the user, and nothing is stored locally.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                context?.let { Toast.makeText(it, "Report Send Failed", Toast.LENGTH_SHORT).show() }
            }
        })
    }
}
