/*
 * Stops mPlayer if it is playing and pauses the preview animation, switches the progress dialog
 * into a preparing state with no close button, then passes the cached video path and watermark
 * file to loadBinary to produce the output.
 */
package com.obvinor.smokeeffect.activity

import android.view.View
import com.obvinor.smokeeffect.activity.TemplateEditActivity.Companion.binding
import java.io.File

fun TemplateEditActivity.saveVideoPrepare(
    filecatchVideos: File,
    fileWaterMark: File,
    outPutPath: String,
    fileOutPut: File
) {
    if (mPlayer != null) {
        if (mPlayer!!.isPlaying) {
            mPlayer!!.stop()
        }
    }
    binding!!.progressDialog.closeButton.visibility = View.GONE
    cvPers!!.text = "Video is Preparing..."
    if (binding!!.previewLayout.lottieView.isAnimating) binding!!.previewLayout.lottieView.pauseAnimation()
    val video = filecatchVideos.absolutePath
    loadBinary(video, fileWaterMark, outPutPath, fileOutPut)

}
