/*
 * Gives typed access to the views of the inflated ad_unit_admob_med_custome_reels layout for a
 * Google Mobile Ads native ad. Its views are a NativeAdView root, a MediaView with a plain
 * ImageView beside it, an icon in its own LinearLayout, title, body and secondary texts, a rating
 * bar, and one CTA button. The subclass sets all twelve references once through the constructor.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload ends in ViewDataBinding.bind; a missing component means
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AdUnitAdmobMedCustomeReelsBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final RelativeLayout btm;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llIcon;

  /**
   * The Mobile Ads media view; mediaView1 below is a separate plain ImageView from the same
   * layout.
   */
  @NonNull
  public final MediaView mediaView;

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
  public final LinearLayout top;

  /**
   * The subclass passes 0 for _localFieldCount, and passes the views in field order rather than in
   * the order of the id table.
   */
  public AdUnitAdmobMedCustomeReelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body, RelativeLayout btm, AppCompatButton cta, ImageView icon,
      LinearLayout llIcon, MediaView mediaView, ImageView mediaView1, NativeAdView nativeAdView,
      TextView primary, RatingBar ratingBar, TextView secondary, LinearLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.btm = btm;
    this.cta = cta;
    this.icon = icon;
    this.llIcon = llIcon;
    this.mediaView = mediaView;
    this.mediaView1 = mediaView1;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
    this.top = top;
  }

  @NonNull
  public static AdUnitAdmobMedCustomeReelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdUnitAdmobMedCustomeReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdUnitAdmobMedCustomeReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdUnitAdmobMedCustomeReelsBinding>inflateInternal(inflater, R.layout.ad_unit_admob_med_custome_reels, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdUnitAdmobMedCustomeReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdUnitAdmobMedCustomeReelsBinding>inflateInternal(inflater, R.layout.ad_unit_admob_med_custome_reels, null, false, component);
  }

  /**
   * Wraps an existing view inflated from ad_unit_admob_med_custome_reels instead of inflating a
   * new one.
   */
  public static AdUnitAdmobMedCustomeReelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdUnitAdmobMedCustomeReelsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdUnitAdmobMedCustomeReelsBinding)bind(component, view, R.layout.ad_unit_admob_med_custome_reels);
  }
}
