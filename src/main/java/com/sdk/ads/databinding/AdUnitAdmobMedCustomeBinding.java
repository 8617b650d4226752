/*
 * Gives typed access to the views of the inflated ad_unit_admob_med_custome layout for showing a
 * Google Mobile Ads native ad. It holds the usual ad views: a NativeAdView root, a MediaView, an
 * icon, texts, a rating bar and a CTA button. It also holds a plain ImageView beside the
 * MediaView, a second AppCompatButton, and a ShimmerLayout inside a RelativeLayout. The subclass
 * supplies every reference once through the constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sdk.ads.R;

import xyz.peridy.shimmerlayout.ShimmerLayout;

public abstract class AdUnitAdmobMedCustomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout botam;

  /**
   * Comes from the xyz.peridy.shimmerlayout library; this is the only field whose type is neither
   * a platform, AppCompat nor Mobile Ads view.
   */
  @NonNull
  public final ShimmerLayout bott;

  @NonNull
  public final RelativeLayout btm;

  @NonNull
  public final AppCompatButton cta;

  /**
   * A second AppCompatButton, separate from cta; each one is its own view in the layout.
   */
  @NonNull
  public final AppCompatButton ctas;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final MediaView mediaView;

  /**
   * A plain ImageView, separate from the MediaView above; both come from the layout, so callers
   * must pick the one they fill.
   */
  @NonNull
  public final ImageView mediaView1;

  /**
   * The root of the layout, since the subclass casts binding slot 0 to this type.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  @NonNull
  public final RelativeLayout shimmer;

  @NonNull
  public final LinearLayout top;

  /**
   * Parameters follow the field order, not the order of the view ids, so the subclass has to cast
   * each slot into the matching position.
   */
  public AdUnitAdmobMedCustomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, LinearLayout botam, ShimmerLayout bott, RelativeLayout btm,
      AppCompatButton cta, AppCompatButton ctas, ImageView icon, LinearLayout llIcon,
      MediaView mediaView, ImageView mediaView1, NativeAdView nativeAdView, TextView primary,
      RatingBar ratingBar, TextView secondary, RelativeLayout shimmer, LinearLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.botam = botam;
    this.bott = bott;
    this.btm = btm;
    this.cta = cta;
    this.ctas = ctas;
    this.icon = icon;
    this.llIcon = llIcon;
    this.mediaView = mediaView;
    this.mediaView1 = mediaView1;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
    this.shimmer = shimmer;
    this.top = top;
  }

  @NonNull
  public static AdUnitAdmobMedCustomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdUnitAdmobMedCustomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdUnitAdmobMedCustomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdUnitAdmobMedCustomeBinding>inflateInternal(inflater, R.layout.ad_unit_admob_med_custome, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdUnitAdmobMedCustomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdUnitAdmobMedCustomeBinding>inflateInternal(inflater, R.layout.ad_unit_admob_med_custome, null, false, component);
  }

  /**
   * Wraps a view already inflated from ad_unit_admob_med_custome instead of inflating a new one.
   */
  public static AdUnitAdmobMedCustomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdUnitAdmobMedCustomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdUnitAdmobMedCustomeBinding)bind(component, view, R.layout.ad_unit_admob_med_custome);
  }
}
