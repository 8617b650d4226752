/*
 * Abstract binding base for a no-data layout that exposes its RelativeLayout as a field;
 * SearchListBinding holds one of these as its included noDataLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DataNotFoundBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout flNoDataFound;

    public DataNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgNoDataFound
        , RelativeLayout flNoDataFound
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flNoDataFound = flNoDataFound;
    }

}
