/*
 * Abstract binding holder exposing a frame container, an image, a nested RecyclerView and a title
 * TextView; each is assigned once in the constructor and stays fixed for the binding's lifetime.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView itemTitleText;

  /**
   * Views arrive positionally in this parameter order; the base class is initialised with the
   * component, root and observable-field count before the fields are set.
   */
  public RecyclerLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView itemImage, RecyclerView itemRecyclerView,
      ConstraintLayout itemRoot, TextView itemTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.itemImage = itemImage;
    this.itemRecyclerView = itemRecyclerView;
    this.itemTitleText = itemTitleText;
  }
}
