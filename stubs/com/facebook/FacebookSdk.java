/* Stand-in for the Facebook SDK (an outside service): keeps the application id and switches; sends nothing. */
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    private static String applicationId;
    private static boolean autoInitEnabled;
    private static boolean initialized;

    public static void sdkInitialize(Context context) {
        initialized = true;
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public static void fullyInitialize() {
        initialized = true;
    }
}
