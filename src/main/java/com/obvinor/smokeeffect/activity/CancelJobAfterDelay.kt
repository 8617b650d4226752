/*
 * Waits 800 milliseconds inside a coroutine, then cancels the activity's job.
 */
package com.obvinor.smokeeffect.activity

import kotlinx.coroutines.delay

suspend fun TemplateEditActivity.cancelJobAfterDelay() {
    delay(800)
    job.cancel()
}
