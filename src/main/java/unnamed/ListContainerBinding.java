/*
 * Abstract binding base that exposes a frame, a RecyclerView and a placeholder image from one
 * layout. A concrete subclass finds these views and hands them to the constructor, which stores
 * them once ViewDataBinding is set up.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ImageView placeholderImage;

    /**
     * The subclass casts each view to the parameter's type, so a view passed in the wrong slot
     * fails with a ClassCastException at construction.
     */
    public ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView itemList
        , FrameLayout containerFrame
        , ImageView placeholderImage
        , TextView textTitle
        , androidx.constraintlayout.widget.ConstraintLayout topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.containerFrame = containerFrame;
        this.placeholderImage = placeholderImage;
    }
}
