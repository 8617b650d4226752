/*
 * Robolectric tests that reach DashboardActivity through the splash screen, with the in-process
 * TestServer supplying data. The @Before step prepares stored flags and storage permissions, takes
 * the splash's next intent and builds the dashboard from it. row creates and binds a holder
 * straight from an adapter, so off-screen positions can be checked, and tapTemplate uses it to tap
 * a section's first card and return the intent that started. Other tests drive the drawers, the
 * rating dialog and a rotation through the kept ActivityController.
 */
package com.obvinor.smokeeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.gson.JsonElement;
import com.obvinor.smokeeffect.activity.MyVideoActivity;
import com.obvinor.smokeeffect.activity.PremiumActivity;
import com.obvinor.smokeeffect.activity.TemplateListActivity;
import com.obvinor.smokeeffect.activity.TemplatePreviewEditScreenActivity;
import com.obvinor.smokeeffect.dashboard.DashboardActivity;
import com.obvinor.smokeeffect.dashboard.activity.VideoReelsActivity;
import com.obvinor.smokeeffect.pojo.Categories;
import com.obvinor.smokeeffect.server.TestServer;
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme;
import com.obvinor.smokeeffect.pojo.themesdata.Theme;
import com.obvinor.smokeeffect.utils.AppPrefs;
import com.obvinor.smokeeffect.utils.Shared;
import com.sdk.ads.localSave.ModelPrefrences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.CategoryAdapter;
import unnamed.DashboardFragment;
import unnamed.RateBottomSheet;
import unnamed.RateDialogFragment;
import unnamed.TrendingAdapterBinding;
import unnamed.TrendingCategoryBinding;
import unnamed.TrendingItemBinding;

/** The dashboard from the start against the in-process server. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Kept so tests can pause, resume or recreate the activity; after recreate, dashboard must be
     * read from it again.
     */
    ActivityController<DashboardActivity> controller;
    DashboardActivity dashboard;

    @Before
    public void start() throws Exception {
        // Its return value is unused here; later assertions compare URLs against it.
        TestServer.url();
        // Set before the splash runs, so routing sees the same first-time flag in every test.
        new ModelPrefrences(RuntimeEnvironment.getApplication()).setFirstTime(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The splash must lead straight to the dashboard, or setup fails here rather than inside a
        // test.
        Intent next = StartTest.splash();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // setup runs create, start and resume, and visible attaches the window so the lists get
        // laid out, which the child counts later rely on.
        controller = Robolectric.buildActivity(DashboardActivity.class, next).setup().visible();
        dashboard = controller.get();
        // Runs main-thread work posted during start-up before any test reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    RecyclerView sections() {
        return fragment(DashboardFragment.class).requireView().findViewById(R.id.recyclerViewData);
    }

    Fragment fragment(Class<? extends Fragment> type) {
        // Returns the first match in the manager's list and fails the test when there is none.
        for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A bound holder for one row of a list, as the list makes it. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creating and binding a holder by hand works for any position, laid out or not; the
        // holder is never attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void sectionsShowTheServersCategoriesWithAnAdOnEveryThirdRow() {
        RecyclerView sections = sections();
        List<String> titles = new ArrayList<>();
        for (int p = 0; p < sections.getAdapter().getItemCount(); p++) {
            RecyclerView.ViewHolder holder = row(sections, p);
            // Rows of other binding types are skipped.
            if (!(DataBindingUtil.getBinding(holder.itemView) instanceof TrendingAdapterBinding)) continue;
            TrendingAdapterBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // Applies pending bindings now, so the title text is read after binding rather than
            // before.
            binding.executePendingBindings();
            titles.add(binding.titleText.getText().toString());
            // Expected: row 0 GONE, row 3 VISIBLE, row 4 GONE, row 6 VISIBLE. Only positions that
            // are multiples of 3 above zero show templateView.
            assertEquals("row " + p, p != 0 && p % 3 == 0 ? View.VISIBLE : View.GONE, binding.templateView.getVisibility());
        }
        // Every category-name in the server's catalogue must appear among the titles.
        for (JsonElement c : TestServer.catalogue().getAsJsonArray("categories")) {
            assertTrue(titles + "", titles.contains(c.getAsJsonObject().get("category-name").getAsString()));
        }
        assertTrue(titles.containsAll(List.of("New Release", "Popular", "Diamond")));

        // laid out, a template row and the category strip each show several cards side by side
        int rows = 0;
        // getChildCount counts only rows laid out on screen, unlike getItemCount above.
        for (int p = 0; p < sections.getChildCount(); p++) {
            ViewDataBinding row = DataBindingUtil.getBinding(sections.getChildAt(p));
            RecyclerView cards = row instanceof TrendingAdapterBinding ? ((TrendingAdapterBinding) row).categoryList
                    : row instanceof TrendingCategoryBinding ? ((TrendingCategoryBinding) row).itemList : null;
            if (cards == null) continue;
            assertTrue("row " + p, cards.getChildCount() > 1);
            rows++;
        }
        // At least two laid-out rows must carry a card list.
        assertTrue(rows >= 2);
    }

    /** A category strip item names the category it is bound to, also when the list reuses it for another. */
    @Test
    public void categoryStripItemsShowTheirCategorysName() {
        RecyclerView sections = sections();
        for (int p = 0; p < sections.getAdapter().getItemCount(); p++) {
            ViewDataBinding row = DataBindingUtil.getBinding(row(sections, p).itemView);
            if (!(row instanceof TrendingCategoryBinding)) continue;
            RecyclerView strip = ((TrendingCategoryBinding) row).itemList;
            List<Categories> categories = ((CategoryAdapter) strip.getAdapter()).getCategories();
            // Binds position 1, then rebinds the same holder to position 2, so stale text left
            // from the first bind would fail the second assertion.
            RecyclerView.ViewHolder item = row(strip, 1);
            TrendingItemBinding binding = DataBindingUtil.getBinding(item.itemView);
            assertEquals(categories.get(1).getName(), binding.nameText.getText().toString());
            strip.getAdapter().bindViewHolder(item, 2);
            assertEquals(categories.get(2).getName(), binding.nameText.getText().toString());
            return;
        }
        throw new AssertionError("no category strip");
    }

    /** Taps the first template of the named section and returns the screen it opens. */
    Intent tapTemplate(String section) {
        RecyclerView sections = sections();
        for (int p = 0; p < sections.getAdapter().getItemCount(); p++) {
            RecyclerView.ViewHolder holder = row(sections, p);
            if (!(DataBindingUtil.getBinding(holder.itemView) instanceof TrendingAdapterBinding)) continue;
            TrendingAdapterBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.executePendingBindings();
            // Sections are matched by their exact title text.
            if (!binding.titleText.getText().toString().equals(section)) continue;
            // The section's first card, bound fresh from its inner list.
            View card = row(binding.categoryList, 0).itemView;
            long t = SystemClock.uptimeMillis();
            // A down at (10, 10) and an up 50 ms later form a tap; the 500 ms idle then lets
            // delayed click work start the next screen.
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(dashboard).getNextStartedActivity();
        }
        throw new AssertionError("no section " + section);
    }

    @Test
    public void aThemeTapOpensTheEditorWithItsZipAndIdAndAVideoThemeOpensItsReels() throws Exception {
        String plain = null, withVideo = null, plainId = null;
        // Picks the first category whose first theme has no video URLs, and the first whose first
        // theme has some.
        for (CategoryTheme c : new AppPrefs(dashboard).getDashboardData()) {
            Theme first = c.getThemes().get(0);
            // A null list and an empty one both count as no video.
            if (first.getVideourls() == null || first.getVideourls().isEmpty()) {
                if (plain == null) { plain = c.getCategoryName(); plainId = first.getThemesId(); }
            } else if (withVideo == null) withVideo = c.getCategoryName();
        }
        Intent editor = tapTemplate(plain);
        assertEquals(TemplatePreviewEditScreenActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(plainId, editor.getStringExtra("themes_id"));
        // The Zip extra must be the main URL followed by the main_zip extra.
        assertEquals(new Shared(dashboard).getMain_url() + editor.getStringExtra("main_zip"), editor.getStringExtra("Zip"));
        assertTrue(editor.getStringExtra("Zip").startsWith(TestServer.url()));

        Intent reels = tapTemplate(withVideo);
        assertEquals(VideoReelsActivity.class.getName(), reels.getComponent().getClassName());
        // A theme with videos opens its reels with an mp4 path instead.
        assertTrue(reels.getStringExtra("videopath").endsWith(".mp4"));
    }

    /** Love's first template is in New Release too: the editor's strip opens on the tapped section. */
    @Test
    public void aCardOpensTheEditorOnItsSectionsTab() throws Exception {
        Intent editor = tapTemplate("Love");
        TemplatePreviewEditScreenActivity screen = Robolectric.buildActivity(TemplatePreviewEditScreenActivity.class, editor).setup().get();
        ViewPager pager = screen.binding.viewPager;
        // The pager must open on the page titled after the tapped section.
        assertEquals("Love", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        // the left drawer's white labels stand on a dark drawer
        MaterialShapeDrawable drawer = (MaterialShapeDrawable) dashboard.findViewById(R.id.nav_view).getBackground();
        // Luminance below 0.5 means a dark fill colour.
        assertTrue(Color.luminance(drawer.getFillColor().getDefaultColor()) < 0.5f);
        ((View) dashboard.findViewById(R.id.txtMyVideo).getParent()).performClick();
        assertEquals(MyVideoActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        // premium from the drawer's banner: its corner close goes back to this dashboard, not to a second one
        dashboard.getBinding().iconHome.performClick();
        Intent premium = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
        PremiumActivity screen = Robolectric.buildActivity(PremiumActivity.class, premium).setup().get();
        screen.findViewById(R.id.imgCancle).performClick();
        assertTrue(screen.isFinishing());
        // Closing must finish the premium screen without starting another activity.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // the right drawer follows a swipe from the screen's right edge
        DrawerLayout drawers = dashboard.getBinding().drawerLayout;
        // The swipe starts 2 px inside the right edge, at half height.
        int right = drawers.getWidth(), y = drawers.getHeight() / 2;
        long t = SystemClock.uptimeMillis();
        drawers.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, right - 2, y, 0));
        for (int i = 1; i <= 5; i++) {
            // Five moves 20 ms apart each go 40 px further left: right - 42, right - 82, up to
            // right - 202.
            drawers.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, right - 2 - i * 40, y, 0));
        }
        // isDrawerVisible is also true for a drawer that is only partly open.
        assertTrue(drawers.isDrawerVisible(GravityCompat.END));
        RecyclerView side = dashboard.getBinding().themesRecyclerView;
        row(side, 0).itemView.performClick();
        Intent list = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(TemplateListActivity.class.getName(), list.getComponent().getClassName());
        // The category_id extra must be the id of the first side-list category.
        assertEquals(new AppPrefs(dashboard).getDashboardDataNew().getCategorySideList().get(0).getId(), list.getStringExtra("category_id"));
    }

    @Test
    public void everyFourthResumeAsksForARatingAndTwoStarsPostARateSuggestion() throws Exception {
        // Counts earlier rate records so the checks below look only at the new one.
        int before = TestServer.records("rate").size();
        // Sets the stored rate counter to 3 before one pause and resume, which must bring up a
        // dialog.
        new AppPrefs(dashboard).setRate(3);
        controller.pause().resume();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // a submit with no star asks for one, and the dialog stays for it
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.imgStar2).performClick();
        dialog.findViewById(R.id.btnSubmit).performClick();
        // Polls up to 100 times, 50 ms apart (about 5 seconds), idling the main looper each turn
        // until the rated flag is stored.
        for (int i = 0; i < 100 && !new AppPrefs(dashboard).getRatetrue(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(before + 1, TestServer.records("rate").size());
        // The new record sits at index before and carries the two-star rating as "2".
        assertEquals("2", TestServer.records("rate").get(before).get("rate").getAsString());
        assertTrue(new AppPrefs(dashboard).getRatetrue());
    }

    /** Two stars from the drawer's "Rate us" open the suggestion sheet, which a rotation keeps with its rating. */
    @Test
    public void drawerRateUsSheetOutlivesARotation() throws Exception {
        int before = TestServer.records("rate").size();
        ((View) dashboard.findViewById(R.id.txtRate).getParent()).performClick();
        // Lets the RateDialogFragment show before its rating bar is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((RatingBar) fragment(RateDialogFragment.class).requireView().findViewById(R.id.rating_bar)).setRating(2);
        // A second of idle lets the work that follows the rating run, so the suggestion sheet is
        // up before the rotation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // recreate destroys the activity and builds a new one; the old reference would still point
        // at the destroyed instance.
        controller.recreate();
        dashboard = controller.get();
        // Found in the recreated activity's fragment manager, so it shows that the sheet survived.
        View suggestion = fragment(RateBottomSheet.class).requireView();
        ((EditText) suggestion.findViewById(R.id.experienceLabel)).setText("Too few templates");
        suggestion.findViewById(R.id.submitButton).performClick();
        // Waits, as above, up to about 5 seconds for the server to record the new rating.
        for (int i = 0; i < 100 && TestServer.records("rate").size() == before; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("2", TestServer.records("rate").get(before).get("rate").getAsString());
    }
}
