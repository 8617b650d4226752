/*
 * Abstract binding for the trending-category layout, with a bindable Categories field that
 * subclasses must set through setCategories. Both inflate methods inflate the
 * adapter_cat_treanding layout through ViewDataBinding.inflateInternal. That call creates the
 * concrete binding for the layout, and the result is cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;
import com.obvinor.smokeeffect.pojo.Categories;

public abstract class CategoryTrendingBinding extends ViewDataBinding {

    @Bindable
    public Categories categories;

    public CategoryTrendingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind. The views then update
     * in their executeBindings.
     */
    public abstract void setCategories(@Nullable Categories categories);

    @NonNull
    public static CategoryTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component. When a parent is given, attachToRoot
        // decides whether the row is added to it.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryTrendingBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout mapping to a subclass of this type. Otherwise a
        // ClassCastException is thrown here.
        return (CategoryTrendingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_cat_treanding, root, attachToRoot, component);
    }
}
