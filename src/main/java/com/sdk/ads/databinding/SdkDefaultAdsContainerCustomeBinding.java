/*
 * Binding handle for sdk_default_ads_container_custome, a layout with no id'd children, so the
 * class has no view fields and callers work with getRoot(). Each inflate and bind overload calls
 * ViewDataBinding with this layout's id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), which is null unless the app sets one.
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
public abstract class SdkDefaultAdsContainerCustomeBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount, as this layout binds no observable fields.
   */
  public SdkDefaultAdsContainerCustomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SdkDefaultAdsContainerCustomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SdkDefaultAdsContainerCustomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root; with false, root only supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkDefaultAdsContainerCustomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SdkDefaultAdsContainerCustomeBinding>inflateInternal(inflater, R.layout.sdk_default_ads_container_custome, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SdkDefaultAdsContainerCustomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SdkDefaultAdsContainerCustomeBinding>inflateInternal(inflater, R.layout.sdk_default_ads_container_custome, null, false, component);
  }

  /**
   * Uses the default component, like the one-argument inflate.
   */
  public static SdkDefaultAdsContainerCustomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdkDefaultAdsContainerCustomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of sdk_default_ads_container_custome, because the result is cast to
    // this type.
    return (SdkDefaultAdsContainerCustomeBinding)bind(component, view, R.layout.sdk_default_ads_container_custome);
  }
}
