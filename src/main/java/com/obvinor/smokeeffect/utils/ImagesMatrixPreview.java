package com.obvinor.smokeeffect.utils;

import android.app.Activity;

import com.airbnb.lottie.LottieDrawable;
import com.obvinor.smokeeffect.pojo.LottieImageAssetsClassModel;

import java.util.ArrayList;

/**
 * The preview screen's name for ImagesMatrix: the same image slots, filled the same way.
 */
public class ImagesMatrixPreview extends ImagesMatrix {

    public ImagesMatrixPreview() {
    }

    public ImagesMatrixPreview(Activity activity, LottieDrawable lottieDrawable, String jsonFolder) {
        super(activity, lottieDrawable, jsonFolder);
    }

    public void UpdateLottieImageAssetsPreview(ArrayList<LottieImageAssetsClassModel> list) {
        UpdateLottieImageAssets(list);
    }
}
