package com.obvinor.smokeeffect.browse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.obvinor.smokeeffect.StartTest;
import com.obvinor.smokeeffect.pojo.themesdata.ThemesDataModel;
import com.obvinor.smokeeffect.server.TestServer;
import com.obvinor.smokeeffect.utils.AppPrefs;

import java.util.function.BooleanSupplier;

/** What the browsing tests share: the server stand-in, the saved catalogue, waiting for answers. */
public abstract class BrowseTestBase {
    protected Application app;
    protected ThemesDataModel model;

    /** Starts the shared server stand-in and lets the launcher save its catalogue. */
    protected void setUpApp() throws Exception {
        TestServer.url();
        app = RuntimeEnvironment.getApplication();
        StartTest.splash();
        model = new AppPrefs(app).getDashboardDataNew();
    }

    /** Runs the main looper until the condition holds (or 10 s pass). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a view tree out at a phone's size, so lists make their rows. */
    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2200);
    }

    /** Whether the server stand-in stored a record of this kind containing the text. */
    protected static boolean serverStored(String kind, String text) {
        for (JsonObject r : TestServer.records(kind)) {
            if (r.toString().contains(text)) return true;
        }
        return false;
    }
}
