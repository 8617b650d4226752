/*
 * Inflates a layout holding a single SmartTabLayout and exposes it as tabLayout. The constructor
 * only forwards the binding arguments to ViewDataBinding and stores the view.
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
import com.obvinor.smokeeffect.tabViewPager.SmartTabLayout;

public abstract class DemoDistributeEvenlyBinding extends ViewDataBinding {

  @NonNull
  public final SmartTabLayout tabLayout;

  public DemoDistributeEvenlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  /**
   * With attachToParent true, the inflated root is added to parent immediately. With false, parent
   * only supplies layout params, and the caller adds the root itself.
   */
  @NonNull
  public static DemoDistributeEvenlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemoDistributeEvenlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DemoDistributeEvenlyBinding>inflateInternal(inflater, R.layout.demo_distribute_evenly, parent, attachToParent, component);
  }

}
