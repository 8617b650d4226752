/*
 * Abstract base for a video list screen. It keeps the RecyclerView and SwipeRefreshLayout a
 * subclass passes in. Its static inflate methods build the binding from
 * R.layout.fragment_all_video, with the three-argument form supplying the default DataBindingUtil
 * component to the four-argument form.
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

public abstract class VideoListBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Both views must come in this order, list first. The root and the observable field count go
     * to ViewDataBinding.
     */
    public VideoListBaseBinding(
            Object _bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerViewData,
            SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerViewData;
        this.swipeRefresh = swipeRefreshLayout;
    }

    @NonNull
    public static VideoListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_all_video into root, attaching only when attachToRoot
        // is true, and returns the binding made for that layout.
        return inflateInternal(inflater, R.layout.fragment_all_video, root, attachToRoot, component);
    }
}
