package com.obvinor.smokeeffect.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.lottiesave.RecordingOperation
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.MarkerView
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.WaveformView
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.PrintWriter
import java.io.StringWriter
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import unnamed.AudioClipEditor
import unnamed.TemplateEditBinding

class TemplateEditActivity : AppCompatActivity(), View.OnClickListener, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener, WaveformView.WaveformListener {

    private var media_length = 0
    private var builder: AlertDialog.Builder? = null
    var mPlayer: MediaPlayer? = null
    private var IsRender = false
    private var mIsPlaying = false
    private var mSoundFile: AudioClipEditor? = null
    private var mWaveformView: WaveformView? = null

    private var mMaxPos = 0
    private var mStartPos = 0
    private var mEndPos = 0

    private var mTouchDragging = false

    private var mCanSeekAccurately = false
    private var mPlayEndMsec = 0
    private var mWidth = 0
    private var mOffsetGoal = 0
    private var mainDiff = 0
    private var jsongStringFiles: String? = null
    private var isFadeinFadeout = false
    private var duration_fade: String? = null
    private var mFile: File? = null
    private var template_duration: String? = null
    private var mPlayStartMsec = 0
    private var tempEndPos = 0
    private var mSaveSoundFileThread: Thread? = null
    private var shared: Shared? = null
    private var recordingOperation: RecordingOperation? = null

    var job: CompletableJob = Job()
    private var scopeIO = CoroutineScope(job + Dispatchers.IO)

    private var scopeMainThread = CoroutineScope(job + Dispatchers.Main)
    private var currentPos = "0"
    private var lastpos = "0"

    @Synchronized
    private fun onPlay(startPosition: Int) {

        if (mPlayer == null) {
            return
        }
        try {

            // Playback starts at the tapped pixel, converted to milliseconds on the waveform's
            // scale.
            mPlayStartMsec = mWaveformView!!.pixelsToMillisecs(startPosition)

            // A start before the selection plays up to the selection start, a start after it plays
            // to the end of the clip, and a start inside it plays to the selection end.
            mPlayEndMsec = when {
                startPosition < mStartPos -> {
                    mWaveformView!!.pixelsToMillisecs(mStartPos)
                }
                startPosition > mEndPos -> {
                    mWaveformView!!.pixelsToMillisecs(mMaxPos)
                }
                else -> {
                    mWaveformView!!.pixelsToMillisecs(mEndPos)
                }
            }

            val startFrame = mWaveformView!!.secondsToFrames(mPlayStartMsec * 0.001)
            val endFrame = mWaveformView!!.secondsToFrames(mPlayEndMsec * 0.001)
            var startByte = mSoundFile!!.getFrameIndex(startFrame)
            var endByte = mSoundFile!!.getFrameIndex(endFrame)

            // Byte offsets are used only when accurate seeking is available and both frame lookups
            // gave a non-negative offset; otherwise the player keeps its current source.
            if (mCanSeekAccurately && startByte >= 0 && endByte >= 0) {
                try {
                    mPlayer!!.reset()
                    mPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    val subsetStream = FileInputStream(mFile!!.absolutePath)
                    // Only the bytes between the start and end frames are handed to the player, so
                    // playback stops at the selection end.
                    mPlayer!!.setDataSource(
                        subsetStream.fd,
                        startByte.toLong(),
                        (endByte - startByte).toLong()
                    )
                    mPlayer!!.prepare()
                } catch (e: Exception) {
                    // If the byte range cannot be played, the whole file is loaded instead and the
                    // seek below still sets the start.
                    println("Exception trying to play file subset")
                    mPlayer!!.reset()
                    mPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    mPlayer!!.setDataSource(mFile!!.absolutePath)
                    mPlayer!!.prepare()
                }
            }
            // Set on every play, so reaching the end of the data always pauses the editor.
            mPlayer!!.setOnCompletionListener { handlePause() }
            mIsPlaying = true
            // The seek comes after prepare; seeking an unprepared player has no effect.
            mPlayer!!.seekTo(mPlayStartMsec)

            if (isFadeinFadeout) {

                // Volume starts at zero so the fade-in ramps up from silence; duration_fade is in
                // whole seconds.
                mPlayer!!.setVolume(0f, 0f)
                startFadeIn(duration_fade!!.toInt() * 1000) //  Fadein

                // End of the selection in milliseconds
                val mediaLength =
                    (formatTime(mEndPos).toFloat()) * 1000
                // Point at which the fade-out begins, in milliseconds: a selection ending at
                // "30.0" seconds with a fade of "3" gives "27000".
                lastpos =
                    (mediaLength - (duration_fade!!.toInt() * 1000)).toInt().toString()
                currentPos = "0"

                CheckDataRecursive()
            } else {
                mPlayer!!.setVolume(1f, 1f)
            }

            mPlayer!!.start()
            updateDisplay()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Lines are joined without separators, so line breaks in data.json are lost. An IOException
     * yields ""; any other error is rethrown after closing.
     */
    private fun readFromDataJsonFiles(): String {
        var inputStream: FileInputStream? = null
        var bufferedReader: BufferedReader? = null

        try {
            val fileEvents = File(ConfigPath.pathFromMainTemplate() + jsongStringFiles + "/data.json")
            inputStream = FileInputStream(fileEvents)
            bufferedReader = BufferedReader(InputStreamReader(inputStream))
            var line: String?
            val jsonStringBuilder = StringBuilder()
            while (bufferedReader.readLine().also { line = it } != null) {
                jsonStringBuilder.append(line)
            }
            val json = jsonStringBuilder.toString()
            try {
                bufferedReader.close()
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return json
        } catch (e: IOException) {
            e.printStackTrace()
            if (inputStream != null && bufferedReader != null) {
                try {
                    bufferedReader.close()
                    inputStream.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            }
            return ""
        } catch (e: Throwable) {
            if (inputStream != null && bufferedReader != null) {
                try {
                    bufferedReader.close()
                    inputStream.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            }
            throw e
        }
    }


    private fun readFromFileTextDetail(mainTextFolder: String): String {

        var inputStream: FileInputStream? = null
        try {
            val fileEvents =
                File(ConfigPath.pathFromMainTemplate() + mainTextFolder + "/text_detail.json")
            inputStream = FileInputStream(fileEvents)
            // Closing the input stream alone is enough here, since the reader only wraps it.
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            var line: String?
            val jsonStringBuilder = StringBuilder()
            while (bufferedReader.readLine().also { line = it } != null) {
                jsonStringBuilder.append(line)
            }
            val json = jsonStringBuilder.toString()

            try {
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return json
        } catch (e: IOException) {
            e.printStackTrace()
            if (inputStream != null) {
                try {

                    inputStream.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            }
            return ""
        } catch (e: Throwable) {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            }
            throw e
        }
    }

    private fun onReferenceClick(view: View?) {

        setMediaLink("https://play.google.com/store/apps/details?id=com.photoeffectspro.photoeditorps")
    }


    private fun onWatermarkRemoveClick(view: View?) {
        onStop()
        showWatermarkRemoveDailog()
    }


    private fun onReferenceEndClick(view: View?) {

        recordingOperation?.end()
        // Blocks the calling thread until every coroutine in both scopes has finished cancelling.
        runBlocking {
            job.cancelAndJoin()
        }

        // Fresh job and scopes for the next run
        job = Job()
        scopeIO = CoroutineScope(job + Dispatchers.IO)
        scopeMainThread = CoroutineScope(job + Dispatchers.Main)
        recordingOperation = null


        binding!!.renderLayout.renderContainer.visibility = View.GONE
        IsRender = false
        binding!!.editorLayout.visibility = View.VISIBLE
        onResume()
    }

    private fun onEmptyClick(view: View?) {}

    private fun resetPositions() {
        mStartPos = mWaveformView!!.secondsToPixels(0.0)
        // template_duration is in milliseconds and toSeconds truncates, so 15999 becomes 15
        // seconds.
        mEndPos = mWaveformView!!.secondsToPixels(
            TimeUnit.MILLISECONDS.toSeconds(template_duration!!.toLong()).toDouble()
        )
        mainDiff = mEndPos - mStartPos
        tempEndPos = mEndPos
    }

    private fun saveRingtone(title: String) {
        // Frame bounds are read on this thread, before the worker starts, so later marker moves do
        // not change the export.
        val startTime = mWaveformView!!.pixelsToSeconds(mStartPos)
        val endTime = mWaveformView!!.pixelsToSeconds(mEndPos)
        val startFrame = mWaveformView!!.secondsToFrames(startTime)
        val endFrame = mWaveformView!!.secondsToFrames(endTime)
        val numFrames = endFrame - startFrame
        object : Thread() {
            override fun run() {
                val outPath = makeRingtoneFilename(title, ".mp3") ?: return
                val outFile = File(outPath)
                try {
                    mSoundFile!!.exportRange(outFile, startFrame, numFrames)
                } catch (e: Exception) {
                    // A partly written file is removed if the export fails.
                    if (outFile.exists()) {
                        outFile.delete()
                    }
                    val writer = StringWriter()
                    e.printStackTrace(PrintWriter(writer))
                }
                // Runs whether or not the export succeeded.
                setMusic(outPath, title)
            }
        }.also { mSaveSoundFileThread = it }.start()
    }

    fun setData() {
        var idsList: ArrayList<String?> = shared?.premiumThemeId!!
        // A copy is edited and stored back, so the list returned by Shared is not changed in
        // place.
        idsList = ArrayList(idsList)
        // The id is added only when absent, keeping the stored list free of duplicates.
        if (!idsList.contains(intent.getStringExtra("themes_id"))) {
            idsList.add(intent.getStringExtra("themes_id"))
        }
        shared?.premiumThemeId = idsList
        shared?.themeUnlock = true
        onResume()
    }

    private fun onSetMusicResult(executionId: Long, rc: Int) {
        when (rc) {
            RETURN_CODE_SUCCESS -> {
                binding!!.musicLayout.musicLoadingView.visibility = View.GONE
                binding!!.musicLayout.musicDoneView.visibility = View.VISIBLE
            }
            // A cancelled run leaves both views as they are.
            RETURN_CODE_CANCEL -> {
            }
            else -> {
                // Other return codes only log FFmpeg's last output.
                Config.printLastCommandOutput(Log.INFO)
            }
        }

    }

    private fun setOffsetGoalEndNoUpdate() {
        setOffsetGoalNoUpdate(0)
    }

    private fun setOffsetGoalNoUpdate(offset: Int) {
        // The goal stays put while the user is dragging.
        if (mTouchDragging) {
            return
        }

        mOffsetGoal = offset
        // Keeps half the view width inside the clip: with mMaxPos 1000 and mWidth 400, an offset
        // of 900 becomes 800.
        if (mOffsetGoal + mWidth / 2 > mMaxPos) mOffsetGoal = mMaxPos - mWidth / 2
        // Applied last, so when the clip is shorter than half the view the offset is 0.
        if (mOffsetGoal < 0) mOffsetGoal = 0
    }

    private fun setOffsetGoalStartNoUpdate() {
        setOffsetGoalNoUpdate(0)
    }

    fun showFinalAlert(e: Exception?, message: CharSequence?) {
        val title: CharSequence
        if (e != null) {

            title = resources.getText(R.string.alert_title_failure)
            // A failure reports RESULT_CANCELED to the caller.
            setResult(RESULT_CANCELED, Intent())

        } else {
            Log.v("Ringdroid", "Success: $message")
            title = resources.getText(R.string.alert_title_success)
        }
    }

    private fun onUnlockThemesLoadAdsClick(dialog: Dialog, unused: View?) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        loadADsUnloacThemes()
    }

    private fun onUnlockThemesReplayClick(dialog: Dialog, unused: View?) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        if (null != mPlayer) {

            // Replay restarts from the beginning at full volume, with the animation restarted to
            // match.
            mPlayer!!.seekTo(0)
            mPlayer!!.setVolume(1f, 1f)
            mPlayer!!.start()
            if (binding!!.previewLayout.animationView != null) {
                binding!!.previewLayout.animationView.cancelAnimation()
                binding!!.previewLayout.animationView.playAnimation()
            }
        }
    }

    private fun onWatermarkDialogClick(dialog: Dialog, unused: View?) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        if (null != mPlayer) {

            mPlayer!!.pause()
            // The paused position is kept in media_length so playback can continue from there.
            media_length = mPlayer!!.currentPosition
            if (binding!!.previewLayout.animationView != null) {
                binding!!.previewLayout.animationView.pauseAnimation()
            }
        }
        loadADs()
    }

    companion object {
        /**
         * Static, so the binding is shared by every instance of this activity.
         */
        @JvmField
        var binding: TemplateEditBinding? = null
    }

}
