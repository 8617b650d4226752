package com.obvinor.smokeeffect.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ui.PlayerView;
import com.obvinor.smokeeffect.R;
import com.obvinor.smokeeffect.dashboard.activity.VideoReelsActivity;
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme;
import com.obvinor.smokeeffect.pojo.themesdata.Theme;
import com.obvinor.smokeeffect.utils.AppController;
import com.obvinor.smokeeffect.utils.Shared;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ReelsVideoFragment;
import unnamed.StringListAdapter;
import unnamed.ThemeShuffler;

@RunWith(RobolectricTestRunner.class)
public class ReelsTest extends BrowseTestBase {
    @Before
    public void setUp() throws Exception {
        setUpApp();
    }

    @Test
    public void aReelPlaysItsThemeVideoAndAReportReachesTheServer() throws Exception {
        Theme theme = null;
        for (CategoryTheme c : model.getCategoryThemes()) {
            for (Theme t : c.getThemes()) if (theme == null && t.getVideourls() != null && !t.getVideourls().isEmpty()) theme = t;
        }
        // as a theme tap leaves them: the tapped theme first, the dashboard's lists for the rest
        ThemeShuffler.INSTANCE.getThemes().clear();
        ThemeShuffler.INSTANCE.getThemes().add(theme);
        AppController.previewList.clear();
        AppController.previewList.addAll(model.getCategoryThemes());

        VideoReelsActivity activity = Robolectric.buildActivity(VideoReelsActivity.class).setup().get();
        layout(activity.getWindow().getDecorView());
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null);
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f0");
        await(() -> ((PlayerView) page.requireView().findViewById(R.id.video_player_view)).getPlayer() != null);
        PlayerView playerView = page.requireView().findViewById(R.id.video_player_view);
        assertEquals(Uri.parse(new Shared(app).getMain_url() + theme.getVideourls()),
                playerView.getPlayer().getCurrentMediaItem().playbackProperties.uri);

        ReelsVideoFragment reel = (ReelsVideoFragment) page;
        String text = "Not my video " + System.nanoTime();
        // a report with no reason picked is refused
        page.requireView().findViewById(R.id.lnrReport).performClick();
        reel.getEmailField().setText("viewer@example.com");
        reel.getSuggestionField().setText(text);
        reel.getSendView().performClick();
        assertEquals("Select Report!", ShadowToast.getTextOfLatestToast());

        page.requireView().findViewById(R.id.lnrReport).performClick();
        reel.getEmailField().setText("viewer@example.com");
        reel.getSuggestionField().setText(text);
        StringListAdapter reasons = reel.getReportAdapter();
        StringListAdapter.BindingViewHolder row = reasons.onCreateViewHolder(new FrameLayout(activity), 0);
        reasons.onBindViewHolder(row, 0);
        row.getBinding().tvReportItem.performClick();
        assertEquals("Copyright Video", reel.getSelectView().getText().toString());

        reel.getSendView().performClick();
        String themeId = theme.getThemesId();
        await(() -> themeId.equals(new Shared(app).getReport()));
        assertEquals(themeId, new Shared(app).getReport());
        assertTrue(serverStored("complaint", text));
    }
}
