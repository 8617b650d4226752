/*
 * Abstract binding for a text separator row that exposes only its divider line view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextSeparatorBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    public TextSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView labelText
            , View line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = line;
    }
}
