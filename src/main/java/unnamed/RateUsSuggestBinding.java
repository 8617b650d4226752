/*
 * Abstract binding for the rate_us_suggest_dailog layout, keeping a close icon, a text input, the
 * root ConstraintLayout and a submit image. The three-argument inflate passes the default binding
 * component to the four-argument overload. That overload inflates the layout through the data
 * binding runtime and casts the result. The constructor also receives suggestionLabel and
 * txtHeader but keeps no field for them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;

public abstract class RateUsSuggestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText experienceLabel;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView submitButton;

  public RateUsSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, EditText experienceLabel, ConstraintLayout rootLayout,
      ImageView suggestionLabel, ImageView submitButton, ImageView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.experienceLabel = experienceLabel;
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
  }

  @NonNull
  public static RateUsSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RateUsSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds only while the runtime maps rate_us_suggest_dailog to this binding type.
    return (RateUsSuggestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rate_us_suggest_dailog, root, attachToRoot, bindingComponent);
  }
}
