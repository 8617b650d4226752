/*
 * Handles application startup. onCreate records the singleton, generates the RSA key pair and
 * builds the shared ExoPlayer disk cache, then initializes Firebase, the Facebook SDK and
 * OneSignal in sequence. Static fields hold state that other screens read directly, such as the
 * video cache, a preview list and several flags that onCreate resets. getInstance returns null
 * until onCreate has run, so ReelsExoPlayer and anything else that uses it must come after.
 */
package com.obvinor.smokeeffect.utils;

import android.content.Context;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.onesignal.OneSignal;
import com.obvinor.smokeeffect.R;
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme;
import com.sdk.ads.SdkAppController;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.PushNotificationHandler;

public class AppController extends SdkAppController {
    public static ExoDatabaseProvider exoDatabaseProvider;
    public static SimpleCache simpleCache;
    public static LeastRecentlyUsedCacheEvictor leastRecentlyUsedCacheEvictor;
    public static ArrayList<CategoryTheme> previewList = new ArrayList<>();
    private static AppController mInstance;
    public static boolean storyViewFollwing = false;
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    public static boolean followingResumeFlag = false;
    public static boolean storybackFlag = false;
    public static Shared shared;
    public Context context;

    /**
     * Builds each cache part only while it is still null, so repeated calls reuse one SimpleCache
     * for the cache directory; ExoPlayer throws if a second SimpleCache is opened on a folder
     * already in use.
     */
    public static void ReelsExoPlayer() {
        if (AppController.exoDatabaseProvider == null) {
            exoDatabaseProvider = new ExoDatabaseProvider(AppController.getInstance());
        }
        if (leastRecentlyUsedCacheEvictor == null) {
            // The evictor drops the least recently used data once the cache passes 90 * 1024 *
            // 1024 = 94,371,840 bytes.
            leastRecentlyUsedCacheEvictor = new LeastRecentlyUsedCacheEvictor(90 * 1024 * 1024L);
        }
        if (simpleCache == null) {
            simpleCache = new SimpleCache(AppController.getInstance().getCacheDir(), leastRecentlyUsedCacheEvictor, exoDatabaseProvider);
        }
    }

    static {
        // Runs when the class loads, so the native methods PREF and invalid are bound before any
        // caller can reach them.
        System.loadLibrary("dhaval");
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // mInstance must be set here, before ReelsExoPlayer, because ReelsExoPlayer reads the
        // application through getInstance.
        mInstance = this;
        context = getApplicationContext();
        CipherClient.init();
        shared = new Shared(mInstance);
        mInstance = this;
        followingResumeFlag = true;
        storyViewFollwing = true;
        storybackFlag = false;
        ReelsExoPlayer();
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        FacebookSdk.sdkInitialize(this);
        FacebookSdk.setApplicationId(getResources().getString(R.string.app_id));
        AppEventsLogger.activateApp(this);
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        // OneSignal is initialized with the context before the app id and the open handler are
        // set; the requireNonNull call below throws during startup if no device state is
        // available.
        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);
        OneSignal.promptForPushNotifications();
        OneSignal.setNotificationOpenedHandler(new PushNotificationHandler(context));
        String userId = Objects.requireNonNull(OneSignal.getDeviceState()).getUserId();
        Log.e("userId", "onCreate: " + userId);

    }

    public static native String PREF();

    public static native String invalid();
}
