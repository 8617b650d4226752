/*
 * Builds a native ad view from a template layout. Each constructor reads gnt_template_type,
 * inflates that layout into this FrameLayout and caches its child views. setStyles restyles the
 * text views from a NativeTemplateStyle. setNativeAd writes the ad's text, rating and icon into
 * those views, registers each one with the NativeAdView and finally hands the ad to it. The rating
 * bar must exist because initView disables it; the shimmer may be absent.
 */
package com.sdk.ads.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sdk.ads.R;

/**
 * Native ad template: inflates the layout named by gnt_template_type (ad_unit_admob_med when
 * absent) and binds a NativeAd's assets into the NativeAdView inside it.
 */
public class TemplateView extends FrameLayout {

    /**
     * Kept when the attribute is not set, including in the one-argument constructor, whose null
     * attribute set yields only defaults.
     */
    private int templateType = R.layout.ad_unit_admob_med;
    private NativeAdView nativeAdView;
    private TextView primaryView;
    private TextView secondaryView;
    private TextView tertiaryView;
    private RatingBar ratingBar;
    private TextView callToActionView;
    private ImageView iconView;
    private MediaView mediaView;
    private View shimmer;

    public TemplateView(Context context) {
        super(context);
        initView(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.TemplateView, 0, 0);
        try {
            templateType = a.getResourceId(R.styleable.TemplateView_gnt_template_type, templateType);
        } finally {
            // Recycled in finally, so the typed array returns to its pool even if the lookup
            // throws.
            a.recycle();
        }
        LayoutInflater.from(context).inflate(templateType, this);
        nativeAdView = findViewById(R.id.native_ad_view);
        primaryView = findViewById(R.id.primary);
        secondaryView = findViewById(R.id.secondary);
        tertiaryView = findViewById(R.id.body);
        ratingBar = findViewById(R.id.rating_bar);
        // Disabled so that the rating is shown but cannot be changed by touch.
        ratingBar.setEnabled(false);
        callToActionView = findViewById(R.id.cta);
        iconView = findViewById(R.id.icon);
        mediaView = findViewById(R.id.media_view);
        shimmer = findViewById(R.id.shimmer);
    }

    public void setStyles(NativeTemplateStyle styles) {
        ColorDrawable main = styles.getMainBackgroundColor();
        // The main background goes to the three text lines. The call to action gets null for it
        // and keeps its own background unless its own background colour is set.
        style(primaryView, main, styles.getPrimaryTextTypeface(), styles.getPrimaryTextTypefaceColor(),
                styles.getPrimaryTextSize(), styles.getPrimaryTextBackgroundColor());
        style(secondaryView, main, styles.getSecondaryTextTypeface(), styles.getSecondaryTextTypefaceColor(),
                styles.getSecondaryTextSize(), styles.getSecondaryTextBackgroundColor());
        style(tertiaryView, main, styles.getTertiaryTextTypeface(), styles.getTertiaryTextTypefaceColor(),
                styles.getTertiaryTextSize(), styles.getTertiaryTextBackgroundColor());
        style(callToActionView, null, styles.getCallToActionTextTypeface(), styles.getCallToActionTypefaceColor(),
                styles.getCallToActionTextSize(), styles.getCallToActionBackgroundColor());
        invalidate();
        // A new typeface or size can change the measured size, so a layout pass is requested as
        // well as a redraw.
        requestLayout();
    }

    /**
     * Applies the values that are set; the view's own background comes after the main one.
     */
    private static void style(TextView view, ColorDrawable main, Typeface typeface, int color, float size,
                              ColorDrawable background) {
        // The main background is set first so that the view's own one, when present, replaces it.
        // With main red and primary background blue the headline ends blue; with primary null it
        // stays red.
        if (main != null) {
            view.setBackground(main);
        }
        if (typeface != null) {
            view.setTypeface(typeface);
        }
        if (color != 0) {
            view.setTextColor(color);
        }
        if (size > 0) {
            view.setTextSize(size);
        }
        if (background != null) {
            view.setBackground(background);
        }
    }

    public void setNativeAd(NativeAd nativeAd) {
        if (shimmer != null) {
            shimmer.setVisibility(GONE);
        }
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        // Registering the views tells the NativeAdView which child shows which asset.
        nativeAdView.setCallToActionView(callToActionView);
        nativeAdView.setHeadlineView(primaryView);
        nativeAdView.setMediaView(mediaView);
        nativeAdView.setBodyView(tertiaryView);

        // The second line names the advertiser, or else the store.
        if (!TextUtils.isEmpty(advertiser)) {
            // Only one of the advertiser and store views is registered, both on the same TextView;
            // a null store leaves the line empty.
            nativeAdView.setAdvertiserView(secondaryView);
            secondaryView.setText(advertiser);
        } else {
            nativeAdView.setStoreView(secondaryView);
            secondaryView.setText(store);
        }
        primaryView.setText(nativeAd.getHeadline());
        tertiaryView.setText(nativeAd.getBody());
        callToActionView.setText(nativeAd.getCallToAction());

        // A rating takes the second line's place.
        if (starRating != null && starRating > 0) {
            secondaryView.setVisibility(GONE);
            ratingBar.setVisibility(VISIBLE);
            ratingBar.setMax(5);
            ratingBar.setRating(starRating.floatValue());
            // The second line stays registered as the advertiser or store view even while it is
            // hidden.
            nativeAdView.setStarRatingView(ratingBar);
        } else {
            // Both visibilities are set again here, so a view reused for an ad without a rating
            // shows the second line again.
            secondaryView.setVisibility(VISIBLE);
            ratingBar.setVisibility(GONE);
        }

        if (icon != null) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(icon.getDrawable());
            nativeAdView.setIconView(iconView);
        } else {
            iconView.setVisibility(GONE);
        }

        // Comes last, after every asset view is registered, because the NativeAdView binds the ad
        // to the views it holds at this call.
        nativeAdView.setNativeAd(nativeAd);
    }
}
