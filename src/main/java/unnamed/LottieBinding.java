/*
 * Abstract holder for a container and its animation view; the subclass constructor assigns both
 * once and they are exposed as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding for the layout_dailog_theme_sucess layout. imageView16 is taken but kept in no
 * field.
 */
public abstract class LottieBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * The root parameter becomes rootLayout and lottieSuccess becomes lottieView.
     */
    public LottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         ConstraintLayout root, ImageView imageView16, LottieAnimationView lottieSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = root;
        this.lottieView = lottieSuccess;
    }
}
