/*
 * Binding handle for sdk_default_ads_container, a layout without id'd children, so it declares no
 * view fields and callers reach the view through getRoot(). Each inflate and bind overload goes to
 * ViewDataBinding with this layout's id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Placeholder shown in an ad slot while no native ad is there; only its root is used.
 */
public abstract class SdkDefaultAdsContainerBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount, because no observable fields are bound.
   */
  public SdkDefaultAdsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SdkDefaultAdsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SdkDefaultAdsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root; with false, root only supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkDefaultAdsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SdkDefaultAdsContainerBinding>inflateInternal(inflater, R.layout.sdk_default_ads_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SdkDefaultAdsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SdkDefaultAdsContainerBinding>inflateInternal(inflater, R.layout.sdk_default_ads_container, null, false, component);
  }

  /**
   * Uses the default component, like the one-argument inflate.
   */
  public static SdkDefaultAdsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdkDefaultAdsContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of sdk_default_ads_container, because the result is cast to
    // this type.
    return (SdkDefaultAdsContainerBinding)bind(component, view, R.layout.sdk_default_ads_container);
  }
}
