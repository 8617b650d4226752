/*
 * Abstract data-binding holder for a layout with a Lottie animation. It exposes that animation
 * view and a ConstraintLayout under fixed field names.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieItemBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout rootLayout;

  public LottieItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCloseSmokeList, LottieAnimationView lottieRemoveAlert,
      ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    // lottieRemoveAlert is stored as animationView, and parent is stored as rootLayout.
    this.animationView = lottieRemoveAlert;
    this.rootLayout = parent;
  }
}
