package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Placeholder base for the texts_container include, only so that the editor screens' bindings compile; its
 * views and fields come with the texts_container binding.
 */
public abstract class ListHeaderBinding extends ViewDataBinding {
    public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
