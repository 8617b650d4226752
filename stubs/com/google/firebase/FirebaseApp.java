/* Stand-in for Firebase (an outside service): FirebaseApp.initializeApp only; nothing is sent anywhere. */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    public static FirebaseApp initializeApp(Context context) {
        if (instance == null) instance = new FirebaseApp();
        return instance;
    }
}
