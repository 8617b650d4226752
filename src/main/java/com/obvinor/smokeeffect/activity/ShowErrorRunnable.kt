/*
 * Runnable that shows the final alert with err as its message and a new, empty Exception.
 */
package com.obvinor.smokeeffect.activity

class ShowErrorRunnable internal constructor(
    private val activity: TemplateEditActivity,
    private val err: String?
) : Runnable {
    override fun run() {
        activity.showFinalAlert(Exception(), err)
    }
}
