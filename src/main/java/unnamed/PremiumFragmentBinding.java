/*
 * Abstract base exposing a RecyclerView and its SwipeRefreshLayout, with static helpers that
 * inflate fragment_premium through the data-binding runtime. The subclass constructor passes both
 * views in. The plain inflate supplies the default component before the four-argument overload
 * calls inflateInternal.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvinor.smokeeffect.R;

/**
 * Base for the fragment_premium layout. It exposes the list and its swipe-to-refresh container.
 */
public abstract class PremiumFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public PremiumFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Use this overload unless a specific binding component is needed; it passes DataBindingUtil's
     * default component.
     */
    @NonNull
    public static PremiumFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PremiumFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding for fragment_premium; the cast throws
        // ClassCastException if that binding does not extend this type.
        return (PremiumFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_premium, root, attachToRoot, component);
    }
}
