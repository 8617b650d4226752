package com.obvinor.smokeeffect.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import com.obvinor.smokeeffect.R;
import com.obvinor.smokeeffect.server.TestServer;
import com.obvinor.smokeeffect.utils.ConfigPath;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The template editor, opened the way the theme list opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TemplateEditTest {
    static final String NAME = "birthday_wishes";
    String base;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void start() throws Exception {
        base = TestServer.url();
        // host set-up: Picasso's own provider is not in the app manifest, and the shadow player needs a length
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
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

    /** Opens theme 101 in the editor and taps the download dialog's close button once the zip is in. */
    ActivityController<TemplateEditActivity> openTemplate() throws Exception {
        ActivityController<TemplateEditActivity> controller =
                Robolectric.buildActivity(TemplateEditActivity.class, openIntent(base)).setup();
        View dialog = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        View close = dialog.findViewById(R.id.imgClose);
        waitFor(() -> close.getVisibility() == View.VISIBLE);
        close.performClick();
        waitFor(() -> TemplateEditActivity.binding.previewLayout.lottieView.getComposition() != null);
        return controller;
    }

    @Test
    public void openingATemplateDownloadsAndUnzipsIt() throws Exception {
        ActivityController<TemplateEditActivity> controller =
                Robolectric.buildActivity(TemplateEditActivity.class, openIntent(base)).setup();
        TemplateEditActivity activity = controller.get();

        // The template is not on the device: the download dialog fetches its zip, then shows its close button.
        View dialog = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        View close = dialog.findViewById(R.id.imgClose);
        waitFor(() -> close.getVisibility() == View.VISIBLE);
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

    static void ffmpeg(String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-y", "-v", "error"));
        cmd.addAll(List.of(args));
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
    }

    static String streams(File video) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type",
                "-of", "csv=p=0", video.getPath()).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return out.replace("\n", ",");
    }

    @Test
    public void exportMuxesTheRenderWithTheTemplateMusicAndWatermarkIntoAnMp4() throws Exception {
        TemplateEditActivity activity = openTemplate().get();
        File dir = tmp.newFolder();
        // stands for the Recorder's silent render: one second of 720x1280 video
        File render = new File(dir, "render_video.mp4");
        ffmpeg("-f", "lavfi", "-i", "color=c=blue:s=720x1280:d=1", "-pix_fmt", "yuv420p", render.getPath());
        File watermark = new File(dir, "watermark.png");
        ffmpeg("-f", "lavfi", "-i", "color=c=white:s=240x80", "-frames:v", "1", watermark.getPath());
        File out = new File(dir, "1_videos.mp4");

        SaveVideoPrepareKt.saveVideoPrepare(activity, render, watermark, out.getPath(), dir);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals("video,audio", streams(out));
        assertFalse(render.exists());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoComplateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(out.getPath(), next.getStringExtra("videopath"));
        assertEquals("101", next.getStringExtra("themes_id"));
    }

    @Test
    public void videoCompleteScreenPlaysTheVideo() throws Exception {
        File video = new File(tmp.newFolder(), "2_videos.mp4");
        ffmpeg("-f", "lavfi", "-i", "color=c=red:s=360x640:d=1", "-pix_fmt", "yuv420p", video.getPath());
        // the extras LoadBinaryCallback sends after an export
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoComplateActivity.class)
                .putExtra("videopath", video.getPath())
                .putExtra("themes_id", "101")
                .putExtra("IsMyVideo", false)
                .putExtra("duration", "3000")
                .putExtra("Zip", base + "files/templates/" + NAME + ".zip")
                .putExtra("view", "12")
                .putExtra("download", "3")
                .putExtra("isSound", "1")
                .putExtra("isTypography", "1")
                .putExtra("is_lock", "0");
        VideoComplateActivity activity = Robolectric.buildActivity(VideoComplateActivity.class, intent).setup().get();

        VideoView videoView = activity.findViewById(R.id.videoView);
        assertEquals(Uri.fromFile(video).toString(), shadowOf(videoView).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());
    }
}
