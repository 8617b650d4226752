/*
 * Abstract base that exposes one RecyclerView and inflates fragment_main_category into a binding
 * through the data-binding runtime. The three-argument inflate delegates to the four-argument one
 * with the default component. That overload calls inflateInternal and casts the result to this
 * type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvinor.smokeeffect.R;

/**
 * Abstract base for fragment_main_category, holding only its RecyclerView.
 */
public abstract class MainCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public MainCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * Use this overload unless a specific binding component is needed; it supplies
     * DataBindingUtil's default component.
     */
    @NonNull
    public static MainCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding built for fragment_main_category extends this class;
        // otherwise it throws ClassCastException.
        return (MainCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_category, root, attachToRoot, component);
    }
}
