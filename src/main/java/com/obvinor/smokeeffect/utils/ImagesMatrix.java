package com.obvinor.smokeeffect.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieImageAsset;
import com.obvinor.smokeeffect.pojo.LottieImageAssetsClassModel;

import java.util.ArrayList;

/**
 * Puts pictures into the image assets of the template shown by the editor: first the template's
 * own files, later the photos the user chose. The drawable and folder given to the first
 * constructor are kept for the no-argument one.
 */
public class ImagesMatrix {
    private static LottieDrawable lottieDrawable;
    private static String templateFolder;

    public ImagesMatrix() {
    }

    public ImagesMatrix(Activity activity, LottieDrawable drawable, String folder) {
        lottieDrawable = drawable;
        templateFolder = folder;
    }

    public void setLottieImageAssets() {
        for (LottieImageAsset asset : lottieDrawable.getComposition().getImages().values()) {
            setBitmap(asset, ConfigPath.pathFromMainTemplate() + templateFolder + "/" + asset.getDirName() + asset.getFileName());
        }
        lottieDrawable.invalidateSelf();
    }

    public void UpdateLottieImageAssets(ArrayList<LottieImageAssetsClassModel> list) {
        for (LottieImageAssetsClassModel model : list) {
            LottieImageAsset asset = lottieDrawable.getComposition().getImages().get(model.getId());
            if (asset != null && model.getPath() != null) {
                setBitmap(asset, model.getPath());
            }
        }
        lottieDrawable.invalidateSelf();
    }

    /**
     * Scales the picture to cover the asset's size and crops the overflow around the centre.
     */
    private static void setBitmap(LottieImageAsset asset, String path) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return;
        }
        int w = asset.getWidth();
        int h = asset.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        float scale = Math.max(w / (float) source.getWidth(), h / (float) source.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate((w - source.getWidth() * scale) / 2f, (h - source.getHeight() * scale) / 2f);
        new Canvas(bitmap).drawBitmap(source, matrix, null);
        asset.setBitmap(bitmap);
    }
}
