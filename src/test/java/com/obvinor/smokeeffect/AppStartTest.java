/*
 * Checks that the application starts with its singleton and static caches set, and that opened
 * notifications are handled. One of those notifications must start SplashScreenActivity.
 */
package com.obvinor.smokeeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;

import com.obvinor.smokeeffect.activity.SplashScreenActivity;
import com.obvinor.smokeeffect.utils.AppController;
import com.onesignal.OneSignal;
import com.onesignal.OSNotificationOpenedResult;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStarts() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // getInstance must return the very object Robolectric created, not a second one.
        assertSame(app, AppController.getInstance());
        assertNotNull(AppController.simpleCache);
        assertNotNull(AppController.shared);
        // Even an empty notification payload must be reported as handled.
        assertTrue(OneSignal.handleNotificationOpened(new OSNotificationOpenedResult(new JSONObject("{}"))));
        // a push naming screen "0" opens the start screen
        OneSignal.handleNotificationOpened(new OSNotificationOpenedResult(
                new JSONObject("{\"notification\":{\"additionalData\":{\"ActivityName\":\"0\"}}}")));
        // Takes the next intent the application started and expects it to name
        // SplashScreenActivity.
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
