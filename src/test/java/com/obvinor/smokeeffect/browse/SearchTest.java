package com.obvinor.smokeeffect.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obvinor.smokeeffect.activity.ActivitySearch;
import com.obvinor.smokeeffect.activity.TemplateListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        assertEquals(View.GONE, ActivitySearch.binding.noDataLayout.noResultLayout.getVisibility());

        layout(activity.getWindow().getDecorView());
        ActivitySearch.binding.resultsList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplateListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Love", next.getStringExtra("title"));
        assertEquals("50", next.getStringExtra("category_id"));
    }
}
