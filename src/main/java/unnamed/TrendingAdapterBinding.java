/*
 * Abstract binding for the adapter_trending_main layout. It holds a TemplateView, a nested
 * RecyclerView and two text views, plus a bindable CategoryTheme. The static inflate overloads
 * create it through the data binding runtime, and the three-argument form passes the default
 * binding component to the four-argument one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvinor.smokeeffect.R;
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme;
import com.sdk.ads.ads.TemplateView;

public abstract class TrendingAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final TextView titleText;

  @Bindable
  public CategoryTheme mCategoryTheme;

  public TrendingAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView templateView, RecyclerView categoryList, TextView titleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templateView = templateView;
    this.categoryList = categoryList;
    this.titleText = titleText;
    this.countText = countText;
  }

  /**
   * Left to the concrete binding, which stores the theme in mCategoryTheme for its views.
   */
  public abstract void setCategoryTheme(@Nullable CategoryTheme categoryTheme);

  @NonNull
  public static TrendingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrendingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds only while the runtime maps adapter_trending_main to this binding type.
    return (TrendingAdapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_trending_main, root, attachToRoot, bindingComponent);
  }
}
