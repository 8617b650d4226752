/*
 * Opens search from the dashboard's search icon and types part of a category name. It checks that
 * exactly one match shows with the no-data view hidden, that the query text and the row are drawn
 * in light colours, and that tapping the row opens that category's template list.
 */
package com.obvinor.smokeeffect.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obvinor.smokeeffect.activity.ActivitySearch;
import com.obvinor.smokeeffect.activity.TemplateListActivity;
import com.obvinor.smokeeffect.dashboard.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ThemeSearchAdapter;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends BrowseTestBase {
    @Before
    public void setUp() throws Exception {
        setUpApp();
    }

    @Test
    public void theDashboardsSearchFindsACategoryByPartOfItsName() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.getBinding().iconSearch.performClick();
        Intent search = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ActivitySearch.class.getName(), search.getComponent().getClassName());
        // The search screen is built from the exact intent the dashboard started, so any extras
        // that intent carries reach it.
        ActivitySearch activity = Robolectric.buildActivity(ActivitySearch.class, search).setup().get();
        // binding is a static field on ActivitySearch, so it is read through the class. The
        // adapter may be set after setup returns, hence the wait.
        await(() -> ActivitySearch.binding.mSearchAdapter != null);

        // The query is uppercase and partial, so the single result, Love with id 50, shows that
        // matching ignores case and works on part of a name.
        ActivitySearch.binding.searchView.setQuery("LOV", false);
        // the typed query reads light on the screen's dark background
        TextView query = ActivitySearch.binding.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        // Color.luminance runs from 0 for black to 1 for white, so a value above 0.5 means a light
        // colour.
        assertTrue(Color.luminance(query.getCurrentTextColor()) > 0.5f);
        await(() -> ActivitySearch.binding.mSearchAdapter.getItemCount() == 1);
        assertEquals(View.GONE, ActivitySearch.binding.noDataLayout.flNoDataFound.getVisibility());

        // the row the list shows first, readable too
        ThemeSearchAdapter adapter = ActivitySearch.binding.mSearchAdapter;
        // The row is created and bound by hand on a fresh FrameLayout parent, not taken from the
        // list.
        ThemeSearchAdapter.ThemeViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        assertTrue(Color.luminance(row.getBinding().categoryName.getCurrentTextColor()) > 0.5f);
        row.itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplateListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Love", next.getStringExtra("title"));
        assertEquals("50", next.getStringExtra("category_id"));
    }
}
