/*
 * Opens the reels screen as a tap on a video theme would. It then checks that the first page's
 * player is loaded with that theme's video, whose URL is built from the saved main URL. One test
 * drives the report form, and the other builds pages out of order.
 */
package com.obvinor.smokeeffect.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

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
import unnamed.ThemePagerAdapter;
import unnamed.ThemeShuffler;

@RunWith(RobolectricTestRunner.class)
public class ReelsTest extends BrowseTestBase {
    @Before
    public void setUp() throws Exception {
        setUpApp();
    }

    /** The first theme with a video, as a theme tap leaves the lists: the tapped theme first, the dashboard's lists for the rest. */
    Theme tapVideoTheme() {
        // Picks the first theme in catalogue order that has a non-empty video URL. The theme ==
        // null check keeps later matches from replacing it.
        Theme theme = null;
        for (CategoryTheme c : model.getCategoryThemes()) {
            for (Theme t : c.getThemes()) if (theme == null && t.getVideourls() != null && !t.getVideourls().isEmpty()) theme = t;
        }
        // ThemeShuffler and AppController.previewList are process-wide statics, so both are
        // cleared before they are filled; otherwise entries from another test would remain.
        ThemeShuffler.INSTANCE.getThemes().clear();
        ThemeShuffler.INSTANCE.getThemes().add(theme);
        AppController.previewList.clear();
        AppController.previewList.addAll(model.getCategoryThemes());
        return theme;
    }

    @Test
    public void aReelPlaysItsThemeVideoAndAReportReachesTheServer() throws Exception {
        Theme theme = tapVideoTheme();
        VideoReelsActivity activity = Robolectric.buildActivity(VideoReelsActivity.class).setup().get();
        layout(activity.getWindow().getDecorView());
        // ViewPager2's fragment adapter tags each page "f" plus its item id, so "f0" is the first
        // page once the pager has built it.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null);
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f0");
        // The player can be attached after the page's view exists, so the test waits for it before
        // it reads the media item.
        await(() -> ((PlayerView) page.requireView().findViewById(R.id.video_player_view)).getPlayer() != null);
        PlayerView playerView = page.requireView().findViewById(R.id.video_player_view);
        // The expected URI is the main URL followed directly by the theme's video path, with no
        // separator added between them.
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
        // The report completes asynchronously, so the saved report value is polled rather than
        // read right after the click.
        await(() -> themeId.equals(new Shared(app).getReport()));
        assertEquals(themeId, new Shared(app).getReport());
        assertTrue(serverStored("complaint", text));
    }

    /** The next reel made before the first one has its view, as the pager makes a page ahead: the first still plays its own theme. */
    @Test
    public void aReelMadeBeforeTheNextOnesPlaysItsOwnTheme() throws Exception {
        Theme theme = tapVideoTheme();
        VideoReelsActivity activity = Robolectric.buildActivity(VideoReelsActivity.class).setup().get();
        ThemePagerAdapter pages = (ThemePagerAdapter) ((ViewPager2) activity.findViewById(R.id.viewPagerAllVideos)).getAdapter();
        // Both the first and the last fragment are created before the first one is attached, as
        // when the pager builds a page ahead. The assertion shows that the later page does not
        // change what the first one plays.
        Fragment first = pages.createFragment(0);
        pages.createFragment(pages.getItemCount() - 1);
        activity.getSupportFragmentManager().beginTransaction().add(first, "first").commitNow();
        await(() -> ((PlayerView) first.requireView().findViewById(R.id.video_player_view)).getPlayer() != null);
        assertEquals(Uri.parse(new Shared(app).getMain_url() + theme.getVideourls()),
                ((PlayerView) first.requireView().findViewById(R.id.video_player_view)).getPlayer().getCurrentMediaItem().playbackProperties.uri);
    }
}
