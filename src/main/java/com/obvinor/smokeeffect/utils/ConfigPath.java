/*
 * Groups static helpers: a stack blur over a Bitmap, fixed cache and share folder paths, a screen
 * capture of an Activity and two Firebase Analytics event loggers. None of them keeps state
 * between calls. fastblur works on a copy, so the caller's bitmap is left unchanged.
 */
package com.obvinor.smokeeffect.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Array;

public class ConfigPath {
    public static final String ActualCachePath = "/data/data/com.obvinor.smokeeffect/cache";
    public static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
    public static final String MERCHANT_ID = "YOUR_MERCHANT_ID";

    // stack blur: a horizontal pass into r/g/b, then a vertical pass back into pix
    public static Bitmap fastblur(Bitmap sentBitmap, int radius) {
        // The copy is made before the radius check, so a radius below 1 returns null and the copy
        // is discarded.
        Bitmap bitmap = sentBitmap.copy(sentBitmap.getConfig(), true);
        if (radius < 1) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[(w * h)];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int wm = w - 1;
        int hm = h - 1;
        int wh = w * h;
        // Each output pixel is a weighted sum over div = 2*radius+1 neighbours, with weights
        // rising from 1 to radius+1 and falling back; for radius 2 the weights are 1,2,3,2,1.
        int div = (radius * 2) + 1;
        int[] r = new int[wh];
        int[] g = new int[wh];
        int[] b = new int[wh];
        int[] vmin = new int[Math.max(w, h)];
        // divsum is radius+1, and dv2 = (radius+1)^2 is the sum of all weights (9 for radius 2),
        // so dv[sum] turns a weighted sum back into a 0..255 channel by lookup; a table of dv2*256
        // entries covers the largest possible sum, 255*dv2.
        int divsum = (div + 1) >> 1;
        int dv2 = divsum * divsum;
        int[] dv = new int[(dv2 * 256)];
        for (int i = 0; i < dv2 * 256; i++) {
            dv[i] = i / dv2;
        }
        // stack is a ring of div entries that holds the channels currently inside the window, and
        // stackpointer marks its centre.
        int[][] stack = (int[][]) Array.newInstance(Integer.TYPE, div, 3);
        int r2 = radius + 1;
        int yw = 0;
        int yi = 0;
        int y = 0;
        while (y < h) {
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            int routsum = 0;
            int goutsum = 0;
            int boutsum = 0;
            int rinsum = 0;
            int ginsum = 0;
            int binsum = 0;
            // Seeds the window for one row. Offsets left of 0 or right of wm are clamped, so edge
            // pixels are repeated. outsum collects the centre and the left half, and insum
            // collects the right half.
            for (int i2 = -radius; i2 <= radius; i2++) {
                int p = pix[yi + Math.min(wm, Math.max(i2, 0))];
                int[] sir = stack[i2 + radius];
                sir[0] = (p & 16711680) >> 16;
                sir[1] = (p & 65280) >> 8;
                sir[2] = (p & 255) >> 0;
                int rbs = r2 - Math.abs(i2);
                rsum += sir[0] * rbs;
                gsum += sir[1] * rbs;
                bsum += sir[2] * rbs;
                if (i2 > 0) {
                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];
                } else {
                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];
                }
            }
            int stackpointer = radius;
            int x = 0;
            while (x < w) {
                r[yi] = dv[rsum];
                g[yi] = dv[gsum];
                b[yi] = dv[bsum];
                // Sliding one step: subtracting outsum removes one weight level from the older
                // pixels, the oldest ring entry is overwritten with the pixel entering on the
                // right, and adding insum raises the newer ones; the new centre then moves from
                // the in half to the out half.
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                int[] sir2 = stack[((stackpointer - radius) + div) % div];
                routsum -= sir2[0];
                goutsum -= sir2[1];
                boutsum -= sir2[2];
                // vmin holds, for each column, the index of the pixel entering the window, clamped
                // to the last column; it is filled on the first row and reused for every later
                // row.
                if (y == 0) {
                    vmin[x] = Math.min(x + radius + 1, wm);
                }
                int p2 = pix[yw + vmin[x]];
                sir2[0] = (p2 & 16711680) >> 16;
                sir2[1] = (p2 & 65280) >> 8;
                sir2[2] = (p2 & 255) >> 0;
                rinsum += sir2[0];
                ginsum += sir2[1];
                binsum += sir2[2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                stackpointer = (stackpointer + 1) % div;
                int[] sir3 = stack[stackpointer % div];
                routsum += sir3[0];
                goutsum += sir3[1];
                boutsum += sir3[2];
                rinsum -= sir3[0];
                ginsum -= sir3[1];
                binsum -= sir3[2];
                yi++;
                x++;
            }
            yw += w;
            y++;
        }
        for (int x2 = 0; x2 < w; x2++) {
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            int routsum = 0;
            int goutsum = 0;
            int boutsum = 0;
            int rinsum = 0;
            int ginsum = 0;
            int binsum = 0;
            // yp starts radius rows above the top, and Math.max(0, yp) repeats row 0 for those
            // rows; yp only advances while i3 < hm, so the seed never reads past the last row.
            int yp = (-radius) * w;
            int i3 = -radius;
            while (i3 <= radius) {
                int yi2 = Math.max(0, yp) + x2;
                int[] sir4 = stack[i3 + radius];
                sir4[0] = r[yi2];
                sir4[1] = g[yi2];
                sir4[2] = b[yi2];
                int rbs2 = r2 - Math.abs(i3);
                rsum += r[yi2] * rbs2;
                gsum += g[yi2] * rbs2;
                bsum += b[yi2] * rbs2;
                if (i3 > 0) {
                    rinsum += sir4[0];
                    ginsum += sir4[1];
                    binsum += sir4[2];
                } else {
                    routsum += sir4[0];
                    goutsum += sir4[1];
                    boutsum += sir4[2];
                }
                if (i3 < hm) {
                    yp += w;
                }
                i3++;
            }
            int yi3 = x2;
            int stackpointer2 = radius;
            int y2 = 0;
            while (y2 < h) {
                // Keeps each pixel's original alpha byte and writes the red, green and blue values
                // blurred from the first pass's per-channel arrays.
                pix[yi3] = (pix[yi3] & 0xff000000) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                int[] sir5 = stack[((stackpointer2 - radius) + div) % div];
                routsum -= sir5[0];
                goutsum -= sir5[1];
                boutsum -= sir5[2];
                if (x2 == 0) {
                    // In this pass vmin stores the offset (row times w) of the entering pixel's
                    // row, clamped to the last row, and is computed while the first column is
                    // processed.
                    vmin[y2] = Math.min(y2 + r2, hm) * w;
                }
                int p3 = vmin[y2] + x2;
                sir5[0] = r[p3];
                sir5[1] = g[p3];
                sir5[2] = b[p3];
                rinsum += sir5[0];
                ginsum += sir5[1];
                binsum += sir5[2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                stackpointer2 = (stackpointer2 + 1) % div;
                int[] sir6 = stack[stackpointer2];
                routsum += sir6[0];
                goutsum += sir6[1];
                boutsum += sir6[2];
                rinsum -= sir6[0];
                ginsum -= sir6[1];
                binsum -= sir6[2];
                yi3 += w;
                y2++;
            }
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Returns a fixed absolute path under ActualCachePath that ends with a slash, so callers can
     * append file names directly.
     */
    public static String pathFromMainTemplate() {
        return "/data/data/com.obvinor.smokeeffect/cache/ArtWizInstaStoryMaker/Template_Main_Zip/";
    }

    public static String getPathFromFonts() {
        return "/data/data/com.obvinor.smokeeffect/cache/ArtWizInstaStoryMaker/Fonts/";
    }

    public static String pathFromMainRenameTemplate() {
        // Unlike the paths above, this one is resolved at run time inside the app-specific
        // external files folder and has no trailing slash.
        return AppController.getInstance().getExternalFilesDir("/ArtWizInstaStoryMaker/share/").getAbsolutePath();
    }

    public static Bitmap takeScreenShot(Activity activityName) {
        // Renders the whole window through the decor view's drawing cache, then crops off the top
        // frame.top pixels of the status bar; for example, with a top of 63 on a 1080x2340 display
        // the result is 1080x2277.
        View view = activityName.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b1 = view.getDrawingCache();
        Rect frame = new Rect();
        activityName.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        Bitmap b = Bitmap.createBitmap(b1, frame.left, statusBarHeight, activityName.getWindowManager().getDefaultDisplay().getWidth(), activityName.getWindowManager().getDefaultDisplay().getHeight() - statusBarHeight);
        // The drawing cache is destroyed once the cropped bitmap has been created.
        view.destroyDrawingCache();
        return b;
    }

    /**
     * Logs a "custom_click" Firebase Analytics event that carries the clicked item and the page as
     * string parameters.
     */
    public static void ActivityOpenClickEvent(Context context, String click, String ClickPage) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("Click", click);
        bundle.putString("ClickPage", ClickPage);
        firebaseAnalytics.logEvent("custom_click", bundle);
    }

    /**
     * Logs a "PageView" event that carries the page name.
     */
    public static void ActivityOpenEvent(Context context, String Page) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("Page", Page);
        firebaseAnalytics.logEvent("PageView", bundle);
    }
}
