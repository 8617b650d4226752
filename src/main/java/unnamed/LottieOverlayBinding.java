/*
 * Abstract data-binding base for an overlay that keeps a Lottie animation view and three image
 * views as public fields, set once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieOverlayBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView removeView;
    @NonNull
    public final ImageView watermarkView;
    @NonNull
    public final ImageView badgeView;

    /**
     * badgeView takes the watermarkText argument, which is typed as an ImageView; the LinearLayout
     * and ConstraintLayout arguments are not stored.
     */
    public LottieOverlayBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView lottieView, ImageView removeWatermark, ImageView watermarkImage, ImageView watermarkText, LinearLayout animationShareOptSingleCam, ConstraintLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = lottieView;
        this.removeView = removeWatermark;
        this.watermarkView = watermarkImage;
        this.badgeView = watermarkText;
    }
}
