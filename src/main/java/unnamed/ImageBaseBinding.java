/*
 * Abstract binding for activity_comming_soon that keeps one ImageView. Its static helpers inflate
 * that layout or bind an existing view through the default DataBindingComponent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;

/**
 * Base binding for the coming-soon screen; image is the back button.
 */
public abstract class ImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    public ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ImageBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the root detached for the caller to
        // place.
        return ViewDataBinding.<ImageBaseBinding>inflateInternal(inflater, R.layout.activity_comming_soon, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ImageBaseBinding bind(@NonNull View view) {
        // The cast assumes view is the root of activity_comming_soon.
        return (ImageBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_comming_soon);
    }
}
