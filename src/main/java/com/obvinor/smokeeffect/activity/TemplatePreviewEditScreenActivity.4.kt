package com.obvinor.smokeeffect.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.arthenica.mobileffmpeg.Config
import com.obvinor.smokeeffect.utils.MarkerView
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.WaveformView
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField
import unnamed.AudioClipEditor
import unnamed.TemplatePreviewEditScreenBinding

class TemplatePreviewEditScreenActivity : AppCompatActivity(),
    View.OnClickListener,
    ValueAnimator.AnimatorUpdateListener,
    Animator.AnimatorListener,
    MarkerView.MarkerListener,
    WaveformView.WaveformListener {

    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null

    private var mStartPos: Int = 0
    private var mEndPos: Int = 0
    private var mOffsetGoal: Int = 0
    private var mWidth: Int = 0
    private var mMaxPos: Int = 0
    private var mTouchDragging: Boolean = false
    private var mSoundFile: AudioClipEditor? = null
    private var mWaveformView: WaveformView? = null
    private var mSaveSoundFileThread: Thread? = null
    private var shared: Shared? = null
    private var template_duration: String? = null
    private var mainDiff = 0;
    private var tempEndPos = 0

    private fun onRenderErrorDialogClick(
        dialog: Dialog,
        templatePreviewEditScreenActivity: TemplatePreviewEditScreenActivity,
        view: View
    ) {
        dialog.dismiss()
        templatePreviewEditScreenActivity.saveClick()
    }

    private fun resetPositions() {
        mStartPos = mWaveformView!!.secondsToPixels(0.0)
        // toSeconds truncates, so a duration of 2500 ms yields a 2-second selection.
        mEndPos = mWaveformView!!.secondsToPixels(
            TimeUnit.MILLISECONDS.toSeconds(
                template_duration!!.toLong()
            ).toDouble()
        )
        // Remembers the selection width in pixels and the initial end position.
        mainDiff = mEndPos - mStartPos;
        tempEndPos = mEndPos

    }


    private fun saveRingtone(title: String) {
        val startTime = mWaveformView!!.pixelsToSeconds(mStartPos)
        val endTime = mWaveformView!!.pixelsToSeconds(mEndPos)
        // Frames are computed on the calling thread, so later changes to mStartPos or mEndPos do
        // not affect this export.
        val startFrame = mWaveformView!!.secondsToFrames(startTime)
        val endFrame = mWaveformView!!.secondsToFrames(endTime)
        val thread = object : Thread() {
            override fun run() {
                val outPath = makeRingtoneFilename(title, ".mp3")
                if (outPath == null) {
                    return
                }
                val outFile = File(outPath)
                try {
                    // The length argument is a frame count, endFrame minus startFrame.
                    mSoundFile!!.exportRange(outFile, startFrame, endFrame - startFrame)
                } catch (e: Exception) {
                    // A partly written file is removed when export fails.
                    if (outFile.exists()) {
                        outFile.delete()
                    }
                    val writer = StringWriter()
                    e.printStackTrace(PrintWriter(writer))
                }

                setMusic(outPath, title)
            }
        }
        mSaveSoundFileThread = thread
        mSaveSoundFileThread!!.start()
    }


    private fun setData(style: String) {
        // Works on a copy so the style id is added only once, then assigns the list back.
        var style_arraylist = ArrayList<String>(shared!!.premiumThemeId)
        if (!style_arraylist.contains(style)) {
            style_arraylist.add(style)
        }
        shared!!.premiumThemeId = style_arraylist
        shared!!.themeUnlock = true
        binding!!.themePager.adapter!!.notifyDataSetChanged()
        Log.e("themesid", "onAdsClose: $style")
        Log.e("premiumThemeId", "onAdsClose: " + shared!!.premiumThemeId)

    }


    private fun setOffsetGoalEndNoUpdate() {
        setOffsetGoalNoUpdate(0)
    }

    private fun setOffsetGoalNoUpdate(offset: Int) {
        // While the user is dragging, the goal is left untouched so the drag is not overridden.
        if (mTouchDragging) {
            return
        }

        mOffsetGoal = offset
        // Caps the goal so the view never scrolls past half its width beyond mMaxPos, then floors
        // it at 0. With mMaxPos 1000 and mWidth 400 the goal is at most 800; if mMaxPos is under
        // mWidth / 2, the floor wins and the goal is 0.
        if (mOffsetGoal + mWidth / 2 > mMaxPos) mOffsetGoal = mMaxPos - mWidth / 2
        if (mOffsetGoal < 0) mOffsetGoal = 0
    }

    private fun setOffsetGoalStartNoUpdate() {
        setOffsetGoalNoUpdate(0)
    }

    companion object {

        private fun onSetMusicResult(
            activity: TemplatePreviewEditScreenActivity,
            progress: Long,
            data: Int
        ) {
            // Cancel does nothing; other non-success codes log the last FFmpeg output at INFO
            // level.
            when (data) {

                Config.RETURN_CODE_CANCEL -> {}

                Config.RETURN_CODE_SUCCESS -> {
                    activity.binding!!.progressPanel.progressView.visibility =
                        View.GONE

                    activity.binding!!.progressPanel.doneView.visibility =
                        View.VISIBLE
                }
                else -> Config.printLastCommandOutput(Log.INFO)
            }
        }
    }
}
