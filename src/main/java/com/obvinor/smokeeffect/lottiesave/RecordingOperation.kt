/*
 * Pulls frames from the frame creator and passes each to the recorder until the creator reports it
 * has ended, then ends the recorder and calls the listener.
 */
package com.obvinor.smokeeffect.lottiesave

import android.os.Build
import androidx.annotation.RequiresApi

class RecordingOperation(
    private  val recorder: Recorder,
    private val frameCreator: FrameCreator,
    private val listener: () -> Unit
) {

    private val isRecording: Boolean
        get() = !frameCreator.hasEnded()

    /**
     * Closes the recorder instead of ending it, and does not call the listener.
     */
    fun cancel() {
        recorder.close()
    }

    fun end(){
        recorder.end()
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    suspend fun start() {

        //Start Recording Frame by Frame
        while (isRecording) { // The frame creator control the stopping
            val frame = frameCreator.generateFrame()
            recorder.nextFrame(frame)
        }

        //Stop the recording
        recorder.end()
        listener()
    }

}
