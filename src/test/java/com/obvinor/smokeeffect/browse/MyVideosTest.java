/*
 * Writes video files into the app's folder under the public DCIM directory, opens the saved-videos
 * screen and checks its adapter. One test shares a video from its popup menu. The other lists ten
 * videos and deletes one.
 */
package com.obvinor.smokeeffect.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvinor.smokeeffect.activity.MyVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import unnamed.VideoListAdapter;

@RunWith(RobolectricTestRunner.class)
public class MyVideosTest extends BrowseTestBase {
    @Before
    public void setUp() throws Exception {
        setUpApp();
    }

    @Test
    public void aSavedVideoIsListed() throws Exception {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File folder = new File(dcim, "ArtWiz-InstaStoryMaker");
        // mkdirs creates the folder, together with any missing DCIM parent, in the test's file
        // system; the write below fails without it.
        folder.mkdirs();
        File video = new File(folder, "story_1.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});

        MyVideoActivity activity = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        RecyclerView list = activity.getActivityMyVideoBinding().recyViewMyVideo;
        // The test polls until an adapter is attached rather than reading it right after setup.
        await(() -> list.getAdapter() != null);

        VideoListAdapter adapter = (VideoListAdapter) list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals(video.getAbsolutePath(), adapter.getVideos().get(0).getmVideoPath());
        assertEquals(View.GONE, activity.getActivityMyVideoBinding().lnrShow.getVisibility());

        // its menu shares it
        layout(activity.getWindow().getDecorView());
        ((VideoListAdapter.VideoViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding().firstImage.performClick();
        // The menu is a popup window whose content is a ListView, so the Share entry is found by
        // its item text rather than by a fixed position.
        ListView menu = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (menu.getAdapter().getItem(i).toString().equals("Share")) menu.performItemClick(null, i, i);
        }
        // The started intent carries the share intent in EXTRA_INTENT, so the action and the
        // stream URI are read from that inner intent.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(video.getName(), ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }

    /** Ten videos and two ad rows; a delete, as the menu makes it below Android 11, takes the trailing ad row with it. */
    @Test
    public void aDeleteAtTenVideosDropsTheTrailingAdRowToo() throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "ArtWiz-InstaStoryMaker");
        folder.mkdirs();
        // All ten files get the same few bytes; the count of 12 below shows that the adapter adds
        // two ad rows among the ten videos.
        for (int i = 0; i < 10; i++) Files.write(new File(folder, "story_" + i + ".mp4").toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        MyVideoActivity activity = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        RecyclerView list = activity.getActivityMyVideoBinding().recyViewMyVideo;
        await(() -> list.getAdapter() != null);
        VideoListAdapter adapter = (VideoListAdapter) list.getAdapter();
        assertEquals(12, adapter.getItemCount());
        // Scrolling to the last position and then laying out puts the trailing ad row on screen
        // before the removal runs.
        list.scrollToPosition(11);
        layout(activity.getWindow().getDecorView());
        // One removal leaves nine videos. A count that falls from 12 to 10 means only one ad row
        // is left among them.
        adapter.removeVideo(0);
        layout(activity.getWindow().getDecorView());
        assertEquals(10, adapter.getItemCount());
    }
}
