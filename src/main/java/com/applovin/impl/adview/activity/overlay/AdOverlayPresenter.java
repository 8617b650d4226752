/*
 * Builds a black, full-screen frame for an ad overlay and pins a view to its top-left or top-right
 * corner, using gravity chosen from the ad and margins from the ad's parameters. Subclasses share
 * the activity, ad, sdk and container fields.
 */
package com.applovin.impl.adview.activity.overlay;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.impl.adview.m;
import com.applovin.impl.sdk.ad.e;
import com.applovin.impl.sdk.n;

abstract class AdOverlayPresenter {
    public final Activity activity;
    public final e ad;
    public final ViewGroup container;
    public final n sdk;
    /**
     * -1 is MATCH_PARENT for both width and height, and 17 is Gravity.CENTER.
     */
    public final FrameLayout.LayoutParams fullScreenParams = new FrameLayout.LayoutParams(-1, -1, 17);


    public AdOverlayPresenter(e ad, Activity activity, n sdk) {
        this.ad = ad;
        this.sdk = sdk;
        this.activity = activity;
        this.container = new FrameLayout(activity);
        this.container.setBackgroundColor(Color.BLACK);
        this.container.setLayoutParams(this.fullScreenParams);
    }


    public void removeFromContainer(View view) {
        container.removeView(view);
    }

    /**
     * A null view is skipped without error.
     */
    public void showAdView(final m adView) {
        if (adView != null) {
            // Top edge, on the left or right side
            int gravity = 0 | 48;
            // 3 is LEFT and 5 is RIGHT; when ab() is true, TOP (48) | LEFT (3) gives 51.
            gravity |= this.ad.ab() ? 3 : 5;
            addAdViewWithParams(this.ad.X(), gravity, adView);
        }
    }

    public void addAdViewWithParams(e.c params, int gravity, m adView) {
        adView.a(params.a, params.e_3, params.d, gravity);
        // Copies the view's current layout params, so its width and height come from the view
        // after the call above.
        FrameLayout.LayoutParams adViewParams = new FrameLayout.LayoutParams(adView.getLayoutParams());
        // The same margin c goes on the left and right sides, b_3 on the top, and zero on the
        // bottom.
        adViewParams.setMargins(params.c, params.b_3, params.c, 0);
        adViewParams.gravity = gravity;
        container.addView(adView, adViewParams);
    }
}
