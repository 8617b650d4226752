/*
 * Abstract holder for a panel's close and done buttons, its root container and its RecyclerView.
 * The subclass constructor assigns each of them once, and they are exposed as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the texts_container layout; same views as TextListBinding. btnbackBgic is taken
 * but kept in no field.
 */
public abstract class ListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ConstraintLayout textPanel;
    @NonNull
    public final ImageView doneButton;
    @NonNull
    public final RecyclerView rvText;

    /**
     * Parameter names differ from field names: btncloseText fills closeButton, root fills
     * textPanel, cvTextsDone fills doneButton and numTextList fills rvText.
     */
    public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView btnbackBgic, ImageView btncloseText, ConstraintLayout root,
                             ImageView cvTextsDone, RecyclerView numTextList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = btncloseText;
        this.textPanel = root;
        this.doneButton = cvTextsDone;
        this.rvText = numTextList;
    }
}
