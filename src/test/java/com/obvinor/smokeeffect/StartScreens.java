/*
 * Walks the app's start screens as a person would see them and records each one. It builds the
 * splash and follows every screen it opens with follow; each screen goes to show, which drains the
 * main looper, lays the window out if needed, prints the visible texts and saves a PNG. On the
 * first run, if the splash leads to the permission screen, StartTest.grantStorage answers the
 * request before the next screen is followed. A second splash in the same test then shows where a
 * repeat start goes. The shown counter numbers the pictures in capture order.
 */
package com.obvinor.smokeeffect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvinor.smokeeffect.activity.MainPermissionActivity;
import com.obvinor.smokeeffect.activity.SplashScreenActivity;
import com.obvinor.smokeeffect.server.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command: starts the server stand-in and the launcher under Robolectric, follows
 * the screens the app opens (a first run, where the person grants storage, then a second run), and
 * prints each screen's visible texts and writes a PNG of it under target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartScreens {
    /**
     * Count of pictures written so far; it is incremented before use, so the first file is named
     * 1-<Screen>.png.
     */
    private int shown;

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in at " + TestServer.url());
        System.out.println("== first run");
        Activity screen = show(Robolectric.buildActivity(SplashScreenActivity.class).setup().visible().get());
        screen = show(follow(screen));
        // Only the permission screen needs an answer before it moves on; for any other screen the
        // first run ends after it is shown.
        if (screen instanceof MainPermissionActivity) {
            StartTest.grantStorage((MainPermissionActivity) screen);
            System.out.println("(storage granted)");
            show(follow(screen));
        }
        System.out.println("== second run");
        // The second splash is built in the same test, so the application state the first run left
        // is still in place.
        show(follow(Robolectric.buildActivity(SplashScreenActivity.class).setup().visible().get()));
    }

    /** Waits until the screen opens another, and starts that one. */
    private static Activity follow(Activity from) throws Exception {
        // Blocks until StartTest.next reports a started intent, or fails once its retries run out.
        Intent next = StartTest.next(from);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().visible().get();
    }

    private Activity show(Activity screen) throws Exception {
        // Twenty rounds of idling plus a 50 ms sleep, about one second, let posted work land and
        // the screen settle before it is captured.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = screen.getWindow().getDecorView();
        // A window that was never laid out has width 0, and Bitmap.createBitmap rejects a zero
        // size. The 1233 by 2673 pixels are 411 by 891 dp times xxhdpi's factor of 3, which
        // matches the @Config qualifiers.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1233, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2673, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("screen: " + screen.getClass().getSimpleName());
        System.out.println("  texts: " + texts);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screenshot.dir system property can override the folder; a name such as
        // 2-MainPermissionActivity.png keeps the files in capture order.
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"),
                ++shown + "-" + screen.getClass().getSimpleName() + ".png");
        // Creates the folder on first use, since FileOutputStream fails when the parent folder is
        // missing.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("  picture: " + out.getAbsolutePath());
        return screen;
    }

    /**
     * Walks the tree depth first in child order and quotes each non-empty TextView text. An
     * invisible or gone view is skipped together with its whole subtree, so hidden texts are never
     * listed.
     */
    private static void collect(View v, StringBuilder texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.append('"').append(((TextView) v).getText()).append("\" ");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), texts);
        }
    }
}
