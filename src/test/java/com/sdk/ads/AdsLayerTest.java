/*
 * Robolectric tests of the ads layer driven by one stored config. Before each test the JSON below
 * is parsed into a MainResModel and saved through ModelPrefrences, and the static interstitial key
 * and instance are reset so no earlier test leaks into the next. The interstitial tests call the
 * gate and then idle the main looper, because the ad stubs post their no-fill answer there; the
 * recorded callback names and the key are checked afterwards. The group-app tests read the rows of
 * the shown RecyclerView through names().
 */
package com.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.sdk.ads.ResModel.MainResModel;
import com.sdk.ads.Ui.MoreAppActivity;
import com.sdk.ads.ads.AllInterstitialAdPriorityOne;
import com.sdk.ads.ads.InterCloseCallBack;
import com.sdk.ads.ads.IntertitialAdsEvent;
import com.sdk.ads.ads.MoreAppUtils;
import com.sdk.ads.localSave.ModelPrefrences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

/**
 * The ads layer with the stored config: interstitial gates when no ad fills, and the group apps.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsLayerTest {
    /**
     * Ads and more-apps are on with a frequency of 1. The single ads unit maps inter_frequency to
     * "inter-unit", the value the first test expects as the key. There are three group apps, and
     * the first carries the package com.obvinor.smokeeffect.
     */
    private static final String CONFIG = "{\"success\":true,\"data\":{"
            + "\"extra_fields\":{\"ads\":\"on\",\"moreapps\":\"on\",\"inter_frequency\":\"1\",\"native_frequency\":\"1\"},"
            + "\"ads_units\":[{\"inter_frequency\":\"inter-unit\",\"native_frequency\":\"native-unit\"}],"
            + "\"group_apps\":[{\"Appname\":\"Own\",\"Packagename\":\"com.obvinor.smokeeffect\"},"
            + "{\"Appname\":\"Alpha\",\"Packagename\":\"com.example.alpha\"},"
            + "{\"Appname\":\"Beta\",\"Packagename\":\"com.example.beta\"}]}}";

    /**
     * The callback appends to this list in call order, and each test compares the whole list, so a
     * second or extra callback also fails the test.
     */
    private final List<String> calls = new ArrayList<>();
    private final InterCloseCallBack callBack = new InterCloseCallBack() {
        @Override
        public void onAdsClose() {
            calls.add("close");
        }

        @Override
        public void onAdsFailToLoad() {
            calls.add("fail");
        }
    };

    @Before
    public void storeConfig() {
        Context context = RuntimeEnvironment.getApplication();
        new ModelPrefrences(context).setMainRes(new Gson().fromJson(CONFIG, MainResModel.class));
        // Resets the static state, so a key left by an earlier test cannot make the purchase
        // test's empty-key check pass or fail by chance.
        IntertitialAdsEvent.InterstitialKey = "";
        AllInterstitialAdPriorityOne.clearInstance();
    }

    @Test
    public void interstitialGateReleasesTheCallerWhenNoAdFills() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IntertitialAdsEvent.ThemePreviewInter(activity, callBack);
        // Without this idle the posted onAdFailedToLoad never runs, and calls would still be empty
        // when it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("fail"), calls);
        // a load of the stored unit was tried
        assertEquals("inter-unit", IntertitialAdsEvent.InterstitialKey);
    }

    @Test
    public void interstitialGateLoadsNothingAfterPurchase() {
        // commit() writes the purchase flag at once, before the gate reads it. The flag is stored
        // under the file "sdk_ads_prefs" with the key "purchase".
        RuntimeEnvironment.getApplication().getSharedPreferences("sdk_ads_prefs", Context.MODE_PRIVATE)
                .edit().putBoolean("purchase", true).commit();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IntertitialAdsEvent.ThemePreviewInter(activity, callBack);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("fail"), calls);
        // The key staying at its reset value "" shows that no load of "inter-unit" was started.
        assertEquals("", IntertitialAdsEvent.InterstitialKey);
    }

    @Test
    public void exitDialogListsTheOtherGroupAppsAndYesFinishes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MoreAppUtils.exitDialog(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Own is left out of the dialog, while MoreAppActivity lists all three apps.
        assertEquals(List.of("Alpha", "Beta"), names(dialog.findViewById(R.id.recyclerView)));

        // "yes" ends the process after finishing the task: the exit is stopped here
        SecurityManager previous = System.getSecurityManager();
        // checkPermission is left empty so that installing this manager and every other check
        // pass. Only checkExit throws, which turns the exit into a SecurityException that the test
        // catches.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.findViewById(R.id.yes).performClick();
            // Reached only if the click returns without trying to exit.
            fail("the app did not exit");
        } catch (SecurityException expected) {
        } finally {
            // Restored in finally, so later tests run under the previous manager even if an
            // assertion fails.
            System.setSecurityManager(previous);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreAppActivityListsGroupAppsAndOpensTheStorePage() {
        MoreAppActivity activity = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(List.of("Own", "Alpha", "Beta"), names(list));

        // Row 1 is Alpha, so its store page is the one expected below.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.alpha", intent.getDataString());
    }

    private static List<String> names(RecyclerView list) {
        // A RecyclerView makes no child views until it is measured and laid out, so without these
        // calls getChildCount() would be 0 and the list would come back empty.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.moreAppName)).getText().toString());
        }
        return names;
    }
}
