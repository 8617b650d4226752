/*
 * Typed view handles for the ads_am_activity_native_ads_temp_reels layout. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id,
 * and the data-binding library returns the binding it builds for that layout. The subclass
 * constructor then fills the four final fields from the mapped views. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), which stays null unless the app sets a
 * default.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;
import com.sdk.ads.ads.LargeTemplateView;

/**
 * Handles for ads_am_activity_native_ads_temp_reels: the three cards and the custom large template.
 * cardLargeTemplate is a LinearLayout, although the other two card fields are CardView.
 */
public abstract class AdsAmActivityNativeAdsTempReelsBinding extends ViewDataBinding {
  /**
   * All four view fields are assigned once, in the constructor, and never change afterwards.
   */
  @NonNull
  public final CardView cardLargeCustomeTemplate;

  @NonNull
  public final LinearLayout cardLargeTemplate;

  @NonNull
  public final CardView cardSmallTemplate;

  @NonNull
  public final LargeTemplateView myCustomeTemplateLarge;

  /**
   * Parameters follow alphabetical field order.
   */
  public AdsAmActivityNativeAdsTempReelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardLargeCustomeTemplate, LinearLayout cardLargeTemplate,
      CardView cardSmallTemplate, LargeTemplateView myCustomeTemplateLarge) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLargeCustomeTemplate = cardLargeCustomeTemplate;
    this.cardLargeTemplate = cardLargeTemplate;
    this.cardSmallTemplate = cardSmallTemplate;
    this.myCustomeTemplateLarge = myCustomeTemplateLarge;
  }

  @NonNull
  public static AdsAmActivityNativeAdsTempReelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view gets no parent, and no parent supplies its
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdsAmActivityNativeAdsTempReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsAmActivityNativeAdsTempReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdsAmActivityNativeAdsTempReelsBinding>inflateInternal(inflater, R.layout.ads_am_activity_native_ads_temp_reels, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdsAmActivityNativeAdsTempReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdsAmActivityNativeAdsTempReelsBinding>inflateInternal(inflater, R.layout.ads_am_activity_native_ads_temp_reels, null, false, component);
  }

  /**
   * Uses the default component, like the one-argument inflate.
   */
  public static AdsAmActivityNativeAdsTempReelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsAmActivityNativeAdsTempReelsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of ads_am_activity_native_ads_temp_reels, because the result is cast to
    // this type.
    return (AdsAmActivityNativeAdsTempReelsBinding)bind(component, view, R.layout.ads_am_activity_native_ads_temp_reels);
  }
}
