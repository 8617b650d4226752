/*
 * Sizes a FrameLayout to the aspect ratio held in TimeFormat's static fields, which must be set
 * before layout runs.
 */
package com.obvinor.smokeeffect.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class Container extends FrameLayout {

    public Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int originalWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int originalHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        // A ratio width of 16 keeps the offered width and derives the height: with
        // aspectRatioHeight 9, a width of 1080 gives 1080*9/16 = 607 after integer division.
        if (TimeFormat.aspectRatioWidth == 16) {
            int calculatedWidth = originalWidth;
            int calculatedHeight = calculatedWidth * TimeFormat.aspectRatioHeight / TimeFormat.aspectRatioWidth;
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(calculatedWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(calculatedHeight, View.MeasureSpec.EXACTLY));
        } else if (TimeFormat.aspectRatioWidth == 9) {
            // A ratio width of 9 keeps the offered height and derives the width: with
            // aspectRatioHeight 16, a height of 1920 gives 9*1920/16 = 1080.
            int calculatedWidth = TimeFormat.aspectRatioWidth * originalHeight / TimeFormat.aspectRatioHeight;
            int calculatedHeight = originalHeight;
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(calculatedWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(calculatedHeight, View.MeasureSpec.EXACTLY));
        }
    }
}
