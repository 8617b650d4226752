/*
 * Base binding that exposes fourteen views of the activity_full_screen_template layout as final
 * fields. The fields are set once in the constructor from views a concrete subclass has already
 * found. No variables or setters are declared here. inflate builds a detached tree with the
 * default binding component, and bind wraps an existing root of the same layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;

/**
 * Base binding for the full-screen template preview with its share buttons.
 */
public abstract class ActivityFullScreenTemplateBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView2;
    @NonNull
    public final android.widget.FrameLayout nativeAdContainer;
    @NonNull
    public final android.widget.ImageView imgBack;
    /**
     * Despite its name, this field is a ConstraintLayout, not an ImageView.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imageView;
    @NonNull
    public final android.widget.ImageView imgDownload;
    @NonNull
    public final android.widget.ImageView imgFacebook;
    @NonNull
    public final android.widget.ImageView imgInstagram;
    @NonNull
    public final android.widget.ImageView imgOthers;
    @NonNull
    public final android.widget.ImageView imgWhatsapp;
    @NonNull
    public final android.widget.SeekBar seekBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout shareBg;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView txtContent;
    @NonNull
    public final android.widget.VideoView videoView;

    /**
     * The parameters arrive in the same order as the fields. Six are ImageViews, two are TextViews
     * and two are ConstraintLayouts, so the compiler will not catch a swap between two views of
     * the same type. A subclass must keep this exact order.
     */
    public ActivityFullScreenTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cardView2
            , android.widget.FrameLayout nativeAdContainer
            , android.widget.ImageView imgBack
            , androidx.constraintlayout.widget.ConstraintLayout imageView
            , android.widget.ImageView imgDownload
            , android.widget.ImageView imgFacebook
            , android.widget.ImageView imgInstagram
            , android.widget.ImageView imgOthers
            , android.widget.ImageView imgWhatsapp
            , android.widget.SeekBar seekBar
            , androidx.constraintlayout.widget.ConstraintLayout shareBg
            , android.widget.TextView textView2
            , android.widget.TextView txtContent
            , android.widget.VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView2 = cardView2;
        this.nativeAdContainer = nativeAdContainer;
        this.imgBack = imgBack;
        this.imageView = imageView;
        this.imgDownload = imgDownload;
        this.imgFacebook = imgFacebook;
        this.imgInstagram = imgInstagram;
        this.imgOthers = imgOthers;
        this.imgWhatsapp = imgWhatsapp;
        this.seekBar = seekBar;
        this.shareBg = shareBg;
        this.textView2 = textView2;
        this.txtContent = txtContent;
        this.videoView = videoView;
    }

    @NonNull
    public static ActivityFullScreenTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is returned unattached and with no layout params from a
        // container. The caller must add it to a window or view itself.
        return ViewDataBinding.<ActivityFullScreenTemplateBinding>inflateInternal(inflater, R.layout.activity_full_screen_template, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFullScreenTemplateBinding bind(@NonNull View view) {
        // Valid only for a root view inflated from activity_full_screen_template, since the result
        // is cast to this type.
        return (ActivityFullScreenTemplateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_full_screen_template);
    }
}
