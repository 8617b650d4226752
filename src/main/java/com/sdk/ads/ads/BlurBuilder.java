package com.sdk.ads.ads;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;

/**
 * Blurs a bitmap for the template backgrounds: two box passes in Java, one along the rows and one
 * along the columns.
 */
public class BlurBuilder {

    /**
     * Returns a new bitmap; each pixel is the mean of the (2 * radius + 1)-wide square around it,
     * clipped at the edges.
     */
    public static Bitmap blurRenderScript(Context context, Bitmap smallBitmap, int radius) {
        int width = smallBitmap.getWidth();
        int height = smallBitmap.getHeight();
        int[] pixels = new int[width * height];
        int[] transposed = new int[width * height];
        smallBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        blurRows(pixels, transposed, width, height, radius);
        blurRows(transposed, pixels, height, width, radius);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages each row of src (width x height) over a sliding window and writes it transposed
     * into dst (height x width).
     */
    private static void blurRows(int[] src, int[] dst, int width, int height, int radius) {
        long[] sum = new long[4];
        for (int y = 0; y < height; y++) {
            int row = y * width;
            Arrays.fill(sum, 0);
            int count = 0;
            for (int x = 0; x <= Math.min(radius, width - 1); x++, count++) {
                add(sum, src[row + x], 1);
            }
            for (int x = 0; x < width; x++) {
                dst[x * height + y] = (int) (sum[0] / count) << 24 | (int) (sum[1] / count) << 16
                        | (int) (sum[2] / count) << 8 | (int) (sum[3] / count);
                if (x + radius + 1 < width) {
                    add(sum, src[row + x + radius + 1], 1);
                    count++;
                }
                if (x - radius >= 0) {
                    add(sum, src[row + x - radius], -1);
                    count--;
                }
            }
        }
    }

    private static void add(long[] sum, int pixel, int sign) {
        sum[0] += sign * (pixel >>> 24);
        sum[1] += sign * ((pixel >> 16) & 0xff);
        sum[2] += sign * ((pixel >> 8) & 0xff);
        sum[3] += sign * (pixel & 0xff);
    }
}
