package com.obvinor.smokeeffect.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.obvinor.smokeeffect.activity.ActivitySearch;
import com.obvinor.smokeeffect.activity.TemplateListActivity;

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
    public void typingPartOfANameFindsThatCategory() throws Exception {
        ActivitySearch activity = Robolectric.buildActivity(ActivitySearch.class).setup().get();
        await(() -> ActivitySearch.binding.mSearchAdapter != null);

        ActivitySearch.binding.searchView.setQuery("LOV", false);
        await(() -> ActivitySearch.binding.mSearchAdapter.getItemCount() == 1);
        assertEquals(View.GONE, ActivitySearch.binding.noDataLayout.flNoDataFound.getVisibility());

        // the row the list shows first (made here: the layout gives the list no layout manager yet)
        ThemeSearchAdapter adapter = ActivitySearch.binding.mSearchAdapter;
        ThemeSearchAdapter.ThemeViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        row.itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplateListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Love", next.getStringExtra("title"));
        assertEquals("50", next.getStringExtra("category_id"));
    }
}
