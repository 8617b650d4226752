/*
 * Holds the looks that TemplateView.setStyles applies. These are one main background, plus a
 * typeface, text size, text colour and background for each of four text roles: the headline, the
 * second line, the body and the call to action. The Builder creates one instance up front and
 * build hands it back.
 */
package com.sdk.ads.ads;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;

/**
 * Looks for the native ad templates. A null drawable or typeface, or a colour or size of 0, keeps
 * what the template layout sets.
 */
public class NativeTemplateStyle {
    /**
     * Goes behind the headline, second line and body only; setStyles passes null as the main
     * background for the call to action.
     */
    private ColorDrawable mainBackgroundColor;
    private Typeface callToActionTextTypeface;
    /**
     * Applied through TextView.setTextSize, so the value is in scaled pixels; values of 0 or below
     * are skipped.
     */
    private float callToActionTextSize;
    /**
     * An ARGB colour int; 0, which is fully transparent black, counts as unset and so cannot be
     * requested.
     */
    private int callToActionTypefaceColor;
    private ColorDrawable callToActionBackgroundColor;
    private Typeface primaryTextTypeface;
    private float primaryTextSize;
    private int primaryTextTypefaceColor;
    private ColorDrawable primaryTextBackgroundColor;
    /**
     * The second line shows the advertiser or, when there is none, the store.
     */
    private Typeface secondaryTextTypeface;
    private float secondaryTextSize;
    private int secondaryTextTypefaceColor;
    private ColorDrawable secondaryTextBackgroundColor;
    /**
     * The tertiary role is the ad body.
     */
    private Typeface tertiaryTextTypeface;
    private float tertiaryTextSize;
    private int tertiaryTextTypefaceColor;
    private ColorDrawable tertiaryTextBackgroundColor;

    public ColorDrawable getMainBackgroundColor() {
        return mainBackgroundColor;
    }

    public Typeface getCallToActionTextTypeface() {
        return callToActionTextTypeface;
    }

    public float getCallToActionTextSize() {
        return callToActionTextSize;
    }

    public int getCallToActionTypefaceColor() {
        return callToActionTypefaceColor;
    }

    public ColorDrawable getCallToActionBackgroundColor() {
        return callToActionBackgroundColor;
    }

    public Typeface getPrimaryTextTypeface() {
        return primaryTextTypeface;
    }

    public float getPrimaryTextSize() {
        return primaryTextSize;
    }

    public int getPrimaryTextTypefaceColor() {
        return primaryTextTypefaceColor;
    }

    public ColorDrawable getPrimaryTextBackgroundColor() {
        return primaryTextBackgroundColor;
    }

    public Typeface getSecondaryTextTypeface() {
        return secondaryTextTypeface;
    }

    public float getSecondaryTextSize() {
        return secondaryTextSize;
    }

    public int getSecondaryTextTypefaceColor() {
        return secondaryTextTypefaceColor;
    }

    public ColorDrawable getSecondaryTextBackgroundColor() {
        return secondaryTextBackgroundColor;
    }

    public Typeface getTertiaryTextTypeface() {
        return tertiaryTextTypeface;
    }

    public float getTertiaryTextSize() {
        return tertiaryTextSize;
    }

    public int getTertiaryTextTypefaceColor() {
        return tertiaryTextTypefaceColor;
    }

    public ColorDrawable getTertiaryTextBackgroundColor() {
        return tertiaryTextBackgroundColor;
    }

    public static class Builder {
        private final NativeTemplateStyle styles = new NativeTemplateStyle();

        /**
         * Every call on one Builder returns the same object, so two built styles from it are one
         * instance.
         */
        public NativeTemplateStyle build() {
            return styles;
        }
    }
}
