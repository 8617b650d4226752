/*
 * Keeps typed references to one Lottie animation view and one image view from a layout's view
 * tree. The container argument passed to the constructor is not stored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obvinor.smokeeffect.utils.Container;

public abstract class LottieContainerBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final ImageView imageView;

    public LottieContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottieView, ImageView imageView, Container container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.imageView = imageView;
    }

}
