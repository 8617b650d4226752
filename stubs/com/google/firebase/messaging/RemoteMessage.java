/* Stand-in for Firebase Cloud Messaging (an outside service): the message type only. */
package com.google.firebase.messaging;

public class RemoteMessage {
}
