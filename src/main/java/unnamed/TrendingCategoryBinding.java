/*
 * Abstract binding base exposing a single RecyclerView, with static factories that inflate the
 * adapter_treanding_cat layout and return its binding. The three-argument inflate uses the default
 * binding component and delegates to the four-argument one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvinor.smokeeffect.R;

public abstract class TrendingCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView itemList;

    public TrendingCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView itemList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
    }
    @NonNull
    public static TrendingCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrendingCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding the data binding library creates for that layout;
        // the cast fails with a ClassCastException if that binding is not a
        // TrendingCategoryBinding.
        return (TrendingCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_treanding_cat, root, attachToRoot, component);
    }


}
