/*
 * Binding for the render-error dialog layout. It exposes its two image buttons and inflates the
 * dialog_render_error layout without a parent. The caller must attach the resulting root view, for
 * example as a dialog's content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;

public abstract class RenderErrorDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final ImageView imageLeft;

    public RenderErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView cancel
            , ImageView download
            , ImageView errorImg) {
        super(_bindingComponent, _root, _localFieldCount);
        // imageRight is the view passed as download and imageLeft is the one passed as cancel.
        this.imageRight = download;
        this.imageLeft = cancel;
    }

    @NonNull
    public static RenderErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RenderErrorDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means layout params from the root element are not
        // applied against a parent.
        return (RenderErrorDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_render_error, null, false, component);
    }
}
