/*
 * Base binding that exposes fourteen views of the activity_video_complate layout as final fields.
 * The fields are set once in the constructor from views a concrete subclass has already found. No
 * variables are declared here. inflate builds a detached tree with the default binding component,
 * and bind wraps an existing root of that layout.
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
 * Base binding for the video-complete screen: the player, share buttons and the edit-music link.
 */
public abstract class ActivityVideoComplateBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ImageView imgDownload;
    @NonNull
    public final android.widget.ImageView imgFacebook;
    @NonNull
    public final android.widget.ImageView imgGallery;
    @NonNull
    public final android.widget.ImageView imgInstagram;
    @NonNull
    public final android.widget.ImageView imgOthers;
    @NonNull
    public final android.widget.ImageView imgWhatsapp;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView txtContent;
    /**
     * Despite its layout-style name, this field is a TextView.
     */
    @NonNull
    public final android.widget.TextView layoutEdit;
    @NonNull
    public final android.widget.VideoView videoView;

    /**
     * The parameters arrive in the same order as the fields. Seven are ImageViews and three are
     * TextViews, so the compiler will not catch a swap between two views of the same type. A
     * subclass must keep this exact order.
     */
    public ActivityVideoComplateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cardView2
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
            , android.widget.FrameLayout adContainer
            , android.widget.ImageView imgBack
            , android.widget.ImageView imgDownload
            , android.widget.ImageView imgFacebook
            , android.widget.ImageView imgGallery
            , android.widget.ImageView imgInstagram
            , android.widget.ImageView imgOthers
            , android.widget.ImageView imgWhatsapp
            , android.widget.TextView textView2
            , android.widget.TextView txtContent
            , android.widget.TextView layoutEdit
            , android.widget.VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView2 = cardView2;
        this.constraintLayout = constraintLayout;
        this.adContainer = adContainer;
        this.imgBack = imgBack;
        this.imgDownload = imgDownload;
        this.imgFacebook = imgFacebook;
        this.imgGallery = imgGallery;
        this.imgInstagram = imgInstagram;
        this.imgOthers = imgOthers;
        this.imgWhatsapp = imgWhatsapp;
        this.textView2 = textView2;
        this.txtContent = txtContent;
        this.layoutEdit = layoutEdit;
        this.videoView = videoView;
    }

    @NonNull
    public static ActivityVideoComplateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root comes back unattached and with no container layout
        // params. The caller must attach it itself.
        return ViewDataBinding.<ActivityVideoComplateBinding>inflateInternal(inflater, R.layout.activity_video_complate, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVideoComplateBinding bind(@NonNull View view) {
        // The cast holds only when the view is the root of activity_video_complate.
        return (ActivityVideoComplateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_complate);
    }
}
