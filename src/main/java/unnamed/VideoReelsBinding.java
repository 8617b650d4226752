/*
 * Abstract data-binding base for a reels screen that keeps ten views as public fields: a VideoView
 * with its ProgressBar, a RelativeLayout container, four images and three text views. The
 * constructor only copies arguments into fields; nothing is read from or changed on the views
 * here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VideoReelsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgrate2;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView titleText;

    /**
     * Callers pass every view in the layout in this parameter order. Only ten are stored as
     * fields; the rest are accepted and dropped.
     */
    public VideoReelsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout app, ConstraintLayout constAppIcon, ConstraintLayout constLike, ConstraintLayout constRate, ImageView imgLike, ImageView imgSubs, ImageView imgrate, ImageView backgroundImage, ImageView imgrate1, ImageView imgrate2, ImageView imgrate3, ImageView imgrate4, ImageView previewImage, ImageView appIcon, LinearLayout llshare, LinearLayout llLike, LinearLayout llSubs, LinearLayout llRate, LinearLayout rate1, RelativeLayout containerLayout, LinearLayout rate5, ImageView share, LinearLayout text, LinearLayout text1, VideoView videoView, ProgressBar progressBar, TextView tvCancel, TextView tvCancel1, TextView tvCencel, TextView tvLike, TextView tvRate, TextView tvShare, TextView tvSubs, TextView titleText, TextView descriptionText, ImageView thumbnailImage) {
        super(bindingComponent, root, localFieldCount);
        // Fields are filled purely by position: backgroundImage is the eighth view argument and
        // imgrate2 the tenth, and of the three cancel-like texts only the first, tvCancel, is
        // kept.
        this.imgrate2 = imgrate2;
        this.previewImage = previewImage;
        this.containerLayout = containerLayout;
        this.videoView = videoView;
        this.progressBar = progressBar;
        this.tvCancel = tvCancel;
        // titleText, descriptionText and thumbnailImage are the last three arguments, in that
        // order, so swapping two of them at the call site would silently swap the fields.
        this.descriptionText = descriptionText;
        this.thumbnailImage = thumbnailImage;
        this.backgroundImage = backgroundImage;
        this.titleText = titleText;
    }
}
