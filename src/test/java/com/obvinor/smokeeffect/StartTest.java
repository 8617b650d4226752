/*
 * Drives the app's start sequence against the in-process test server and checks where it leads.
 * The tests cover the splash's next screen, the catalogue and settings it saves, a maintenance
 * countdown, the permission screen's links and font unzip, and the premium route. All tests share
 * the server's config object, so restore resets the two switches they turn on. The static helpers
 * splash, next, grantStorage, opened and deleteTree are also used by StartScreens and the editor
 * tests. They read Robolectric's shadow record of the last started activity.
 */
package com.obvinor.smokeeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.obvinor.smokeeffect.activity.MainPermissionActivity;
import com.obvinor.smokeeffect.activity.MantananceActivity;
import com.obvinor.smokeeffect.activity.PremiumActivity;
import com.obvinor.smokeeffect.activity.PrivacyPolicyActivity;
import com.obvinor.smokeeffect.activity.SplashScreenActivity;
import com.obvinor.smokeeffect.dashboard.DashboardActivity;
import com.google.gson.JsonElement;
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme;
import com.obvinor.smokeeffect.server.TestServer;
import com.obvinor.smokeeffect.utils.AppPrefs;
import com.obvinor.smokeeffect.utils.ConfigPath;
import com.sdk.ads.localSave.ModelPrefrences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.List;

/** The start against the in-process server: splash, maintenance, first-run permission, premium. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void server() throws Exception {
        // Runs before each test so whatever TestServer.url() sets up is in place before any splash
        // runs; the returned URL is not used here.
        TestServer.url();
    }

    @After
    public void restore() {
        // Maintenance and the in-app switch are the only config values these tests change. Because
        // the config is shared, a later splash would otherwise still see them on.
        TestServer.config().addProperty("maintenance_mode", "off");
        TestServer.config().getAsJsonObject("SDK").getAsJsonObject("data").getAsJsonObject("extra_fields").addProperty("IN_APP_ONOFF", "off");
    }

    /** Runs the splash until it opens the next screen, and returns that screen's intent. */
    public static Intent splash() throws Exception {
        // setup runs create, start and resume; next then waits for whatever the splash starts.
        return next(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
    }

    /** Runs the main looper until the screen opens another, and returns that one's intent. */
    public static Intent next(Activity from) throws Exception {
        // Allows up to 200 rounds of idling plus a 50 ms sleep, about ten seconds.
        // getNextStartedActivity consumes the intent it returns, so a second call sees only a
        // later start.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        // Fails with the screen's name instead of returning null, so callers can use the intent
        // directly.
        throw new AssertionError(from.getClass().getSimpleName() + " opened no screen");
    }

    @Test
    public void firstRunSavesTheCatalogueAndAsksForPermissionThenTheNextRunOpensTheDashboard() throws Exception {
        Intent next = splash();
        assertEquals(MainPermissionActivity.class.getName(), next.getComponent().getClassName());
        List<String> names = new ArrayList<>();
        // The category names saved to preferences must equal the server's categories in the same
        // order, which shows the whole list was stored as served.
        for (CategoryTheme c : new AppPrefs(RuntimeEnvironment.getApplication()).getDashboardData()) names.add(c.getCategoryName());
        List<String> served = new ArrayList<>();
        for (JsonElement c : TestServer.catalogue().getAsJsonArray("categories")) served.add(c.getAsJsonObject().get("category-name").getAsString());
        assertEquals(served, names);
        // The ads switch from the server's SDK extra fields is saved as well, and here it reads
        // "on".
        assertEquals("on", new ModelPrefrences(RuntimeEnvironment.getApplication()).getMainRes().getData().getExtraFields().getAds());

        // Sets the saved first-time flag to true; with that flag set, the next splash must open
        // the dashboard with its show extra set.
        new ModelPrefrences(RuntimeEnvironment.getApplication()).setFirstTime(true);
        next = splash();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("show", false));
    }

    @Test
    public void maintenanceOpensTheCountdownToTheServersTime() throws Exception {
        // The deadline is 48 h 30 min ahead: (48*60+30)*60*1000 = 174,600,000 ms. The countdown
        // should read 02 days, and the spare 30 minutes keep the hour at 00 while the test's own
        // seconds pass.
        String inTwoDays = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .format(new Date(System.currentTimeMillis() + (48 * 60 + 30) * 60 * 1000L));
        TestServer.config().addProperty("maintenance_mode", "on");
        TestServer.config().addProperty("maintenance_time", inTwoDays);
        Intent next = splash();
        assertEquals(MantananceActivity.class.getName(), next.getComponent().getClassName());
        MantananceActivity screen = Robolectric.buildActivity(MantananceActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("02", screen.getBinding().dayText.getText().toString());
        assertEquals("00", screen.getBinding().hourText.getText().toString());
    }

    /** On the first-run permission screen the person taps the screen and grants storage. */
    static void grantStorage(MainPermissionActivity screen) {
        // Tapping the screen's container makes it ask for permissions.
        screen.getBinding().containerLayout.performClick();
        shadowOf(screen).getNextStartedActivity(); // the system's permission dialog, answered here
        // Robolectric records the request, and its first permission must be read-storage.
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);
        // The grant is made in the shadow application first, so later permission checks see it,
        // and only then is the result delivered to the screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
    }

    /** Taps the view showing this text and returns the screen it opens. */
    static Intent opened(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches text that contains the given string, ignoring case. The first
        // match is clicked, and when nothing matches, get(0) throws.
        found.get(0).performClick();
        // Returns null if the tap started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void grantingStorageUnzipsTheFontsZipIntoTheFontsFolder() throws Exception {
        Intent next = splash();
        File fonts = new File(ConfigPath.getPathFromFonts());
        // Deleting the fonts folder first means any files found later must come from the unzip
        // that granting starts.
        deleteTree(fonts);
        MainPermissionActivity screen = Robolectric.buildActivity(MainPermissionActivity.class, next).setup().get();
        // its two links say what they open
        assertEquals(PrivacyPolicyActivity.class.getName(), opened(screen, "Privacy Policy").getComponent().getClassName());
        // The terms link's intent carries data instead of an activity class, so the test checks
        // only that its URI contains terms.
        assertTrue(opened(screen, "Terms of use").getData().toString().contains("terms"));
        grantStorage(screen);
        String[] files = null;
        // The loop only sleeps and lists, so it waits up to 100 times 50 ms, about five seconds,
        // for work done on another thread. It stops at the first non-empty listing.
        for (int i = 0; i < 100 && (files == null || files.length == 0); i++) {
            Thread.sleep(50);
            files = fonts.list();
        }
        assertNotNull(files);
        assertTrue(files.length > 0);
        // With IN_APP_ONOFF off, granting goes straight on to the dashboard.
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inAppOnRoutesToPremiumWhoseBuyLeavesTheAppUnpaid() throws Exception {
        // This change to the shared config is undone by restore after the test.
        TestServer.config().getAsJsonObject("SDK").getAsJsonObject("data").getAsJsonObject("extra_fields").addProperty("IN_APP_ONOFF", "on");
        // a first run: the permission screen goes on to premium, and closing premium to the dashboard
        MainPermissionActivity permission = Robolectric.buildActivity(MainPermissionActivity.class, splash()).setup().get();
        grantStorage(permission);
        // next idles the looper until the permission screen starts its follow-up.
        Intent next = next(permission);
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        PremiumActivity screen = Robolectric.buildActivity(PremiumActivity.class, next).setup().get();
        screen.getBinding().onePremiumLayout.performClick();
        // The premium button opens a dialog of choices, and its ll_play entry is tapped.
        android.app.Dialog chooser = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.ll_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper drains, the saved purchase flag must still be false and the toast must
        // report the failure.
        assertFalse(new ModelPrefrences(RuntimeEnvironment.getApplication()).getPurchase());
        assertEquals("The purchase was not completed.", ShadowToast.getTextOfLatestToast());
        screen.getBinding().skipText.performClick();
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // later runs start at premium
        assertEquals(PremiumActivity.class.getName(), splash().getComponent().getClassName());
    }

    /**
     * Removes a file or folder with everything under it, depth first. A missing path, which makes
     * listFiles return null, or a failed delete is ignored, since delete's result is not checked.
     */
    public static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) deleteTree(c);
        f.delete();
    }
}
