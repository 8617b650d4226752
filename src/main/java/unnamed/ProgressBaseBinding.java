package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Placeholder base for the progress_dailog include, only so that the editor screens' bindings compile; its
 * views and fields come with the progress_dailog binding.
 */
public abstract class ProgressBaseBinding extends ViewDataBinding {
    public ProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
