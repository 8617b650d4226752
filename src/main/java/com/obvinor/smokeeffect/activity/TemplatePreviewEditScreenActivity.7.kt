package com.obvinor.smokeeffect.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.OnPauseListener
import com.downloader.OnProgressListener
import com.downloader.OnStartOrResumeListener
import com.downloader.PRDownloader
import com.obvinor.smokeeffect.pojo.themesdata.Theme
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.MarkerView
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.WaveformView
import com.obvinor.smokeeffect.utils.ZipManager
import com.sdk.ads.localSave.ModelPrefrences
import java.io.File
import java.io.IOException
import kotlin.jvm.JvmField
import unnamed.TemplateAdapter
import unnamed.TemplateItemBinding
import unnamed.TemplatePreviewEditScreenBinding

class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener,
    ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener,
    WaveformView.WaveformListener {
    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null
    var shared: Shared? = null
    var themes_id: String? = ""
    var music_path: String? = ""
    private var filess = ""
    private var jsongStringFiles: String? = null
    var isSound: String? = null
    var isTypography: String? = null
    private var refreshAdapter: TemplateAdapter? = null
    var mPlayer: MediaPlayer? = null
    private var mStartPos = 0
    private var download: String? = ""
    var duration = 0
    private var isPreviewScreen = false

    companion object {
        /**
         * Held in the companion, so the value is shared by every instance of this activity.
         */
        private var is_lock: String? = ""
    }

    /**
     * Selects a template from the list. It downloads and unzips the zip if its folder is missing,
     * otherwise loads it from disk. Then it sets lock, premium and export views and wires the seek
     * bar to the animation and player.
     */
    fun DownloadAllVideoSWith(sbinding: TemplateItemBinding, zips: String, model: Theme, pos: Int, adapter: TemplateAdapter) {
        refreshAdapter = adapter
        PRDownloader.initialize(applicationContext)
        sbinding.downloadLayout.setVisibility(View.GONE)
        shared!!.isLock = model.isLocked
        is_lock = model.isLocked
        themes_id = model.themesId
        Log.e("TAG", "edit:themeID 2=>$themes_id")
        isSound = model.isSound
        isTypography = model.isTypography
        // Typography only gets its default when the sound flag was present
        if (isSound == null) {
            isSound = "0"
        } else if (isTypography == null) {
            isTypography = "0"
        }
        if (isSound.contentEquals("2")) {
            binding!!.musicLayout.musicContainer.setVisibility(View.VISIBLE)
            binding!!.animationSeekBar.setVisibility(View.VISIBLE)
        } else if (isSound.contentEquals("0")) {
            isTypography.contentEquals("0")
        }
        Log.e("@#@TAG", "DownloadAllVideoSWith: zip$zips")
        jsongStringFiles = ""
        val templatesDir = File(ConfigPath.pathFromMainTemplate())
        try {
            // For "a/b/foo.zip" this gives "foo.zip" and then "foo". Without a '.', substring
            // throws, the catch runs and jsongStringFiles stays empty.
            val zipName = zips.substring(zips.lastIndexOf('/') + 1)
            jsongStringFiles = zipName.substring(0, zipName.lastIndexOf('.'))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        filess = templatesDir.toString() + "/" + jsongStringFiles
        // An existing folder means the template is already on disk, so the download is skipped.
        // The folder is created first because the download writes the zip inside it.
        if (!File(filess).exists()) {
            File(filess).mkdirs()
            PRDownloader.download(zips, filess, "$jsongStringFiles.zip")
                .build()
                .setOnStartOrResumeListener(object : OnStartOrResumeListener{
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
                        // Multiplies before dividing so Long math keeps the percentage; 512 of
                        // 2048 bytes gives 25.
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
                        // Set before the unzip call so the finally block in
                        // LoadTemplateUnZipFolder1 skips DataLoadAll for a freshly downloaded
                        // template.
                        isPreviewScreen = true
                        // Recomputes the same folder name as jsongStringFiles from the zip URL.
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
                        // Premium handling only applies to a locked theme whose id is not in the
                        // premium list.
                        if (shared!!.isLock.equals("1") && !shared!!.premiumThemeId.contains(themes_id)) {
                            if (ModelPrefrences(this@TemplatePreviewEditScreenActivity).purchase) {
                                sbinding.lockImage.setVisibility(View.GONE)
                                sbinding.premiumLayout.setVisibility(View.GONE)
                            } else {
                                sbinding.premiumLayout.setVisibility(View.VISIBLE)
                            }
                        }
                        sbinding.downloadLayout.setVisibility(View.GONE)
                        model.downloadCheck = false
                    }

                    override fun onError(error: com.downloader.Error?) {
                    }
                })
        } else {
            // Already downloaded: refresh the list and load the template data from disk.
            adapter.notifyDataSetChanged()
            DataLoadAll(jsongStringFiles)

            if (shared!!.isLock.equals("1") && !shared!!.premiumThemeId.contains(themes_id)) {

                if (ModelPrefrences(this).purchase) {
                    binding!!.unlockButton.setVisibility(View.GONE)
                    binding!!.unlockImage.setVisibility(View.GONE)
                    sbinding.lockImage.setVisibility(View.GONE)
                    sbinding.premiumLayout.setVisibility(View.GONE)
                    binding!!.exportButton.setVisibility(View.VISIBLE)
                    binding!!.exportImage.setVisibility(View.VISIBLE)
                } else {
                    binding!!.exportButton.setVisibility(View.GONE)
                    binding!!.exportImage.setVisibility(View.GONE)
                    binding!!.unlockButton.setVisibility(View.VISIBLE)
                    binding!!.unlockImage.setVisibility(View.VISIBLE)
                    sbinding.premiumLayout.setVisibility(View.VISIBLE)
                    sbinding.lockImage.setVisibility(View.VISIBLE)
                }
            } else {
                binding!!.unlockButton.setVisibility(View.GONE)
                binding!!.unlockImage.setVisibility(View.GONE)
                sbinding.premiumLayout.setVisibility(View.GONE)
                sbinding.lockImage.setVisibility(View.GONE)
                binding!!.exportButton.setVisibility(View.VISIBLE)
                binding!!.exportImage.setVisibility(View.VISIBLE)
                Log.e("ifelse VISIBLE", "click out: " + model.isLocked)
            }
        }
        backImageSelection()
        // Seek bar range 0..300, matched by the divisor in onProgressChanged.
        binding!!.animationSeekBar.setMax(300)
        binding!!.animationSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                runOnUiThread(Runnable {
                    // Scrubbing only drives the animation while it is paused, which
                    // onStartTrackingTouch ensures.
                    if (!binding!!.previewLayout.animationView.isAnimating) {
                        binding!!.previewLayout.animationView.setScale(0.1f)
                        // Maps seek bar range 0..300 onto animation progress 0..1; 150 gives 0.5.
                        binding!!.previewLayout.animationView.setProgress(progress / 300F)
                    }
                })
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                Log.e("##TAG", "onStopTrackingTouch: 1")
                binding!!.previewLayout.animationView.pauseAnimation()
                if (mPlayer != null) mPlayer?.pause()

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Log.e("##TAG", "onStopTrackingTouch: 2")
                binding!!.previewLayout.animationView.resumeAnimation()
                val progress = seekBar.progress.toLong()
                if (music_path != null) onPlay(mStartPos) else {
                    // Seek target in ms is progress * animation duration / 1000 + 100, in Long to
                    // avoid Int overflow; progress 150 with duration 6000 gives 1000. Reached only
                    // when music_path is null.
                    mPlayer!!.seekTo((progress * binding!!.previewLayout.animationView.duration / 1000 + 100).toInt())
                    mPlayer!!.start()
                }
            }
        })

        binding!!.previewLayout.animationView.addAnimatorUpdateListener { animation ->
            if (!binding!!.previewLayout.animationView.isAnimating) return@addAnimatorUpdateListener
            // Only runs while the animation plays, so it does not fight a user drag; frame 50 with
            // duration 10 gives progress 20.
            binding!!.animationSeekBar.progress = (binding!!.previewLayout.animationView.frame / 25f * duration).toInt()
        }
    }

    /**
     * zips is the archive path and despath the folder name under the template root. Only
     * IOException from the unzip is caught; the archive is deleted afterwards in either case.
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
                // Skipped when a download just finished, since that path sets isPreviewScreen.
                if (!isPreviewScreen) {
                    DataLoadAll(despath)
                }
            }
        }
    }

    fun LoadTemplateUnZipFolder1(zips: String?, sbinding: TemplateItemBinding, adapter: TemplateAdapter, pos: Int) {
        // The archive sits at <templates>/<name>/<name>.zip, the folder and file name the download
        // in DownloadAllVideoSWith wrote to.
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
                // Runs in finally, so the archive is deleted and counted whether or not the unzip
                // succeeded.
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
}
