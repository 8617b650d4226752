/*
 * Opens the template list for a category id and checks what it shows and where a tap leads. One
 * test compares the shown themes with the saved catalogue, then opens a category the server has no
 * themes for. The other taps every template and checks which screen opens next.
 */
package com.obvinor.smokeeffect.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obvinor.smokeeffect.activity.TemplateEditActivity;
import com.obvinor.smokeeffect.activity.TemplateListActivity;
import com.obvinor.smokeeffect.dashboard.activity.VideoReelsActivity;
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme;
import com.obvinor.smokeeffect.pojo.themesdata.Theme;
import com.obvinor.smokeeffect.retrofitAllApi.RetrofitConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import unnamed.ThemeListAdapter;
import unnamed.ThemeShuffler;

@RunWith(RobolectricTestRunner.class)
public class TemplateListTest extends BrowseTestBase {
    @Before
    public void setUp() throws Exception {
        setUpApp();
    }

    @Test
    public void aCategoryListsItsTemplatesFromTheServer() throws Exception {
        Intent intent = new Intent(app, TemplateListActivity.class).putExtra("title", "Love").putExtra("category_id", "50");
        TemplateListActivity activity = Robolectric.buildActivity(TemplateListActivity.class, intent).setup().get();
        // Both the adapter and its content are awaited, since the themes arrive from the server
        // after setup.
        await(() -> activity.getAdapter() != null && !activity.getAdapter().getThemes().isEmpty());

        // The ids are compared as TreeSets, so order and duplicates are ignored and a reordered
        // list still passes.
        Set<String> expected = new TreeSet<>();
        for (CategoryTheme c : model.getCategoryThemes()) {
            if (c.getId().equals("50")) for (Theme t : c.getThemes()) expected.add(t.getThemesId());
        }
        Set<String> shown = new TreeSet<>();
        for (Theme t : activity.getAdapter().getThemes()) shown.add(t.getThemesId());
        assertEquals(expected, shown);
        assertEquals("Love", activity.getBinding().itemTitleText.getText().toString());

        // the strip's "Movie Musical", which the server holds no themes for: the answer is taken in (the list
        // refreshes without resuming the screen again) and the list stays empty
        Intent none = new Intent(app, TemplateListActivity.class).putExtra("title", "Movie Musical").putExtra("category_id", "45");
        ActivityController<TemplateListActivity> empty = Robolectric.buildActivity(TemplateListActivity.class, none);
        // A one-element array is used because the anonymous callback can change an array's
        // contents but cannot reassign a captured local variable.
        int[] resumes = {0};
        // The callbacks are registered before setup creates and resumes the activity, so the
        // resume that setup causes is counted too.
        empty.get().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity a) { resumes[0]++; }
            public void onActivityCreated(Activity a, Bundle b) {}
            public void onActivityStarted(Activity a) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            public void onActivityDestroyed(Activity a) {}
        });
        empty.setup();
        // The dispatcher of the app's OkHttp client reports how many calls are still running,
        // which tells the test when the category request has ended.
        Dispatcher calls = ((OkHttpClient) RetrofitConfig.INSTANCE.getClient().callFactory()).dispatcher();
        await(() -> empty.get().getAdapter() != null);
        // Waiting for zero running calls, and not only for the adapter, ensures the empty reply
        // has been handled before the resume count and the list are checked.
        await(() -> calls.runningCallsCount() == 0);
        assertEquals(1, resumes[0]);
        assertTrue(empty.get().getAdapter().getThemes().isEmpty());
    }

    @Test
    public void tappingATemplateOpensItsReelsOrTheEditor() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(app, TemplateListActivity.class).putExtra("title", "Birthday").putExtra("category_id", "6");
        TemplateListActivity activity = Robolectric.buildActivity(TemplateListActivity.class, intent).setup().get();
        await(() -> activity.getAdapter() != null && !activity.getAdapter().getThemes().isEmpty());

        ThemeListAdapter adapter = activity.getAdapter();
        for (int i = 0; i < adapter.getThemes().size(); i++) {
            Theme theme = adapter.getThemes().get(i);
            // getNextStartedActivity removes the intent it returns, so each pass of the loop reads
            // the intent from its own tap.
            tap(activity, adapter, i);
            Intent next = shadowOf(activity).getNextStartedActivity();
            boolean video = theme.getVideourls() != null && !theme.getVideourls().isEmpty();
            assertEquals((video ? VideoReelsActivity.class : TemplateEditActivity.class).getName(), next.getComponent().getClassName());
            assertEquals(theme.getThemesId(), next.getStringExtra("themes_id"));
            if (video) assertEquals(theme, ThemeShuffler.INSTANCE.getThemes().get(0));
        }
    }

    /** A tap on the cell at this position (the cell is made here: the layout gives the list no layout manager yet). */
    static void tap(TemplateListActivity activity, ThemeListAdapter adapter, int position) {
        // The cell is created with the adapter's theme view type, so the holder is a theme row and
        // not another row type.
        RecyclerView.ViewHolder cell = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getThemeViewType());
        adapter.onBindViewHolder(cell, position);
        long now = SystemClock.uptimeMillis();
        // The down and up events hit the same point, 10,10, and are 50 ms apart, so the view
        // receives them as a single tap.
        cell.itemView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        cell.itemView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // The looper is moved 500 ms forward so any delayed work the tap posted runs before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
