/*
 * Binds the ads_am_activity_native_ads_exit layout, exposing its one TemplateView as the final
 * field myTemplateLarge. The inflate overloads create a new tree and the bind overloads wrap an
 * existing one; each passes the layout id to ViewDataBinding. The subclass below finds the view
 * and passes it in.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;
import com.sdk.ads.ads.TemplateView;

public abstract class AdsAmActivityNativeAdsExitBinding extends ViewDataBinding {
  @NonNull
  public final TemplateView myTemplateLarge;

  /**
   * Receives the TemplateView that the subclass found in slot 1 and keeps it for the life of the
   * binding.
   */
  public AdsAmActivityNativeAdsExitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TemplateView myTemplateLarge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTemplateLarge = myTemplateLarge;
  }

  @NonNull
  public static AdsAmActivityNativeAdsExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to an inflate that has no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdsAmActivityNativeAdsExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsAmActivityNativeAdsExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. With a non-null root and attachToRoot true, the new tree
    // is added to root.
    return ViewDataBinding.<AdsAmActivityNativeAdsExitBinding>inflateInternal(inflater, R.layout.ads_am_activity_native_ads_exit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdsAmActivityNativeAdsExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdsAmActivityNativeAdsExitBinding>inflateInternal(inflater, R.layout.ads_am_activity_native_ads_exit, null, false, component);
  }

  public static AdsAmActivityNativeAdsExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsAmActivityNativeAdsExitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing tree inflated from this layout id, narrowed to this
    // type.
    return (AdsAmActivityNativeAdsExitBinding)bind(component, view, R.layout.ads_am_activity_native_ads_exit);
  }
}
