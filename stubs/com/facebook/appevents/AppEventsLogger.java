/* Stand-in for the Facebook SDK's app events (an outside service): activateApp logs nothing anywhere. */
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
    public static void activateApp(Application application) {
    }
}
