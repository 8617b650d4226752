/*
 * Checks that the category grid shows one cell for each category in the saved catalogue. It also
 * checks that tapping a cell starts the template list for that category, with the category's name
 * as the title extra and its id as the category_id extra.
 */
package com.obvinor.smokeeffect.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obvinor.smokeeffect.activity.CategoryShowActivity;
import com.obvinor.smokeeffect.activity.TemplateListActivity;
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryGridTest extends BrowseTestBase {
    @Before
    public void setUp() throws Exception {
        setUpApp();
    }

    @Test
    public void tappingACategoryOpensItsTemplateList() throws Exception {
        CategoryShowActivity activity = Robolectric.buildActivity(CategoryShowActivity.class).setup().get();
        RecyclerView grid = activity.getBinding().itemList;
        // Laying the view tree out is what makes the RecyclerView create its rows. Without it,
        // findViewHolderForAdapterPosition below would find no holder to click.
        layout(activity.getWindow().getDecorView());
        assertEquals(model.getCategoryThemes().size(), grid.getAdapter().getItemCount());

        // Position 1 is tapped rather than 0, so the catalogue must hold at least two categories,
        // and a click that always opened the first one would fail.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();

        CategoryTheme category = model.getCategoryThemes().get(1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplateListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(category.getCategoryName(), next.getStringExtra("title"));
        assertEquals(category.getId(), next.getStringExtra("category_id"));
    }
}
