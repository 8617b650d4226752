package com.obvinor.smokeeffect.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.airbnb.lottie.LottieDrawable;
import com.obvinor.smokeeffect.pojo.LottieImageAssetsClassModel;

import java.util.ArrayList;

/**
 * Puts the image slots of the preview screen's Lottie drawable: the template's own images on load,
 * the picked photos afterwards. The no-argument form works on the drawable given last.
 */
public class ImagesMatrixPreview {
    private static LottieDrawable lottieDrawable;
    private static String jsonFolder;

    public ImagesMatrixPreview() {
    }

    public ImagesMatrixPreview(Activity activity, LottieDrawable lottieDrawable, String jsonFolder) {
        ImagesMatrixPreview.lottieDrawable = lottieDrawable;
        ImagesMatrixPreview.jsonFolder = jsonFolder;
    }

    /** Images are read from the template folder: <templates>/<name>/<u><p>. */
    public void setLottieImageAssets() {
        lottieDrawable.setImageAssetDelegate(asset -> BitmapFactory.decodeFile(
                ConfigPath.pathFromMainTemplate() + jsonFolder + "/" + asset.getDirName() + asset.getFileName()));
    }

    /** Each slot gets the photo at its path, scaled to the slot's size. */
    public void UpdateLottieImageAssetsPreview(ArrayList<LottieImageAssetsClassModel> list) {
        for (LottieImageAssetsClassModel model : list) {
            Bitmap bitmap = BitmapFactory.decodeFile(model.getPath());
            if (bitmap != null) {
                lottieDrawable.updateBitmap(model.getId(), Bitmap.createScaledBitmap(bitmap, model.getWidth(), model.getHeight(), true));
            }
        }
        lottieDrawable.invalidateSelf();
    }
}
