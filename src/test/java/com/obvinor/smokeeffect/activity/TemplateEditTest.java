/*
 * Tests the template editor end to end under Robolectric. Each test first replays the start
 * screens so the catalogue and the fonts-and-watermark files exist, then opens a template with the
 * theme list's intent and closes the download dialog once the preview has loaded. Tests then drive
 * the editor's panels, hand in photos and music through onActivityResult, and export. The exported
 * media is checked by running external ffmpeg and ffprobe processes. The editor's binding is read
 * from a static field of TemplateEditActivity. The main looper is advanced by hand with the
 * choreographer paused, and tap checks that a finger would really reach a control before clicking
 * it.
 */
package com.obvinor.smokeeffect.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;
import static com.obvinor.smokeeffect.StartTest.deleteTree;
import static com.obvinor.smokeeffect.browse.BrowseTestBase.layout;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieImageAsset;

import com.obvinor.smokeeffect.ImageGallery.ImageSelectActivity;
import com.obvinor.smokeeffect.R;
import com.obvinor.smokeeffect.StartTest;
import com.obvinor.smokeeffect.pojo.LottieImageAssetsClassModel;
import com.obvinor.smokeeffect.pojo.themesdata.ThemesDataModel;
import com.obvinor.smokeeffect.server.TestServer;
import com.obvinor.smokeeffect.utils.AppPrefs;
import com.obvinor.smokeeffect.utils.ConfigPath;
import com.obvinor.smokeeffect.utils.DownloadFontsAndWatermarkTask;
import com.obvinor.smokeeffect.utils.WaveformView;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.AudioClipEditor;
import unnamed.TemplateImageAdapter;

/** The template editor, opened the way the theme list opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TemplateEditTest {
    /**
     * Folder and zip name of theme 101; start deletes that folder so each test downloads it again.
     */
    static final String NAME = "birthday_wishes";
    /**
     * The test server's base URL; the template zip URL is this followed by
     * files/templates/<name>.zip.
     */
    String base;

    /**
     * Holds the generated photos and tracks, and JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void start() throws Exception {
        // Order matters: the server must answer before the splash, and the template folder is
        // removed only after the start screens so opening a template goes through its download.
        base = TestServer.url();
        fromTheStartScreens();
        deleteTree(new File(ConfigPath.pathFromMainTemplate() + NAME));
    }

    /**
     * What the start screens leave for an editor: the saved catalogue and the fonts-and-watermark zip
     * unpacked. Frames run as the test moves the clock (the preview loops for ever); the shadow player
     * needs a length.
     */
    static ThemesDataModel fromTheStartScreens() throws Exception {
        TestServer.url();
        // Every media source reports 3000 ms so the editor's player can prepare the template
        // sound; a test may install its own provider afterwards.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Running the splash saves the catalogue that getDashboardDataNew reads next.
        StartTest.splash();
        ThemesDataModel dashboard = new AppPrefs(RuntimeEnvironment.getApplication()).getDashboardDataNew();
        File watermark = new File(ConfigPath.getPathFromFonts(), "watermark.png");
        // The fonts zip is fetched only when its watermark is missing. The task is just
        // constructed here, and the loop waits up to 100 times 100 ms, ten seconds, for
        // watermark.png to appear.
        if (!watermark.exists()) {
            new DownloadFontsAndWatermarkTask(RuntimeEnvironment.getApplication(),
                    dashboard.getConfig().getBucketUrl() + dashboard.getConfig().getFolderName() + dashboard.getConfig().getFontZip());
            for (int i = 0; i < 100 && !watermark.exists(); i++) Thread.sleep(100);
        }
        // With the choreographer paused, frames and animations advance only when the test idles
        // the looper for a span of time, so the looping preview cannot keep the looper busy on its
        // own.
        ShadowChoreographer.setPaused(true);
        return dashboard;
    }

    @After
    public void clean() {
        // Removes every downloaded template, not just NAME, including the ones other tests open.
        deleteTree(new File(ConfigPath.pathFromMainTemplate()));
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of a 50 ms sleep plus 50 ms of looper time, about 15 s of each. The
        // final assert turns a timeout into a failure instead of a silent return.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * A finger put on the middle of the control, on the screen laid out at the device's size, reaches it:
     * it shows there whole, inside the screen and its panel, and nothing that takes touches covers it. Then its click.
     */
    static void tap(View control) {
        View screen = control.getRootView();
        // the first frame attaches the screen's views to the window
        for (int i = 0; i < 10 && !screen.isAttachedToWindow(); i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Animations are cleared before layout so a panel caught mid-slide neither covers the
        // control nor shifts it.
        endAnimations(screen);
        layoutAtDeviceSize(screen);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // The touch point is the control's center in window coordinates: a 300 by 120 control at
        // (60, 900) gives x 210 and y 960.
        float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
        Rect seen = new Rect();
        // getGlobalVisibleRect clips the control to its parents, so a visible size smaller than
        // the control's own means part of it is cut off.
        assertTrue(screen.isAttachedToWindow() && control.isShown() && control.getGlobalVisibleRect(seen)
                && seen.width() == control.getWidth() && seen.height() == control.getHeight());
        boolean[] reached = {false};
        // A temporary listener records whether the down event arrives; returning false lets the
        // control handle it as usual.
        control.setOnTouchListener((v, event) -> {
            reached[0] = true;
            return false;
        });
        long now = SystemClock.uptimeMillis();
        // ACTION_DOWN is hit-tested from the root, so a view on top that takes touches gets it
        // first. CANCEL then ends the gesture without a click, which performClick sends
        // separately.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, x, y, 0));
        control.setOnTouchListener(null);
        assertTrue(reached[0]);
        control.performClick();
    }

    /** Lays the screen out at the device's size, as its next frame would. */
    static void layoutAtDeviceSize(View screen) {
        // Uses the display size of the configured qualifiers; w411dp at xxhdpi, for example, gives
        // 1233 pixels across.
        DisplayMetrics size = screen.getResources().getDisplayMetrics();
        screen.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, size.widthPixels, size.heightPixels);
    }

    /** The paused clock never ends a view animation, and a panel sliding out takes touches until its animation ends. */
    static void endAnimations(View view) {
        view.clearAnimation();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) endAnimations(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The extras ThemeAdsCloseCallback sends for theme 101. */
    static Intent openIntent(String base) {
        // Theme 101, unlocked with "0", using NAME's zip.
        return openIntent(base, "101", NAME, "0");
    }

    static Intent openIntent(String base, String themeId, String name, String isLock) {
        // Every extra is a string except isDashboard. Theme id, zip name and lock vary by caller,
        // while the display name stays Birthday Wishes.
        return new Intent(RuntimeEnvironment.getApplication(), TemplateEditActivity.class)
                .putExtra("isDashboard", false)
                .putExtra("themes_id", themeId)
                .putExtra("name", "Birthday Wishes")
                .putExtra("CategoryName", "")
                .putExtra("main_zip", "templates/" + name + ".zip")
                .putExtra("Zip", base + "files/templates/" + name + ".zip")
                .putExtra("view", "12")
                .putExtra("download", "3")
                .putExtra("isSound", "1")
                .putExtra("isTypography", "1")
                .putExtra("is_lock", isLock);
    }

    /** Opens theme 101 in the editor and taps the download dialog's close button once the zip is in. */
    ActivityController<TemplateEditActivity> openTemplate() throws Exception {
        return openTemplate(openIntent(base));
    }

    ActivityController<TemplateEditActivity> openTemplate(Intent intent) throws Exception {
        ActivityController<TemplateEditActivity> controller =
                Robolectric.buildActivity(TemplateEditActivity.class, intent).setup();
        // The latest dialog is the editor's download dialog, and its close button becomes visible
        // once the zip is in.
        View dialog = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        View close = dialog.findViewById(R.id.imgClose);
        waitFor(() -> close.getVisibility() == View.VISIBLE);
        close.performClick();
        // Returns only once the preview has a composition, which later steps read for its duration
        // and image slots.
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

        // The zip is unpacked into a folder named after the template, and the zip itself must be
        // gone.
        File folder = new File(ConfigPath.pathFromMainTemplate() + NAME);
        assertTrue(new File(folder, "data.json").isFile());
        assertTrue(new File(folder, "text_detail.json").isFile());
        assertTrue(new File(folder, "aud_0.mp3").isFile());
        assertTrue(new File(folder, "images/img_0.png").isFile());
        assertFalse(new File(ConfigPath.pathFromMainTemplate() + NAME + ".zip").exists());

        // The unzipped animation is loaded into the preview with the template's slot and text.
        waitFor(() -> TemplateEditActivity.binding.previewLayout.lottieView.getComposition() != null);
        // The preview is loaded with one image slot, and its first text value is Happy Birthday.
        assertEquals(1, TemplateEditActivity.binding.imagesLayout.recyclerView.getAdapter().getItemCount());
        assertEquals("Happy Birthday", activity.arrTextSetValue.get(0));
        assertNotNull(activity.text_font);
        // Runs pause, stop and destroy so the editor's teardown happens inside the test.
        controller.pause().stop().destroy();
    }

    static void ffmpeg(String... args) throws Exception {
        // -y overwrites outputs and -v error limits output to errors; the process shares the
        // test's console, and a nonzero exit fails the test.
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-y", "-v", "error"));
        cmd.addAll(List.of(args));
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
    }

    static String streams(File video) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type",
                "-of", "csv=p=0", video.getPath()).start();
        // ffprobe prints one codec type per line, and the lines are joined with commas, so one
        // video and one audio stream give video,audio.
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return out.replace("\n", ",");
    }

    static double seconds(File media) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", media.getPath()).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        // ffprobe prints the container duration in seconds, such as 3.000000; empty output makes
        // parseDouble throw.
        return Double.parseDouble(out);
    }

    /** The photo picker's answer: the preview's every image slot filled with the one photo. */
    static Intent pickedPhotos(LottieAnimationView preview, File photo) {
        ArrayList<LottieImageAssetsClassModel> picked = new ArrayList<>();
        // Builds one entry per image asset in the composition, copying the asset's id, size,
        // folder and file name, with the photo as both path and original path.
        for (LottieImageAsset slot : preview.getComposition().getImages().values()) {
            LottieImageAssetsClassModel model = new LottieImageAssetsClassModel();
            model.setId(slot.getId());
            model.setWidth(slot.getWidth());
            model.setHeight(slot.getHeight());
            model.setDirName(slot.getDirName());
            model.setFileName(slot.getFileName());
            model.setPath(photo.getPath());
            model.setOrignalpath(photo.getPath());
            picked.add(model);
        }
        Bundle data = new Bundle();
        // Sent under the data key, the same key the picker's own intent uses in ImageSelectTest.
        data.putSerializable("data", picked);
        return new Intent().putExtras(data);
    }

    /** An exported video: in DCIM's folder, as long as the template, with sound, and the photo (pure green) in its frames. */
    static void assertExported(File video, double templateSeconds) throws Exception {
        // The video must sit directly in the app's folder under the public DCIM directory.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "ArtWiz-InstaStoryMaker"),
                video.getParentFile());
        assertEquals("video,audio", streams(video));
        // Its length must be within 0.2 s of the template's.
        assertEquals(templateSeconds, seconds(video), 0.2);
        // Decodes the frame at the 1 s mark as raw 8-bit RGB on stdout, three bytes per pixel.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", "1", "-i", video.getPath(), "-frames:v", "1",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "pipe:1").start();
        byte[] rgb = p.getInputStream().readAllBytes();
        p.waitFor();
        int green = 0;
        for (int i = 0; i + 2 < rgb.length; i += 3) {
            // A pixel counts as green when red and blue are under 60 and green is over 190; & 0xff
            // maps Java's signed bytes to 0 to 255.
            if ((rgb[i] & 0xff) < 60 && (rgb[i + 1] & 0xff) > 190 && (rgb[i + 2] & 0xff) < 60) green++;
        }
        // More than 2 percent of the pixels must be green. For a 720 by 1280 frame, rgb.length is
        // 2,764,800 bytes, which is 921,600 pixels, so the count must exceed 18,432.
        assertTrue("photo pixels " + green, green > rgb.length / 3 / 50);
    }

    static File greenPhoto(File dir) throws Exception {
        File photo = new File(dir, "photo.png");
        // The lavfi color source renders a single 400 by 400 frame of pure 0x00ff00, which passes
        // the green test above.
        ffmpeg("-f", "lavfi", "-i", "color=c=0x00ff00:s=400x400", "-frames:v", "1", photo.getPath());
        return photo;
    }

    /** Photos set, Save renders the frames, adds the template's sound and the watermark, and files the video in DCIM. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveExportsTheTemplateWithThePickedPhotoIntoDcim() throws Exception {
        TemplateEditActivity activity = openTemplate().get();
        LottieAnimationView preview = TemplateEditActivity.binding.previewLayout.lottieView;
        // The picker's answer is delivered with request code 501 and RESULT_OK, filling every slot
        // with the green photo.
        activity.onActivityResult(501, Activity.RESULT_OK, pickedPhotos(preview, greenPhoto(tmp.newFolder())));
        TemplateEditActivity.binding.imgDownloadTemplate.performClick();
        // peekNextStartedActivity leaves the intent in place, so it can still be taken on the next
        // line.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoComplateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("themes_id"));
        // getDuration is in milliseconds, and dividing by 1000.0 gives the seconds assertExported
        // compares.
        assertExported(new File(next.getStringExtra("videopath")), preview.getDuration() / 1000.0);
    }

    /** An exported video plays on the complete screen, and a share hands the other app a content URI that reads it back. */
    @Test
    public void videoCompleteScreenPlaysAndSharesTheVideo() throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "ArtWiz-InstaStoryMaker");
        // The test makes the folder itself, since no export ran here.
        folder.mkdirs();
        File video = new File(folder, "2_videos.mp4");
        // A one-second red 360 by 640 clip in yuv420p.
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

        activity.findViewById(R.id.img_whatsapp).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        // A share may come wrapped in a chooser, and the inner intent is the one that carries the
        // stream.
        if (Intent.ACTION_CHOOSER.equals(send.getAction())) send = send.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        // Reading the shared URI through the activity's resolver must give back the file's exact
        // bytes.
        try (InputStream in = activity.getContentResolver().openInputStream(shared)) {
            assertArrayEquals(Files.readAllBytes(video.toPath()), in.readAllBytes());
        }
    }

    /** The music list's answer for a track longer than the template (AudioListAdapter.selectAndFinish). */
    static Intent chosenTrack(File track, long templateMillis) {
        // The track is reported as 8000 ms. The fade is 20 percent of the template's whole seconds
        // by integer division: 3500 ms gives 3*20/100 = 0, and 12000 ms gives 2.
        return new Intent().putExtra("Music_path", track.getPath()).putExtra("audio_duration", "8000")
                .putExtra("template_duration", "" + templateMillis).putExtra("duration_fade", "" + templateMillis / 1000 * 20 / 100);
    }

    /** A track longer than the template, as the music list hands it back: its waveform shows, and Done trims it and, with the fade on, fades it. */
    @Test
    public void chosenMusicIsTrimmedToTheTemplateLength() throws Exception {
        TemplateEditActivity activity = openTemplate().get();
        File track = new File(tmp.newFolder(), "song.mp3");
        // An 8-second 330 Hz tone, matching the 8000 ms the answer reports.
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=330:duration=8", track.getPath());
        long template = TemplateEditActivity.binding.previewLayout.lottieView.getDuration();
        activity.onActivityResult(2, 2, chosenTrack(track, template));
        WaveformView waveform = activity.findViewById(R.id.waveform);
        // Polls until the waveform reports that it has a sound file.
        waitFor(waveform::hasSoundFile);
        String end = activity.findViewById(R.id.endmarker).getContentDescription().toString();
        // The end marker's content description ends with a time in seconds after its last space,
        // and that time must equal the template's length within 0.05 s.
        assertEquals(template / 1000.0, Double.parseDouble(end.substring(end.lastIndexOf(' ') + 1)), 0.05);

        // The fade switch is turned on before Done, so both the trimmed and the faded files are
        // written.
        TemplateEditActivity.binding.audioTrimContainer.switchView.setChecked(true);
        TemplateEditActivity.binding.audioTrimContainer.titleText.performClick();
        File music = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "ArtWiz");
        // The files are checked only after the trim container's animation view has gone.
        waitFor(() -> TemplateEditActivity.binding.audioTrimContainer.lottieView.getVisibility() == View.GONE);
        // Both outputs are in the public Music directory, each within 0.15 s of the template's
        // length.
        assertEquals(template / 1000.0, seconds(new File(music, "MyMusic.mp3")), 0.15);
        assertEquals(template / 1000.0, seconds(new File(music, "MyFade.mp3")), 0.15);

        // a trim that cannot be written is thrown to the caller, not passed off as saved
        AudioClipEditor clip = AudioClipEditor.open(track.getPath(), null);
        // assertThrows requires the IOException itself, not one wrapped in another exception type.
        assertThrows(IOException.class, () -> clip.exportRange(tmp.newFolder(), 0, 10));
    }

    /**
     * Plays the preview through its two passes (repeat count 1), drawing every frame as the screen does,
     * then takes the tap that cancels and restarts it; the preview plays on.
     */
    static void playTwoLoopsAndACancel(Activity activity, LottieAnimationView preview, View cancelTap) {
        // ends counts onAnimationEnd calls, and the one-element array lets the listener change it.
        int[] ends = {0};
        preview.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ends[0]++;
            }
        });
        View screen = activity.getWindow().getDecorView();
        layout(screen);
        // Drawing into an offscreen 1080 by 2200 bitmap runs the preview's draw code at each step,
        // as the screen would.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 2200, Bitmap.Config.ARGB_8888));
        // Allows three composition lengths in 50 ms steps, so 3000 ms gives 180 steps, while the
        // two passes take 6000 ms, or 120 steps.
        long frames = 3 * (long) preview.getComposition().getDuration() / 50;
        for (int i = 0; i < frames && ends[0] == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            screen.draw(canvas);
        }
        // The loop stops at the first end, so this checks that the preview finished within the
        // allowed steps.
        assertEquals(1, ends[0]);
        // After the end, the cancel control is tapped, and 20 more steps, one second of looper
        // time, let it restart.
        cancelTap.performClick();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            screen.draw(canvas);
        }
        assertTrue(preview.isAnimating());
    }

    /** The panels start closed, so the first tap on a panel's button opens it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void previewWithTextLoopsAndRemoveMusicPlaysTheTemplateSoundAgain() throws Exception {
        List<DataSource> played = new ArrayList<>();
        // Records every source the shadow player is given, in order.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(3000, 0);
        });
        TemplateEditActivity activity = openTemplate().get();
        // All four panels start hidden.
        for (View panel : new View[]{TemplateEditActivity.binding.imagesLayout.getRoot(), TemplateEditActivity.binding.includeTextsContainer.getRoot(),
                TemplateEditActivity.binding.musicLayout.getRoot(), TemplateEditActivity.binding.audioTrimContainer.getRoot()}) {
            assertEquals(View.GONE, panel.getVisibility());
        }
        TemplateEditActivity.binding.lnrGallery.performClick();
        assertEquals(View.VISIBLE, TemplateEditActivity.binding.imagesLayout.getRoot().getVisibility());
        // the user's track, as the music picker hands it back
        File track = tmp.newFile("track.mp3");
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=300:duration=6", track.getPath());
        // The track comes back with a 3000 ms template length and no fade.
        activity.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("Music_path", track.getPath())
                .putExtra("template_duration", "3000").putExtra("duration_fade", "0"));
        // Waits until a player has been given the user's track.
        waitFor(() -> played.contains(DataSource.toDataSource(track.getPath())));

        assertEquals(View.VISIBLE, TemplateEditActivity.binding.musicLayout.getRoot().getVisibility());
        playTwoLoopsAndACancel(activity, TemplateEditActivity.binding.previewLayout.lottieView,
                TemplateEditActivity.binding.musicLayout.seekLabelAlt);
        String sound = ConfigPath.pathFromMainTemplate() + NAME + "/aud_0.mp3";
        // After the cancel, the last source handed to a player must be the template's own
        // aud_0.mp3 again.
        assertEquals(DataSource.toDataSource(sound), played.get(played.size() - 1));
    }

    /** With no text field focused, the text panel's close and its Done each close it. */
    @Test
    public void theTextPanelClosesWithNoFieldFocused() throws Exception {
        openTemplate().get();
        // The open, close and check run once for each button, so each must close the panel from
        // its open state.
        for (View button : new View[]{TemplateEditActivity.binding.includeTextsContainer.closeButton, TemplateEditActivity.binding.includeTextsContainer.doneButton}) {
            TemplateEditActivity.binding.lnrText.performClick();
            assertEquals(View.VISIBLE, TemplateEditActivity.binding.includeTextsContainer.getRoot().getVisibility());
            button.performClick();
            assertEquals(View.GONE, TemplateEditActivity.binding.includeTextsContainer.getRoot().getVisibility());
        }
    }

    /** The render panel's Cancel stops the render and gives the editor back with its toolbar, whose Save renders again. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void closingTheRenderPanelCancelsTheRender() throws Exception {
        TemplateEditActivity activity = openTemplate().get();
        View panel = TemplateEditActivity.binding.progressDialog.rootLayout;
        // Save shows the render panel.
        tap(TemplateEditActivity.binding.imgDownloadTemplate);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // a few frames into the render (each frame is one task of the main thread)
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).runOneTask();

        tap(TemplateEditActivity.binding.progressDialog.closeButton);
        assertEquals(View.GONE, panel.getVisibility());
        // Two seconds of looper time pass before the check that no video was written.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String[] videos = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "ArtWiz-InstaStoryMaker").list();
        // list returns null when the folder does not exist, which also counts as no video.
        assertTrue(videos == null || videos.length == 0);
        // Save must start a render again after a cancel.
        tap(TemplateEditActivity.binding.imgDownloadTemplate);
        assertEquals(View.VISIBLE, panel.getVisibility());
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        tap(TemplateEditActivity.binding.progressDialog.closeButton);
        // no longer rendering: back leaves the editor
        activity.onBackPressed();
        // waitFor lets any finish that back posted to the looper run.
        waitFor(activity::isFinishing);
    }

    /** A template without sound or text options offers Edit photos, which opens the photo editor's store page. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void editPhotosOpensThePhotoEditorsStorePage() throws Exception {
        // Removes love_letter so it is downloaded the same way as NAME; clean deletes it
        // afterwards.
        deleteTree(new File(ConfigPath.pathFromMainTemplate() + "love_letter"));
        TemplateEditActivity activity = openTemplate(openIntent(base, "103", "love_letter", "0")
                .putExtra("isSound", "0").putExtra("isTypography", "0")).get();
        tap(TemplateEditActivity.binding.imgPhotoeditor);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the host of the opened URI is checked.
        assertEquals("play.google.com", store.getData().getHost());
    }

    /**
     * A slot of the photos panel shows its image and takes its controls where they show: Add opens the picker,
     * the picked photo is cropped by a tap on it, and Remove empties the slot.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void aPhotoSlotTakesAPickACropAndARemoval() throws Exception {
        TemplateEditActivity activity = openTemplate().get();
        tap(TemplateEditActivity.binding.lnrGallery);
        layoutAtDeviceSize(activity.getWindow().getDecorView());
        View slot = TemplateEditActivity.binding.imagesLayout.recyclerView.getChildAt(0);
        assertTrue(slot.findViewById(R.id.disableImage).isShown());
        // checkImage is the slot's Add control, and tapping it starts the picker.
        tap(slot.findViewById(R.id.checkImage));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageSelectActivity.class.getName(), picker.getComponent().getClassName());

        // The picker's result is delivered directly, with the green photo in every slot.
        activity.onActivityResult(501, Activity.RESULT_OK, pickedPhotos(TemplateEditActivity.binding.previewLayout.lottieView, greenPhoto(tmp.newFolder())));
        layoutAtDeviceSize(activity.getWindow().getDecorView());
        TemplateImageAdapter slots = (TemplateImageAdapter) TemplateEditActivity.binding.imagesLayout.recyclerView.getAdapter();
        // The rows are rebound after the result, so the slot view is looked up again.
        slot = TemplateEditActivity.binding.imagesLayout.recyclerView.getChildAt(0);
        assertTrue(slot.findViewById(R.id.disableImage).isShown());
        tap(slot.findViewById(R.id.thumbnailImage));
        // The thumbnail tap leads to a crop whose output is an img file under the cache directory,
        // and waitFor polls until the slot's path points to it.
        waitFor(() -> slots.getDisplayList().get(0).getPath().startsWith(activity.getCacheDir().getPath() + "/img"));
        layoutAtDeviceSize(activity.getWindow().getDecorView());
        // previewImage is the control that removes the photo; afterwards the slot's path is empty.
        tap(TemplateEditActivity.binding.imagesLayout.recyclerView.getChildAt(0).findViewById(R.id.previewImage));
        assertEquals("", slots.getDisplayList().get(0).getPath());
    }

    @Test
    public void theWatermarkTapOffersItsRemovalWhichTheAdFallbackGrants() throws Exception {
        // layout here is BrowseTestBase.layout from the static imports.
        layout(openTemplate().get().getWindow().getDecorView());
        // the preview keeps to its box under the toolbar, above the editing controls
        assertTrue(TemplateEditActivity.binding.previewLayout.getRoot().getBottom() <= TemplateEditActivity.binding.constBottomBtn.getTop());
        View watermark = TemplateEditActivity.binding.previewLayout.imageView;
        assertEquals(View.VISIBLE, watermark.getVisibility());
        watermark.performClick();
        // The watermark tap opens a dialog, and its img_Remove_WaterMark button is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_Remove_WaterMark).performClick();
        waitFor(() -> watermark.getVisibility() == View.GONE);
        // Once granted, the watermark is hidden and the editor's static isWatermark reads true.
        assertTrue(TemplateEditActivity.Companion.isWatermark());
    }

    @Test
    public void aLockedTemplateWithSoundShowsItsUnlockControl() throws Exception {
        deleteTree(new File(ConfigPath.pathFromMainTemplate() + "birthday_balloons"));
        // is_lock "1" marks theme 102 as locked.
        openTemplate(openIntent(base, "102", "birthday_balloons", "1"));
        // A locked template hides the Save control and shows the lock control instead.
        assertFalse(TemplateEditActivity.binding.imgDownloadTemplate.isShown());
        View lock = TemplateEditActivity.binding.imgLock;
        assertTrue(lock.isShown());
        lock.performClick();
        // The lock opens a dialog with the same img_Remove_WaterMark button as the watermark tap.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.img_Remove_WaterMark));
    }
}
