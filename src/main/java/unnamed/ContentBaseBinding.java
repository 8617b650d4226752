/*
 * Abstract base for a data binding over one layout that keeps four of its views as public final
 * fields. A concrete subclass finds the views and passes them in. The constructor forwards the
 * binding component, root and observed-field count to ViewDataBinding, then stores the views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBgImage;
    @NonNull
    public final ImageView backIconImage;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ImageView selectedImage;

    /**
     * The views arrive already found and cast by the subclass. This constructor only keeps
     * references and does not change the views.
     */
    public ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backBgImage
        , ImageView backIconImage
        , ImageView btnbackBgic
        , ConstraintLayout containerLayout
        , ConstraintLayout lnrR
        , LinearLayout lnrmam
        , ImageView rightSwipe
        , ImageView selectedImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBgImage = backBgImage;
        this.backIconImage = backIconImage;
        this.containerLayout = containerLayout;
        this.selectedImage = selectedImage;
    }

}
