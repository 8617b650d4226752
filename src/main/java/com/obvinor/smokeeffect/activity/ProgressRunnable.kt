/*
 * Runnable showing progress as a percentage of activity.framerate, both in the text label and on
 * the progress bar.
 */
package com.obvinor.smokeeffect.activity

class ProgressRunnable internal constructor(
    private val activity: TemplateEditActivity,
    private val progress: Int
) : Runnable {
    override fun run() {
        // Example: progress 15 with framerate 30 gives 50 %.
        activity.cvPers!!.text =
            (progress.toFloat() / activity.framerate * 100).toInt().toString() + " %"
        TemplateEditActivity.binding!!.progressDialog.progressBar.setProgress(
            (progress.toFloat() / activity.framerate * 100).toInt(), true
        )
    }
}
