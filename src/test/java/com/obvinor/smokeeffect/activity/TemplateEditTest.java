package com.obvinor.smokeeffect.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obvinor.smokeeffect.R;
import com.obvinor.smokeeffect.server.TestServer;
import com.obvinor.smokeeffect.utils.ConfigPath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.function.BooleanSupplier;

/** The template editor, opened the way the theme list opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TemplateEditTest {
    static final String NAME = "birthday_wishes";
    String base;

    @Before
    public void start() throws Exception {
        base = TestServer.url();
        deleteTree(new File(ConfigPath.pathFromMainTemplate() + NAME));
    }

    @After
    public void clean() {
        deleteTree(new File(ConfigPath.pathFromMainTemplate()));
    }

    static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) deleteTree(c);
        f.delete();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The extras ThemeAdsCloseCallback sends for theme 101. */
    static Intent openIntent(String base) {
        return new Intent(RuntimeEnvironment.getApplication(), TemplateEditActivity.class)
                .putExtra("isDashboard", false)
                .putExtra("themes_id", "101")
                .putExtra("name", "Birthday Wishes")
                .putExtra("CategoryName", "")
                .putExtra("main_zip", "templates/" + NAME + ".zip")
                .putExtra("Zip", base + "files/templates/" + NAME + ".zip")
                .putExtra("view", "12")
                .putExtra("download", "3")
                .putExtra("isSound", "1")
                .putExtra("isTypography", "1")
                .putExtra("is_lock", "0");
    }

    @Test
    public void openingATemplateDownloadsAndUnzipsIt() throws Exception {
        ActivityController<TemplateEditActivity> controller =
                Robolectric.buildActivity(TemplateEditActivity.class, openIntent(base)).setup();
        TemplateEditActivity activity = controller.get();

        // The template is not on the device: the download dialog fetches its zip, then shows its close button.
        View dialog = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        View close = dialog.findViewById(R.id.imgClose);
        waitFor(() -> { shadowOf(Looper.getMainLooper()).idle(); return close.getVisibility() == View.VISIBLE; });
        close.performClick();

        File folder = new File(ConfigPath.pathFromMainTemplate() + NAME);
        assertTrue(new File(folder, "data.json").isFile());
        assertTrue(new File(folder, "text_detail.json").isFile());
        assertTrue(new File(folder, "aud_0.mp3").isFile());
        assertTrue(new File(folder, "images/img_0.png").isFile());
        assertFalse(new File(ConfigPath.pathFromMainTemplate() + NAME + ".zip").exists());

        // The unzipped animation is loaded into the preview with the template's slot and text.
        waitFor(() -> TemplateEditActivity.binding.previewLayout.lottieView.getComposition() != null);
        assertEquals(1, TemplateEditActivity.binding.imagesLayout.recyclerView.getAdapter().getItemCount());
        assertEquals("Happy Birthday", activity.arrTextSetValue.get(0));
        assertNotNull(activity.text_font);
        controller.pause().stop().destroy();
    }
}
