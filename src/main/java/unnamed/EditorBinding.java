/*
 * Abstract binding for a feedback-style layout with two EditTexts, a FrameLayout container and
 * images. It carries a FeedbackViewModel variable. The constructor receives every mapped view but
 * keeps fields for only five of them. setViewState is abstract, so the concrete binding decides
 * how mViewState reaches the views.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EditorBinding extends ViewDataBinding {
  @NonNull
  public final EditText actionInput;

  @NonNull
  public final EditText bodyInput;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView txtHeader;

  @Bindable
  public FeedbackViewModel mViewState;

  public EditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText actionInput, EditText bodyInput, FrameLayout container, ImageView image,
      ImageView imgSend, ImageView ratingImage, LinearLayout rlyBottom,
      ConstraintLayout sendFeedbackLayout, TextView textView9, ConstraintLayout rateLayout,
      ImageView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionInput = actionInput;
    this.bodyInput = bodyInput;
    this.container = container;
    this.image = image;
    this.txtHeader = txtHeader;
  }

  public abstract void setViewState(@Nullable FeedbackViewModel viewState);
}
