/*
 * Abstract binding for a single-text list item. It keeps the TextView passed by a subclass, and
 * its inflate methods create an instance from R.layout.item_report through
 * ViewDataBinding.inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;

public abstract class ReportItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvReportItem;

    public ReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvReportItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReportItem = tvReportItem;
    }

    @NonNull
    public static ReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component from DataBindingUtil.getDefaultComponent, which can be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding registered for item_report extending this class.
        // attachToRoot only adds the view when root is non-null.
        return (ReportItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_report, root, attachToRoot, bindingComponent);
    }

}
