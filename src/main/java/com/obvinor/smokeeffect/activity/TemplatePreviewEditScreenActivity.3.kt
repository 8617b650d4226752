package com.obvinor.smokeeffect.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Environment
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.lottiesave.RecordingOperation
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.MarkerView
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.WaveformView
import com.sdk.ads.localSave.ModelPrefrences
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import unnamed.AudioClipEditor
import unnamed.RenderErrorDialogBinding
import unnamed.TemplatePreviewEditScreenBinding

class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener,
    ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener,
    WaveformView.WaveformListener {
    private var mIsPlaying = false
    private var mPlayer: MediaPlayer? = null
    private var mCanSeekAccurately = false
    private var mWaveformView: WaveformView? = null
    private var mSoundFile: AudioClipEditor? = null
    private var mFile: File? = null
    private var mMaxPos = 0
    private var mStartPos = 0
    private var mEndPos = 0
    private var isFadeinFadeout = false
    private var duration_fade: String? = null
    private var mPlayStartMsec = 0
    private var mPlayEndMsec = 0
    private var shared: Shared? = null
    private var recordingOperation: RecordingOperation? = null

    @JvmField
    var slide_down: Animation? = null
    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null
    private var builder: AlertDialog.Builder? = null
    private var IsRender = false
    private var view: String? = ""

    /**
     * Both scopes share this one job, so cancelling it stops work launched in either scope
     * together.
     */
    private var job: CompletableJob = Job()
    private var scopeIO = CoroutineScope(Dispatchers.IO + job)
    private var scopeMainThread = CoroutineScope(Dispatchers.Main + job)
    private var currentPos = "0"
    private var lastpos = "0"

    private fun loadViewRemoveWaterMark(activity: TemplatePreviewEditScreenActivity) {
        // Acts only while the hint is visible, so repeated calls do nothing.
        if (activity.binding!!.waterMarkLayout.waterMarkHint.visibility == View.VISIBLE) {
            isFirstTimeTouchRemove = true
            activity.shared!!.setIsWaterMarkRemove(true)
            val loadAnimation: Animation = AnimationUtils.loadAnimation(
                activity.applicationContext,
                R.anim.slide_down
            )
            activity.binding!!.waterMarkLayout.waterMarkHint.animation = loadAnimation
            activity.binding!!.waterMarkLayout.waterMarkHint.visibility = View.GONE
        }
    }

    private fun makeRingtoneFilename(title: CharSequence, extension: String): String {
        var subdir: String
        var directory: String = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_MUSIC
        ).path
        // Ensures a trailing slash so the folder name below is appended as a child path.
        if (!directory.endsWith("/")) {
            directory = "$directory/"
        }
        subdir = directory + "ArtWiz/"
        // mkdirs can fail silently. If the subfolder still isn't a directory, the file goes
        // straight into the Music folder.
        File(subdir).mkdirs()
        if (!File(subdir).isDirectory) {
            subdir = directory
        }
        // Title and extension are joined directly, so the extension must carry its own dot. For
        // example, "MyMusic" and ".mp3" give ".../Music/ArtWiz/MyMusic.mp3".
        return "$subdir$title$extension"
    }

    private fun myRunnable(activity: TemplatePreviewEditScreenActivity) {
        try {
            // Fade-out begins once the sampled position reaches lastpos. Until then the position
            // is re-sampled and checked again. A non-numeric lastpos, currentPos or duration_fade
            // throws and is caught below, which ends the checking.
            if (activity.lastpos.toInt() <= activity.currentPos.toInt()) {
                // duration_fade is in seconds, so it is multiplied by 1000 to get milliseconds.
                activity.startFadeOut(activity.duration_fade!!.toInt() * 1000)
            } else {
                val durationInSecond: Long =
                    TimeUnit.MILLISECONDS.toSeconds(activity.mWaveformView!!.secondsToPixels(activity.mStartPos).toLong())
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

    private fun onMusicSaveRingtone(activity: TemplatePreviewEditScreenActivity) {
        activity.saveRingtone("MyMusic")
    }

    /**
     * Calls are serialized on this activity instance, so overlapping play requests can't
     * interleave player resets.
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
            // Milliseconds times 0.001 gives seconds, the unit secondsToFrames takes.
            val startByte = mWaveformView!!.secondsToFrames(mPlayStartMsec * 0.001)
            val endByte = mWaveformView!!.secondsToFrames(mPlayEndMsec * 0.001)
            val startGuess = mSoundFile!!.getFrameIndex(startByte)
            val endGuess = mSoundFile!!.getFrameIndex(endByte)
            // The byte-range source is used only when seeking is accurate and both frame offsets
            // are valid (non-negative). Otherwise the player keeps its current data source.
            if (mCanSeekAccurately && startGuess >= 0 && endGuess >= 0) {
                try {
                    mPlayer!!.reset()
                    mPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    val subsetStream =
                        FileInputStream(mFile!!.absolutePath)
                    mPlayer!!.setDataSource(
                        subsetStream.fd,
                        startGuess.toLong(),
                        (endGuess - startGuess).toLong()
                    )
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
            if (isFadeinFadeout) {
                // Volume starts at zero so the fade-in ramps up from silence.
                mPlayer!!.setVolume(0f, 0f)
                startFadeIn(duration_fade!!.toInt() * 1000)
                // Fade-out threshold in ms: the selection end minus the fade length. For example,
                // formatTime(mEndPos) = "12.5" and duration_fade = "2" give 12500 - 2000 = 10500.
                lastpos =
                    "" + ((formatTime(mEndPos)
                        .toFloat() * 1000) - (duration_fade!!.toInt()) * 1000).toInt()
                // Reset so the progress check starts below the threshold and fade-out doesn't fire
                // at once.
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
            if (inputStream != null && bufferedReader != null) {
                try {
                    bufferedReader.close()
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        // A missing or unreadable file yields an empty string rather than an exception.
        return ""
    }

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

    private fun onReferenceStopClick(activity: TemplatePreviewEditScreenActivity, view: View) {
        activity.onStopPlay()
        activity.showWatermarkRemoveDailog()
    }

    private fun onReferenceEditPanelOpen(
        activity: TemplatePreviewEditScreenActivity,
        view: View
    ) {
        activity.binding!!.previewLayout.visibility = View.GONE
        activity.binding!!.bottomLayout.visibility = View.GONE
        activity.binding!!.toolbar.mainActions.visibility = View.GONE
        activity.binding!!.toolbar.editActions.visibility = View.VISIBLE
        activity.binding!!.toolbar.waterMarkButton.visibility = View.GONE
    }

    private fun onReferenceEditPanelClose(
        activity: TemplatePreviewEditScreenActivity,
        view: View
    ) {
        activity.binding!!.previewLayout.visibility = View.VISIBLE
        activity.binding!!.bottomLayout.visibility = View.VISIBLE
        activity.binding!!.toolbar.mainActions.visibility = View.VISIBLE
        activity.binding!!.toolbar.editActions.visibility = View.GONE
        // The watermark button stays hidden once the user has purchased or has removed the
        // watermark.
        if (ModelPrefrences(activity).getPurchase() || activity.shared!!
                .getIsWaterMarkRemove()
        ) {
            activity.binding!!.toolbar.waterMarkButton.visibility = View.GONE
        } else {
            activity.binding!!.toolbar.waterMarkButton.visibility = View.VISIBLE
        }
    }

    private fun onReferenceCancelClick(activity: TemplatePreviewEditScreenActivity, view: View) {
        activity.renderCancel()
        // Calls onResume directly to reapply the resumed-state setup after cancelling.
        activity.onResume()
    }

    private fun onReferenceNoopClick(view: View) {}

    private fun renderCancel() {
        // Does nothing unless a render is in progress.
        if (IsRender) {
            if (recordingOperation != null) {
                recordingOperation!!.end()
            }
            // Blocks until the old job is cancelled, then replaces it with a fresh one
            runBlocking {
                // Cancellation waits here first. Work in both scopes keeps running for these 800
                // ms, and the calling thread is held for that time.
                delay(800)
                job.cancel()
            }
            // A cancelled Job can't start new children, so a fresh job is made and both scopes are
            // rebuilt on it. Otherwise later launches would never run.
            job = Job()
            scopeIO = CoroutineScope(Dispatchers.IO + job)
            scopeMainThread = CoroutineScope(Dispatchers.Main + job)
            recordingOperation = null
            binding!!.renderLayout.progressContainer.visibility = View.GONE
            IsRender = false
            binding!!.controlsLayout.visibility = View.VISIBLE
            renderErrorDialog()
        }
    }

    private fun renderErrorDialog() {
        val dialog = Dialog(this, R.style.fulldialog1)
        val view = RenderErrorDialogBinding.inflate(layoutInflater)
        dialog.setContentView(view.root)
        val window: Window = dialog.window!!
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Touching outside doesn't close the dialog. Only its buttons or back do.
        dialog.setCanceledOnTouchOutside(false)
        view.imageLeft.setOnClickListener(View.OnClickListener { dialog.dismiss() })
        view.imageRight.setOnClickListener(View.OnClickListener { view1: View ->
            onRenderErrorDialogAction(
                dialog,
                this@TemplatePreviewEditScreenActivity,
                view1
            )
        })
        dialog.show()
    }

    companion object {
        /**
         * Held in the companion object, so the flag is shared by all instances and survives
         * activity recreation within the process.
         */
        private var isFirstTimeTouchRemove = false
    }
}
