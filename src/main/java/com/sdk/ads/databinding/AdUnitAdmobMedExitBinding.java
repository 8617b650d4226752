/*
 * Gives typed, final references to the views of the ad_unit_admob_med_exit layout, so callers can
 * fill a native ad without looking views up by id. The root is a NativeAdView, and the views
 * inside it hold text, an icon, a rating, media and a call-to-action button. The static inflate
 * methods build a new view tree from that layout, and the bind methods wrap a tree that already
 * exists. Both routes pass the layout id to ViewDataBinding, and the subclass below hands the
 * located views to the constructor.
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

public abstract class AdUnitAdmobMedExitBinding extends ViewDataBinding {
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

  @NonNull
  public final MediaView mediaView;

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
   * Stores each view that the subclass has already located, once and for good. The int count goes
   * to ViewDataBinding unchanged; the Impl passes 0 because it observes no fields.
   */
  public AdUnitAdmobMedExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, RelativeLayout btm, AppCompatButton cta, ImageView icon, LinearLayout llIcon,
      MediaView mediaView, NativeAdView nativeAdView, TextView primary, RatingBar ratingBar,
      TextView secondary, LinearLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.btm = btm;
    this.cta = cta;
    this.icon = icon;
    this.llIcon = llIcon;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
    this.top = top;
  }

  @NonNull
  public static AdUnitAdmobMedExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks up the app-wide default component and then takes the two-argument overload, which
    // inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdUnitAdmobMedExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdUnitAdmobMedExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. With attachToRoot true the new tree is added to root. With
    // false, root only lends its layout parameters, following the usual LayoutInflater contract.
    return ViewDataBinding.<AdUnitAdmobMedExitBinding>inflateInternal(inflater, R.layout.ad_unit_admob_med_exit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdUnitAdmobMedExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdUnitAdmobMedExitBinding>inflateInternal(inflater, R.layout.ad_unit_admob_med_exit, null, false, component);
  }

  public static AdUnitAdmobMedExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdUnitAdmobMedExitBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a tree that was already inflated from the layout named by this id,
    // then narrows the result to this type.
    return (AdUnitAdmobMedExitBinding)bind(component, view, R.layout.ad_unit_admob_med_exit);
  }
}
