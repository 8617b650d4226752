/*
 * Exposes the views of the ad_unit_admob_small layout as final typed fields under a NativeAdView
 * root. Besides text, icon and rating views, it holds two AppCompatButtons (cta and ctas), a
 * MediaView together with an ImageView named mediaView1, and a LinearLayout named shimmer. The
 * inflate methods create the tree from the layout id, and the bind methods attach to an existing
 * tree. Both go through ViewDataBinding, and the subclass below supplies the views to the
 * constructor.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sdk.ads.R;

public abstract class AdUnitAdmobSmallBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final AppCompatButton ctas;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final ImageView mediaView1;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  @NonNull
  public final LinearLayout shimmer;

  /**
   * The argument order only has to match what the subclass passes; each view is assigned once here
   * and never replaced. The count is forwarded untouched, and the Impl passes 0.
   */
  public AdUnitAdmobSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, AppCompatButton cta, AppCompatButton ctas, ImageView icon,
      MediaView mediaView, ImageView mediaView1, NativeAdView nativeAdView, TextView primary,
      RatingBar ratingBar, TextView secondary, LinearLayout shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.cta = cta;
    this.ctas = ctas;
    this.icon = icon;
    this.mediaView = mediaView;
    this.mediaView1 = mediaView1;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
    this.shimmer = shimmer;
  }

  @NonNull
  public static AdUnitAdmobSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component and then reaches the component overload, which inflates
    // detached and without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdUnitAdmobSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdUnitAdmobSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here. root may be null, and then nothing is attached whatever
    // attachToRoot says. Otherwise a true value adds the new tree to root.
    return ViewDataBinding.<AdUnitAdmobSmallBinding>inflateInternal(inflater, R.layout.ad_unit_admob_small, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdUnitAdmobSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdUnitAdmobSmallBinding>inflateInternal(inflater, R.layout.ad_unit_admob_small, null, false, component);
  }

  public static AdUnitAdmobSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdUnitAdmobSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing tree by the ad_unit_admob_small layout id and narrows
    // it to this type.
    return (AdUnitAdmobSmallBinding)bind(component, view, R.layout.ad_unit_admob_small);
  }
}
