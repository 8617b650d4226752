/*
 * Abstract binding base that accepts a binding component, root view, local field count and seven
 * views, and passes only the first three to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlayRazorBase extends ViewDataBinding {

    public PlayRazorBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgCancle
            , LinearLayout llPlay
            , LinearLayout llRazor
            , TextView tvDis
            , TextView tvOldrazor
            , TextView tvPlay
            , TextView tvRazor
    ) {
        // RazorPlayBinding passes 0 for the local field count, so the base tracks no observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
