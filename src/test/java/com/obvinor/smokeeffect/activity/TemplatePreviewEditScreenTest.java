/*
 * Robolectric tests that drive the preview-edit activity end to end. setUp loads the catalogue
 * through TemplateEditTest.fromTheStartScreens and copies its categories into
 * AppController.previewList. open builds the launch intent from the chosen category and theme, and
 * openDownloaded first deletes that theme's unpacked folder so the activity has to fetch it
 * through its download dialog. Each test starts from one of these two helpers and then taps
 * bindings, feeds onActivityResult or runs ffmpeg to check panels, dialogs, the template strip,
 * text edits and exported video. The category and theme fields are read by open and
 * openDownloaded, so a test that picks another theme must assign them before calling either.
 */
package com.obvinor.smokeeffect.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.obvinor.smokeeffect.activity.TemplateEditTest.tap;
import static com.obvinor.smokeeffect.activity.TemplateEditTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.TextDelegate;
import com.obvinor.smokeeffect.ImageGallery.ImageSelectActivity;
import com.obvinor.smokeeffect.R;
import com.obvinor.smokeeffect.StartTest;
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme;
import com.obvinor.smokeeffect.pojo.themesdata.Theme;
import com.obvinor.smokeeffect.pojo.themesdata.ThemesDataModel;
import com.obvinor.smokeeffect.server.TestServer;
import com.obvinor.smokeeffect.utils.AppController;
import com.obvinor.smokeeffect.utils.ConfigPath;
import com.obvinor.smokeeffect.utils.WaveformView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;

import com.obvinor.smokeeffect.browse.BrowseTestBase;

import unnamed.PreviewImageAdapter;
import unnamed.PreviewPagerFragment;

/** The preview-edit screen against the server stand-in: open a template, its strip, a text edit. */
@RunWith(RobolectricTestRunner.class)
public class TemplatePreviewEditScreenTest {
    /**
     * The catalogue model from setUp; its config's bucket URL is joined to the theme's zip path in
     * open.
     */
    ThemesDataModel dashboard;
    /**
     * Defaults to the catalogue's first category; theLockOnSaveOffersTheUnlock replaces it, and
     * theme, before opening.
     */
    CategoryTheme category;
    Theme theme;

    @Before
    public void setUp() throws Exception {
        dashboard = TemplateEditTest.fromTheStartScreens();
        assertNotNull(dashboard);
        // previewList is reached statically, so it is cleared before the copy; otherwise
        // categories from an earlier test would pile up, and templateStripListsTheCategory would
        // count more pager pages than the catalogue has categories.
        AppController.previewList.clear();
        AppController.previewList.addAll(dashboard.getCategoryThemes());
        // Assumes the catalogue has at least one category holding at least one theme; otherwise
        // get(0) throws here and every test fails in setUp.
        category = dashboard.getCategoryThemes().get(0);
        theme = category.getThemes().get(0);
    }

    ActivityController<TemplatePreviewEditScreenActivity> open() {
        Intent intent = new Intent(AppController.getInstance(), TemplatePreviewEditScreenActivity.class);
        // The three position extras are fixed at 0, which matches the default first category and
        // first theme chosen in setUp.
        intent.putExtra("pos", 0);
        intent.putExtra("childPositionFinal", 0);
        intent.putExtra("headerPos", 0);
        // The zip extra is plain concatenation, so a bucket URL "b/" and a zip path "t/card.zip"
        // give "b/t/card.zip".
        intent.putExtra("Zip", dashboard.getConfig().getBucketUrl() + theme.getZip());
        intent.putExtra("CategoryName", category.getCategoryName());
        intent.putExtra("view", theme.getView());
        intent.putExtra("download", theme.getDownload());
        intent.putExtra("themes_id", theme.getThemesId());
        intent.putExtra("isSound", theme.isSound());
        intent.putExtra("isTypography", theme.isTypography());
        intent.putExtra("is_lock", theme.isLocked());
        intent.putExtra("cat_id", category.getId());
        // setup() takes the activity through create, start and resume. The controller is returned
        // rather than the activity so aStripRestoredAfterTheProcessDiedShowsNoTemplates can save
        // its state and destroy it.
        return Robolectric.buildActivity(TemplatePreviewEditScreenActivity.class, intent).setup();
    }

    /** Not on disk yet: the download dialog fetches the zip, its close button unpacks and shows it. */
    TemplatePreviewEditScreenActivity openDownloaded() throws Exception {
        // Folder name from the zip path: "t/card.zip" keeps "card.zip" after the last slash, and
        // removing ".zip" leaves "card". replace drops every ".zip" in the name, not only the
        // suffix.
        String name = theme.getZip().substring(theme.getZip().lastIndexOf('/') + 1).replace(".zip", "");
        File folder = new File(ConfigPath.pathFromMainTemplate() + name);
        // Removing any folder left by an earlier test makes sure the template is not on disk, so
        // the download dialog appears.
        StartTest.deleteTree(folder);
        TemplatePreviewEditScreenActivity activity = open().get();
        View close = ShadowDialog.getLatestDialog().findViewById(R.id.imgClose);
        // The latest dialog's close button is polled until it becomes visible; only after that is
        // it clicked to unpack and show the template.
        waitFor(() -> close.getVisibility() == View.VISIBLE);
        close.performClick();
        // A non-null composition means the unpacked template has loaded; the data.json check then
        // confirms it landed in the folder that was just deleted.
        waitFor(() -> activity.binding.previewLayout.animationView.getComposition() != null);
        assertTrue(new File(folder, "data.json").exists());
        return activity;
    }

    @Test
    public void opensADownloadedTemplate() throws Exception {
        TemplatePreviewEditScreenActivity activity = openDownloaded();
        assertNotNull(activity.binding.previewLayout.animationView.getComposition());
        for (LottieImageAsset slot : activity.binding.previewLayout.animationView.getComposition().getImages().values()) {
            // Every image slot of the composition must carry a bitmap; the slot id is the failure
            // message.
            assertNotNull(slot.getId(), slot.getBitmap());
        }
        RecyclerView texts = activity.binding.textsContainerPreview.textList;
        // The text list's row count must equal the number of texts in the first entry of the
        // catalogue JSON's "themes" array.
        assertEquals(TestServer.catalogue().getAsJsonArray("themes").get(0).getAsJsonObject()
                .getAsJsonObject("template").getAsJsonArray("texts").size(), texts.getAdapter().getItemCount());
    }

    /** The panels start closed, so the first tap on a panel's button opens it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void previewWithTextLoopsAndTakesACancel() throws Exception {
        TemplatePreviewEditScreenActivity activity = openDownloaded();
        // All five editor panels, covering images, image selection, texts, music and waveform,
        // must start out GONE.
        for (View panel : new View[]{activity.binding.imagesContainerPreview.getRoot(), activity.binding.imagesSelectionContainerPreview.getRoot(),
                activity.binding.textsContainerPreview.getRoot(), activity.binding.musicLayout.getRoot(), activity.binding.musicWaveLayout.getRoot()}) {
            assertEquals(View.GONE, panel.getVisibility());
        }
        activity.binding.imgThypographyEdit.performClick();
        assertEquals(View.VISIBLE, activity.binding.textsContainerPreview.getRoot().getVisibility());
        // The shared helper plays two loops and then cancels, using the music panel's remove-music
        // view.
        TemplateEditTest.playTwoLoopsAndACancel(activity, activity.binding.previewLayout.animationView,
                activity.binding.musicLayout.txtRemoveMusic);
    }

    @Test
    public void theLockOnSaveOffersTheUnlock() throws Exception {
        for (CategoryTheme c : dashboard.getCategoryThemes()) {
            // isLocked returns a string and only "1" counts as locked. The loop keeps the last
            // match; if no theme is locked, the defaults from setUp stay.
            for (Theme t : c.getThemes()) if ("1".equals(t.isLocked())) { category = c; theme = t; }
        }
        TemplatePreviewEditScreenActivity activity = openDownloaded();
        View lock = activity.binding.imgSaveLock;
        // isShown holds only if the view and all its ancestors are visible.
        assertTrue(lock.isShown());
        lock.performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnUnlock));
    }

    /** The watermark control and the replay badge show at a size a finger can tap; the watermark's tap offers its removal, which the ad fallback grants. */
    @Test
    public void theWatermarkTapOffersItsRemovalWhichTheAdFallbackGrants() throws Exception {
        TemplatePreviewEditScreenActivity activity = openDownloaded();
        // Without this layout pass the views keep height 0 and the size check below fails.
        BrowseTestBase.layout(activity.getWindow().getDecorView());
        View watermark = activity.binding.previewLayout.watermarkView;
        assertTrue(watermark.isShown() && watermark.getHeight() > 0 && activity.binding.previewLayout.badgeView.getHeight() > 0);
        watermark.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnUnlock).performClick();
        // Removal is polled for rather than checked at once, since the granted unlock hides the
        // watermark later.
        waitFor(() -> watermark.getVisibility() == View.GONE);
    }

    @Test
    public void templateStripListsTheCategory() throws Exception {
        TemplatePreviewEditScreenActivity activity = openDownloaded();
        // The pager's fragments attach after setup returns, so the test polls until at least one
        // exists.
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        // The pager holds one page per category of the catalogue.
        assertEquals(dashboard.getCategoryThemes().size(), activity.binding.viewPager.getAdapter().getCount());
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(page instanceof PreviewPagerFragment);
        RecyclerView strip = page.getView().findViewById(R.id.recyRelatedSubList);
        assertEquals(category.getThemes().size(), strip.getAdapter().getItemCount());
        // A RecyclerView creates no rows until measured and laid out; the exact 1080 by 300 size
        // gives it room for at least one child.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1080, 300);
        assertTrue(strip.getChildCount() > 0);
    }

    /** Its pages restored in a new process, with no list in memory for them: the screen opens on an empty strip. */
    @Test
    public void aStripRestoredAfterTheProcessDiedShowsNoTemplates() throws Exception {
        // Only open is used here, without the download, since the pager pages appear without it.
        ActivityController<TemplatePreviewEditScreenActivity> first = open();
        waitFor(() -> !first.get().getSupportFragmentManager().getFragments().isEmpty());
        Bundle saved = new Bundle();
        // The saved bundle keeps the fragment state that setup(saved) restores below.
        first.saveInstanceState(saved).pause().stop().destroy();
        // Both in-memory lists are emptied to mimic a new process. Field.set with a null target
        // works only on a static field, so themeList is static.
        AppController.previewList.clear();
        Field list = PreviewPagerFragment.class.getDeclaredField("themeList");
        list.setAccessible(true);
        list.set(null, null);
        // Same intent and saved bundle: the restored page finds no list, and its strip adapter
        // must report 0 items.
        TemplatePreviewEditScreenActivity again = Robolectric.buildActivity(TemplatePreviewEditScreenActivity.class, first.getIntent()).setup(saved).get();
        Fragment page = again.getSupportFragmentManager().getFragments().get(0);
        assertEquals(0, ((RecyclerView) page.getView().findViewById(R.id.recyRelatedSubList)).getAdapter().getItemCount());
    }

    /** With a picked track the export wants the trimmed MyMusic.mp3; after "remove music" it takes the template's sound. */
    @Test
    public void removingMusicPutsTheTemplateSoundInTheExport() throws Exception {
        TemplatePreviewEditScreenActivity activity = openDownloaded();
        String name = theme.getZip().substring(theme.getZip().lastIndexOf('/') + 1).replace(".zip", "");
        Intent picked = new Intent();
        // Request code 2 with RESULT_OK hands in a picked track: the template's own aud_0.mp3, a
        // 3000 ms template duration and no fade.
        picked.putExtra("Music_path", ConfigPath.pathFromMainTemplate() + name + "/aud_0.mp3");
        picked.putExtra("template_duration", "3000");
        picked.putExtra("duration_fade", "0");
        activity.onActivityResult(2, Activity.RESULT_OK, picked);
        File watermark = new File(ConfigPath.getPathFromFonts(), "watermark.png");
        File dir = RuntimeEnvironment.getApplication().getCacheDir();

        File withTrack = new File(dir, "with_track.mp4");
        activity.loadBinary(frames(dir, "frames1.mp4").getPath(), watermark, withTrack.getPath(), dir);
        // a failed run logs ffmpeg's output
        waitFor(() -> !ShadowLog.getLogsForTag("mobile-ffmpeg").isEmpty());
        assertFalse(withTrack.exists());

        // After remove music, the second export has to succeed with the template's own sound.
        activity.binding.musicLayout.txtRemoveMusic.performClick();
        File withoutTrack = new File(dir, "without_track.mp4");
        activity.loadBinary(frames(dir, "frames2.mp4").getPath(), watermark, withoutTrack.getPath(), dir);
        // peekNextStartedActivity leaves the intent in place for the wait; getNextStartedActivity
        // below consumes it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(withoutTrack.length() > 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoComplateActivity.class.getName(), next.getComponent().getClassName());
        // The result screen receives the export path in the "videopath" extra.
        assertEquals(withoutTrack.getPath(), next.getStringExtra("videopath"));
    }

    /** Photos set and a longer track chosen and trimmed, Save exports the template with both into DCIM. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveExportsThePickedPhotoWithTheChosenMusic() throws Exception {
        TemplatePreviewEditScreenActivity activity = openDownloaded();
        LottieAnimationView preview = activity.binding.previewLayout.animationView;
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked");
        dir.mkdirs();
        // Request code 501 hands in photos picked for the preview's image slots.
        activity.onActivityResult(501, Activity.RESULT_OK, TemplateEditTest.pickedPhotos(preview, TemplateEditTest.greenPhoto(dir)));
        File track = new File(dir, "song.mp3");
        // An 8-second 330 Hz sine made by ffmpeg serves as the chosen track.
        TemplateEditTest.ffmpeg("-f", "lavfi", "-i", "sine=frequency=330:duration=8", track.getPath());
        // Here the result code is 2, not RESULT_OK, which is -1.
        activity.onActivityResult(2, 2, TemplateEditTest.chosenTrack(track, preview.getDuration()));
        WaveformView waveform = activity.findViewById(R.id.waveform);
        // The waveform has to load the track before Done can trim it.
        waitFor(waveform::hasSoundFile);
        activity.findViewById(R.id.img_Done).performClick();
        File myMusic = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "ArtWiz/MyMusic.mp3");
        // Done counts as finished once the loading animation is gone and the trimmed MyMusic.mp3
        // exists.
        waitFor(() -> activity.binding.musicWaveLayout.loadingAnimation.getVisibility() == View.GONE && myMusic.exists());
        // Both sides are in seconds: a 5000 ms preview gives 5.0, and the trimmed file must last
        // between 4.85 and 5.15 seconds.
        assertEquals(preview.getDuration() / 1000.0, TemplateEditTest.seconds(myMusic), 0.15);

        activity.binding.imgDownloadTemplate.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoComplateActivity.class.getName(), next.getComponent().getClassName());
        TemplateEditTest.assertExported(new File(next.getStringExtra("videopath")), preview.getDuration() / 1000.0);
    }

    /** The render panel covers the screen; its Cancel, and back in a second render, cancel it: no video is filed and the editor shows again. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void cancelOrBackCancelsTheRender() throws Exception {
        TemplatePreviewEditScreenActivity activity = openDownloaded();
        View panel = activity.binding.renderLayout.getRoot();
        // Run 0 cancels with the panel's close button, run 1 with back.
        for (int run = 0; run < 2; run++) {
            tap(activity.binding.imgDownloadTemplate);
            assertEquals(View.VISIBLE, panel.getVisibility());
            // a few frames into the render (each frame is one task of the main thread)
            for (int i = 0; i < 10; i++) shadowOf(android.os.Looper.getMainLooper()).runOneTask();

            if (run == 0) {
                tap(activity.binding.renderLayout.closeButton);
                // as the tap laid it out, the panel covered the screen
                assertEquals(panel.getRootView().getHeight(), panel.getHeight());
            } else {
                activity.onBackPressed();
            }
            assertEquals(View.GONE, panel.getVisibility());
            assertEquals(View.VISIBLE, activity.binding.coordinatorLayout.getVisibility());
            // After each cancel a dialog shows; it is dismissed so each run begins with no dialog
            // open.
            waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
        }
        // list() returns null when the folder does not exist, so both null and an empty listing
        // mean no video was filed.
        String[] videos = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "ArtWiz-InstaStoryMaker").list();
        assertTrue(videos == null || videos.length == 0);
    }

    /** Edit photos opens the photo editor's store page; a photo slot takes Add, a crop by a tap on the photo, and Remove. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void editPhotosAndAPhotoSlotsControls() throws Exception {
        TemplatePreviewEditScreenActivity activity = openDownloaded();
        tap(activity.binding.imgPhotoeditor);
        // The intent's data URI must point at the store's host.
        assertEquals("play.google.com", shadowOf(activity).getNextStartedActivity().getData().getHost());

        tap(activity.binding.imgSelectPhotes);
        TemplateEditTest.layoutAtDeviceSize(activity.getWindow().getDecorView());
        RecyclerView list = activity.binding.imagesContainerPreview.itemsList;
        // The first slot's check image starts the photo picker, ImageSelectActivity.
        tap(list.getChildAt(0).findViewById(R.id.checkImage));
        assertEquals(ImageSelectActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked");
        dir.mkdirs();
        activity.onActivityResult(501, Activity.RESULT_OK, TemplateEditTest.pickedPhotos(activity.binding.previewLayout.animationView, TemplateEditTest.greenPhoto(dir)));
        TemplateEditTest.layoutAtDeviceSize(activity.getWindow().getDecorView());
        PreviewImageAdapter slots = (PreviewImageAdapter) list.getAdapter();
        View slot = list.getChildAt(0);
        // Once a photo is set, the slot shows its disable image.
        assertTrue(slot.findViewById(R.id.disableImage).isShown());
        tap(slot.findViewById(R.id.thumbnailImage));
        // The tap on the thumbnail crops, which swaps the slot's path for a file under the cache
        // dir whose name starts with "img". It is polled because the crop finishes later.
        waitFor(() -> slots.getTempList().get(0).getPath().startsWith(activity.getCacheDir().getPath() + "/img"));
        TemplateEditTest.layoutAtDeviceSize(activity.getWindow().getDecorView());
        tap(list.getChildAt(0).findViewById(R.id.previewImage));
        // The preview image acts as Remove and leaves the slot's path empty.
        assertEquals("", slots.getTempList().get(0).getPath());
    }

    /** A short rendered clip, as the recorder leaves it before the audio pass. */
    static File frames(File dir, String name) throws Exception {
        File f = new File(dir, name);
        // ffmpeg must be on the PATH. This makes a 2-second, 30 fps, 360x640 blue clip, with -y
        // overwriting any earlier file of that name.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "color=c=blue:s=360x640:r=30:d=2",
                "-pix_fmt", "yuv420p", f.getPath()).redirectErrorStream(true).start();
        // The merged output is drained so the process cannot block on a full pipe before it exits.
        p.getInputStream().readAllBytes();
        // A zero exit code means the clip was written.
        assertEquals(0, p.waitFor());
        return f;
    }

    /** With no text field focused, the text panel's close and its Done each close it. */
    @Test
    public void theTextPanelClosesWithNoFieldFocused() throws Exception {
        TemplatePreviewEditScreenActivity activity = openDownloaded();
        for (View button : new View[]{activity.binding.textsContainerPreview.closeButton, activity.binding.textsContainerPreview.doneButton}) {
            // Each button gets its own round: the panel is opened, checked visible, closed, then
            // checked GONE.
            activity.binding.imgThypographyEdit.performClick();
            assertEquals(View.VISIBLE, activity.binding.textsContainerPreview.getRoot().getVisibility());
            button.performClick();
            assertEquals(View.GONE, activity.binding.textsContainerPreview.getRoot().getVisibility());
        }
    }

    @Test
    public void editedTextGoesIntoTheAnimation() throws Exception {
        TemplatePreviewEditScreenActivity activity = openDownloaded();
        RecyclerView texts = activity.binding.textsContainerPreview.textList;
        // Layout is needed for the first row to exist before its field is fetched.
        texts.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        texts.layout(0, 0, 1000, 200);
        EditText first = (EditText) texts.getChildAt(0).findViewById(R.id.txtName);
        // The field is focused before the text changes, and Done then commits it.
        first.requestFocus();
        first.setText("Hello Test");
        activity.binding.textsContainerPreview.doneButton.performClick();
        // The committed text lands at index 0 of arrTextSetValue.
        assertEquals("Hello Test", activity.arrTextSetValue.get(0));
        TextDelegate applied = ((LottieDrawable) activity.binding.previewLayout.animationView.getDrawable()).getTextDelegate();
        String original = TestServer.catalogue().getAsJsonArray("themes").get(0).getAsJsonObject()
                .getAsJsonObject("template").getAsJsonArray("texts").get(0).getAsString();
        // The drawable's text delegate must map the catalogue's first original text, under layer
        // name "", to the new text.
        assertEquals("Hello Test", applied.getTextInternal("", original));
    }
}
