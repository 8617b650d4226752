/*
 * Abstract holder for a title item layout. Of the five views its constructor receives, only
 * imageCategory and txttitle are kept, as iconImage and labelText.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final android.widget.TextView labelText;

    public ItemTitleBinding(
            Object _bindingComponent, View root, int localFieldCount,
            ImageView imageCategory,

            TextView textViewHead,

            ConstraintLayout titleContainer,

            TextView trygone2,

            TextView txttitle) {
        // labelText comes from txttitle, the last argument, not from textViewHead. textViewHead,
        // titleContainer and trygone2 are dropped.
        super(_bindingComponent, root, localFieldCount);
        this.iconImage = imageCategory;
        this.labelText = txttitle;
    }
}
