/*
 * Runnable that shows the final alert for the caught exception, using the read_error string
 * resource as its message.
 */
package com.obvinor.smokeeffect.activity

import com.obvinor.smokeeffect.R

class ShowReadErrorRunnable internal constructor(
    private val activity: TemplateEditActivity,
    private val e: Exception
) : Runnable {
    override fun run() {
        val message = activity.resources.getText(R.string.read_error)
        activity.showFinalAlert(e, message)
    }
}
