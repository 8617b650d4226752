package com.obvinor.smokeeffect.browse;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.obvinor.smokeeffect.activity.TemplateListActivity;
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme;
import com.obvinor.smokeeffect.pojo.themesdata.Theme;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.TreeSet;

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
        await(() -> activity.getAdapter() != null && !activity.getAdapter().getThemes().isEmpty());

        Set<String> expected = new TreeSet<>();
        for (CategoryTheme c : model.getCategoryThemes()) {
            if (c.getId().equals("50")) for (Theme t : c.getThemes()) expected.add(t.getThemesId());
        }
        Set<String> shown = new TreeSet<>();
        for (Theme t : activity.getAdapter().getThemes()) shown.add(t.getThemesId());
        assertEquals(expected, shown);
        assertEquals("Love", activity.getBinding().itemTitleText.getText().toString());
    }
}
