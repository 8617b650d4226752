/*
 * Abstract binding for a layout that holds a RecyclerView inside a container, with image buttons.
 * A subclass passes the looked-up views to the constructor, and three of them are exposed as final
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView imageView;

    public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnAspectRatio
            , ImageView btnMinus
            , ConstraintLayout container
            , ConstraintLayout coontainerText
            , RecyclerView recyclerView
            , ImageView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        // The imageView field holds the view passed as btnAspectRatio, not the one named textView.
        this.imageView = btnAspectRatio;
    }
}
