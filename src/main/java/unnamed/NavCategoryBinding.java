/*
 * Abstract base for a navigation category item. It keeps the icon view and declares two @Bindable
 * variables, prefs and category, whose setters subclasses implement. Its static inflate methods
 * build the binding from R.layout.adapter_nav_cat: the three-argument form passes the default
 * DataBindingUtil component to the four-argument form, which inflates through inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;
import com.obvinor.smokeeffect.pojo.Categories;
import com.obvinor.smokeeffect.utils.AppPrefs;

public abstract class NavCategoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconImage;

    /**
     * Public fields written by NavCategoryItemBinding's setters and read there during
     * executeBindings to build the icon URL and the name text.
     */
    @Bindable
    public AppPrefs prefs;
    @Bindable
    public Categories category;

    public NavCategoryBinding(
            Object _bindingComponent, View root, int localFieldCount,
            ImageView iconImage) {
        super(_bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
    }

    @NonNull
    public static NavCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates adapter_nav_cat into root, attaching only when attachToRoot is
        // true, and returns the binding made for that layout.
        return inflateInternal(inflater, R.layout.adapter_nav_cat, root, attachToRoot, component);
    }

    public abstract void setPrefs(@Nullable AppPrefs prefs);

    public abstract void setCategory(@Nullable Categories category);
}
