/*
 * Abstract data-binding holder for a text list panel. It keeps the close and done buttons, the
 * root ConstraintLayout and the RecyclerView list.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final RecyclerView textList;

  public TextListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnbackBgic, ImageView btncloseText, ConstraintLayout ConstraintLayout9,
      ImageView cvTextsDone, RecyclerView numTextList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters map by position: btncloseText to closeButton, ConstraintLayout9 to rootLayout,
    // cvTextsDone to doneButton and numTextList to textList.
    this.closeButton = btncloseText;
    this.rootLayout = ConstraintLayout9;
    this.doneButton = cvTextsDone;
    this.textList = numTextList;
  }
}
