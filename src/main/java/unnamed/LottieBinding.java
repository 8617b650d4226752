package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Placeholder base for the layout_dailog_theme_sucess include, only so that the editor screens' bindings compile; its
 * views and fields come with the layout_dailog_theme_sucess binding.
 */
public abstract class LottieBinding extends ViewDataBinding {
    public LottieBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
