package com.obvinor.smokeeffect.browse;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.view.View;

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
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "ArtWiz-InstaStoryMaker");
        folder.mkdirs();
        File video = new File(folder, "story_1.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});

        MyVideoActivity activity = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        RecyclerView list = activity.getActivityMyVideoBinding().recyViewMyVideo;
        await(() -> list.getAdapter() != null);

        VideoListAdapter adapter = (VideoListAdapter) list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals(video.getAbsolutePath(), adapter.getVideos().get(0).getmVideoPath());
        assertEquals(View.GONE, activity.getActivityMyVideoBinding().lnrShow.getVisibility());
    }
}
