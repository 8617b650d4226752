/*
 * Inflates every layout id registered in the app's and the ads library's generated binder mappers,
 * read by reflection. Each must yield a binding that is also found from its root view. A second
 * test binds item_dash_list with a locked theme and changes one condition at a time to check when
 * the lock image shows.
 */
package com.obvinor.smokeeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.pojo.themesdata.Theme;
import com.obvinor.smokeeffect.utils.AppPrefs;
import com.obvinor.smokeeffect.utils.Shared;
import com.sdk.ads.localSave.ModelPrefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.ItemDashListBinding;

/** The data-binding layer: every layout the two mappers register, and a theme card's lock rule. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * AppTheme wraps the application so layouts that need its theme attributes can inflate.
     */
    final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    static SparseIntArray layouts(Class<?> mapper) throws Exception {
        Field f = mapper.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        f.setAccessible(true);
        // The field is static, so it is read with a null receiver.
        return (SparseIntArray) f.get(null);
    }

    @Test
    public void everyRegisteredLayoutInflatesToItsBinding() throws Exception {
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (Class<?> mapper : new Class<?>[]{com.obvinor.smokeeffect.DataBinderMapperImpl.class, com.sdk.ads.DataBinderMapperImpl.class}) {
            SparseIntArray lookup = layouts(mapper);
            // count rises once per layout across both mappers, whether inflating it fails or not.
            for (int i = 0; i < lookup.size(); i++, count++) {
                int layout = lookup.keyAt(i);
                String name = context.getResources().getResourceEntryName(layout);
                try {
                    // The unattached parent supplies layout params without adding the view.
                    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, new FrameLayout(context), false);
                    assertNotNull(name, binding);
                    assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
                } catch (Throwable e) {
                    // Failures are collected, not thrown, so one run names every layout that
                    // breaks.
                    failed.add(name + ": " + e);
                }
            }
        }
        // The two mappers must register 82 layouts together.
        assertEquals(82, count);
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    @Test
    public void themeCardShowsItsLockOnlyWhenLockedNotUnlockedAndNotBought() {
        ItemDashListBinding card = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_dash_list, new FrameLayout(context), false);
        ModelPrefrences modelPrefs = new ModelPrefrences(context);
        Shared shared = new Shared(context);
        Theme theme = new Theme();
        theme.setThemesId("7");
        theme.setLocked("1");
        card.setAppPrefs(new AppPrefs(context));
        card.setModelPrefs(modelPrefs);
        card.setShared(shared);
        card.setTheme(theme);
        card.executePendingBindings();
        // Theme 7 is marked locked, is not in the premium list and nothing is bought, so the lock
        // shows.
        assertEquals(View.VISIBLE, card.imageTwo.getVisibility());

        theme.setLocked("0");
        card.setTheme(theme);
        card.executePendingBindings();
        // Locked "0" hides it.
        assertEquals(View.GONE, card.imageTwo.getVisibility());

        theme.setLocked("1");
        ArrayList<String> unlocked = new ArrayList<>();
        unlocked.add("7");
        // The same Shared is passed again after its list changes, so the card binds with theme 7
        // unlocked.
        shared.setPremiumThemeId(unlocked);
        card.setShared(shared);
        card.executePendingBindings();
        assertEquals(View.GONE, card.imageTwo.getVisibility());

        shared.setPremiumThemeId(new ArrayList<>());
        // commit writes the purchase flag synchronously before the card rebinds; with the premium
        // list emptied, the purchase alone must hide the lock.
        modelPrefs.edit.putBoolean("purchase", true).commit();
        card.setModelPrefs(modelPrefs);
        card.executePendingBindings();
        assertEquals(View.GONE, card.imageTwo.getVisibility());
    }
}
