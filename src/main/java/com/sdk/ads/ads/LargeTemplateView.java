/*
 * Hosts a native ad template inflated from a layout resource chosen by XML attributes, and binds a
 * NativeAd into it. The constructors that take attributes call initView, which reads the template
 * attributes and inflates the layout into this frame. onFinishInflate then looks up the child
 * views, so setNativeAd and setStyles need that to have finished first. setNativeAd fills the
 * views from the ad, registers each one with the NativeAdView and hands the ad over last. A
 * blurred copy of the ad's main image goes into a second image view, either at once for video ads
 * or when the MediaView adds an image child; setStyles stores a style object and applies its set
 * values.
 */
package com.sdk.ads.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sdk.ads.R;

public class LargeTemplateView extends FrameLayout {

    /**
     * Layout inflated by initView unless the XML sets the template type attribute.
     */
    private int templateType = R.layout.ad_unit_admob_med_custome;
    private int templateMinHeight = 120;
    private NativeAd nativeAd;
    private NativeAdView nativeAdView;
    private Context mContext;
    private TextView primaryView;
    private TextView secondaryView;
    private TextView tertiaryView;
    private RatingBar ratingBar;
    private AppCompatButton callToActionView;
    private ImageView iconView;
    private NativeTemplateStyle styles;
    private MediaView mediaView;
    /**
     * Backdrop image view that receives the blurred main image; it is separate from the MediaView
     * that the ad SDK fills.
     */
    private ImageView mediaView1;

    /**
     * Placeholder shown until an ad arrives; setNativeAd hides it only when the layout has one.
     */
    private RelativeLayout shimmer;

    public LargeTemplateView(Context context) {
        super(context);
    }

    public LargeTemplateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public LargeTemplateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @SuppressLint("NewApi")
    public LargeTemplateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context,attrs,defStyleAttr,defStyleRes);
        initView(context,attrs);
    }


    /**
     * True only when a store is given and no advertiser is. For example, store "S" with advertiser
     * null or "" gives true, while any non-empty advertiser gives false.
     */
    private boolean adHasOnlyStore(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    /**
     * Requires styles to be set. Each value is applied only when it is set (non-null for drawables
     * and typefaces, non-zero for colors, positive for sizes) and only to views the layout
     * contains. The main background goes on first, so a per-view text background applied later
     * replaces it on that view. For example, a main background plus a primary text background
     * leaves the primary view with its own background and the other two with the main one.
     */
    private void applyStyles() {
        ColorDrawable mainBackground = styles.getMainBackgroundColor();
        if (mainBackground != null) {
            if (primaryView != null) {
                primaryView.setBackground(mainBackground);
            }
            if (secondaryView != null) {
                secondaryView.setBackground(mainBackground);
            }
            if (tertiaryView != null) {
                tertiaryView.setBackground(mainBackground);
            }
        }
        Typeface primaryTextTypeface = styles.getPrimaryTextTypeface();
        if (primaryTextTypeface != null) {
            if (primaryView != null) {
                primaryView.setTypeface(primaryTextTypeface);
            }
        }
        Typeface secondaryTextTypeface = styles.getSecondaryTextTypeface();
        if (secondaryTextTypeface != null) {
            if (secondaryView != null) {
                secondaryView.setTypeface(secondaryTextTypeface);
            }
        }
        Typeface tertiaryTextTypeface = styles.getTertiaryTextTypeface();
        if (tertiaryTextTypeface != null) {
            if (tertiaryView != null) {
                tertiaryView.setTypeface(tertiaryTextTypeface);
            }
        }
        Typeface callToActionTextTypeface = styles.getCallToActionTextTypeface();
        if (callToActionTextTypeface != null) {
            if (callToActionView != null) {
                callToActionView.setTypeface(callToActionTextTypeface);
            }
        }

        int primaryTextTypefaceColor = styles.getPrimaryTextTypefaceColor();
        if (primaryTextTypefaceColor != 0) {
            if (primaryView != null) {
                primaryView.setTextColor(primaryTextTypefaceColor);
            }
        }
        int secondaryTextTypefaceColor = styles.getSecondaryTextTypefaceColor();
        if (secondaryTextTypefaceColor != 0) {
            if (secondaryView != null) {
                secondaryView.setTextColor(secondaryTextTypefaceColor);
            }
        }
        int tertiaryTextTypefaceColor = styles.getTertiaryTextTypefaceColor();
        if (tertiaryTextTypefaceColor != 0) {
            if (tertiaryView != null) {
                tertiaryView.setTextColor(tertiaryTextTypefaceColor);
            }
        }
        int callToActionTypefaceColor = styles.getCallToActionTypefaceColor();
        if (callToActionTypefaceColor != 0) {
            if (callToActionView != null) {
                callToActionView.setTextColor(callToActionTypefaceColor);
            }
        }
        float callToActionTextSize = styles.getCallToActionTextSize();
        if (callToActionTextSize > 0) {
            if (callToActionView != null) {
                callToActionView.setTextSize(callToActionTextSize);
            }
        }
        float primaryTextSize = styles.getPrimaryTextSize();
        if (primaryTextSize > 0) {
            if (primaryView != null) {
                primaryView.setTextSize(primaryTextSize);
            }
        }
        float secondaryTextSize = styles.getSecondaryTextSize();
        if (secondaryTextSize > 0) {
            if (secondaryView != null) {
                secondaryView.setTextSize(secondaryTextSize);
            }
        }
        float tertiaryTextSize = styles.getTertiaryTextSize();
        if (tertiaryTextSize > 0) {
            if (tertiaryView != null) {
                tertiaryView.setTextSize(tertiaryTextSize);
            }
        }
        ColorDrawable callToActionBackgroundColor =
                styles.getCallToActionBackgroundColor();
        if (callToActionBackgroundColor != null) {
            if (callToActionView != null) {
                callToActionView.setBackground(callToActionBackgroundColor);
            }
        }
        ColorDrawable primaryTextBackgroundColor =
                styles.getPrimaryTextBackgroundColor();
        if (primaryTextBackgroundColor != null) {
            if (primaryView != null) {
                primaryView.setBackground(primaryTextBackgroundColor);
            }
        }
        ColorDrawable secondaryTextBackgroundColor =
                styles.getSecondaryTextBackgroundColor();
        if (secondaryTextBackgroundColor != null) {
            if (secondaryView != null) {
                secondaryView.setBackground(secondaryTextBackgroundColor);
            }
        }
        ColorDrawable tertiaryTextBackgroundColor =
                styles.getTertiaryTextBackgroundColor();
        if (tertiaryTextBackgroundColor != null) {
            if (tertiaryView != null) {
                tertiaryView.setBackground(tertiaryTextBackgroundColor);
            }
        }

        // Redraws and re-measures, since new text sizes and typefaces can change the views'
        // dimensions.
        invalidate();
        requestLayout();
    }

    private void initView(Context context, AttributeSet attributeSet) {
        // Kept for the blur calls, which need a Context.
        this.mContext  = context;
        TypedArray a =
                context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.TemplateView, 0, 0);
        try {
            // Attributes missing from the XML keep the field defaults.
            templateType = a.getResourceId(R.styleable.TemplateView_gnt_template_type, templateType);
            templateMinHeight = a.getResourceId(R.styleable.TemplateView_gnt_template_min_height, templateMinHeight);

        } finally {
            // The TypedArray is recycled even if reading an attribute throws.
            a.recycle();
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        // Inflates with this view as the parent and attaches the result, so the template's views
        // become children that onFinishInflate can find.
        inflater.inflate(templateType, this);
    }

    /**
     * Call only after setNativeAd; before that nativeAd is null and this throws.
     */
    public void destroyNativeAd() {
        nativeAd.destroy();
    }

    /**
     * Null until onFinishInflate has run.
     */
    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    @Override
    public void onFinishInflate() {
        // Every id here except shimmer is later used without a null check, so a template layout
        // must contain them all; shimmer and the body view are optional.
        super.onFinishInflate();
        nativeAdView = (NativeAdView) findViewById(R.id.native_ad_view);
        primaryView = (TextView) findViewById(R.id.primary);
        secondaryView = (TextView) findViewById(R.id.secondary);
        tertiaryView = (TextView) findViewById(R.id.body);
        ratingBar = (RatingBar) findViewById(R.id.rating_bar);
        // Disabled so the bar only displays the ad's rating and cannot be changed by touch.
        ratingBar.setEnabled(false);
        callToActionView = (AppCompatButton) findViewById(R.id.cta);
        iconView = (ImageView) findViewById(R.id.icon);
        mediaView = (MediaView) findViewById(R.id.media_view);
        mediaView1 = (ImageView) findViewById(R.id.media_view1);
        shimmer = (RelativeLayout) findViewById(R.id.shimmer);

        // The ad SDK adds its image or video child to the MediaView after binding, so reacting
        // here lets the blurred backdrop follow an image ad.
        mediaView.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                String backgroundColor = child.getBackground()+"";
                Log.e("background",backgroundColor);

                try {
                    if(child instanceof  ImageView){
                        // Throws if the main image is not a BitmapDrawable or no ad is set yet;
                        // the catch below prints it and the backdrop stays as it was.
                        Bitmap bitmap = ((BitmapDrawable)nativeAd.getMediaContent().getMainImage()).getBitmap();
                        // Passes a blur radius of 25 to the blur helper, the same value used in
                        // setNativeAd.
                        Bitmap filterBitmap  = BlurBuilder.blurRenderScript(mContext,bitmap,25);
                        mediaView1.setImageBitmap(filterBitmap);

                    }else if(child instanceof VideoView){
                        Log.e("videoView","yes");

                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onChildViewRemoved(View parent, View child) {

            }
        });

    }

    public void setNativeAd(NativeAd nativeAd) {
        // Stored first so the hierarchy listener and destroyNativeAd can reach it.
        this.nativeAd = nativeAd;
        if(shimmer!=null){
            shimmer.setVisibility(GONE);
        }

        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();
        // Asset views are registered with the NativeAdView here, before the final setNativeAd call
        // binds the ad to them.
        nativeAdView.setCallToActionView(callToActionView);
        nativeAdView.setHeadlineView(primaryView);
        nativeAdView.setMediaView(mediaView);
        // secondaryView ends up hidden on every path below, even when it is given store or
        // advertiser text.
        secondaryView.setVisibility(View.GONE);

        // For video ads the backdrop is blurred right away from the main image; the instanceof
        // check guards the cast that the listener path leaves to its catch.
        if(nativeAd.getMediaContent().getVideoController().hasVideoContent()
                && nativeAd.getMediaContent().getMainImage() instanceof BitmapDrawable){

            Bitmap bitmap = ((BitmapDrawable)nativeAd.getMediaContent().getMainImage()).getBitmap();
            Bitmap filterBitmap  = BlurBuilder.blurRenderScript(mContext,bitmap,25);
            mediaView1.setImageBitmap(filterBitmap);

        }


        // Chooses what the secondary view shows. A store alone gives the store name, and any
        // advertiser gives the advertiser name in place of the store; otherwise the text is empty.
        if (adHasOnlyStore(nativeAd)) {
            nativeAdView.setStoreView(secondaryView);
        } else if (!TextUtils.isEmpty(advertiser)) {
            nativeAdView.setAdvertiserView(secondaryView);
            store = advertiser;
        } else {
            store = "";
        }

        primaryView.setText(headline);
        callToActionView.setText(cta);
        // A null or zero rating means none; the bar is then hidden and is not registered with the
        // NativeAdView.
        if (starRating != null && starRating > 0){
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setMax(5);
            // Converts the value through a string; for example 4.5 becomes "4.5" and then 4.5f.
            ratingBar.setRating(Float.valueOf(String.valueOf(starRating)));
            nativeAdView.setStarRatingView(ratingBar);

            secondaryView.setText(store);
            secondaryView.setVisibility(View.GONE);
        } else{
            secondaryView.setVisibility(View.GONE);
            ratingBar.setVisibility(View.GONE);
        }

        if (icon != null) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(icon.getDrawable());
            nativeAdView.setIconView(iconView);
        } else {
            iconView.setVisibility(View.GONE);
        }

        // Unlike the other views, the body view is allowed to be absent from a template.
        if (tertiaryView != null) {
            tertiaryView.setText(body);
            nativeAdView.setBodyView(tertiaryView);
        }

        // Must come last, so the NativeAdView already knows every asset view when it binds the ad.
        nativeAdView.setNativeAd(nativeAd);
    }


    /**
     * Call after inflation so the looked-up views exist; styles must not be null.
     */
    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
        applyStyles();
    }

}
