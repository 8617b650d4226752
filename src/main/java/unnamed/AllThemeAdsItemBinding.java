/*
 * Binding for the item_all_theme_ads layout, which keeps its LargeTemplateView as a field. The
 * three-argument inflate passes the default binding component to the four-argument overload. That
 * overload inflates the layout through the data binding runtime and casts the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;
import com.sdk.ads.ads.LargeTemplateView;

public abstract class AllThemeAdsItemBinding extends ViewDataBinding {
  @NonNull
  public final LargeTemplateView largeTemplateView;

  public AllThemeAdsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LargeTemplateView largeTemplateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.largeTemplateView = largeTemplateView;
  }

  @NonNull
  public static AllThemeAdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllThemeAdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal returns the binding the runtime has registered for
    // R.layout.item_all_theme_ads, so this cast holds only while that layout maps to this type.
    return (AllThemeAdsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_all_theme_ads, root, attachToRoot, bindingComponent);
  }
}
