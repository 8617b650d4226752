/*
 * Handles Firebase Cloud Messaging callbacks but does nothing with them: a new token is ignored
 * and each message only goes to the base class.
 */
package com.obvinor.smokeeffect.notification

import android.annotation.SuppressLint
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService() : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
    }

    @SuppressLint("WrongThread")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
    }

    companion object

}
