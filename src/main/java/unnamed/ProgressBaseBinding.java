/*
 * Abstract holder for six views of one layout: a progress bar, a close button, two text views, a
 * frame container and the root. The subclass constructor assigns each once, and each is exposed as
 * a final field.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the progress_dailog layout: the render progress with its ad container. It has
 * no variables.
 */
public abstract class ProgressBaseBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView cvTexts;
    @NonNull
    public final FrameLayout nativeAdContainer;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Parameters are renamed when stored: cancelVideo becomes closeButton, cvPers becomes
     * progressText, frmAdsContainer becomes nativeAdContainer and root becomes rootLayout.
     */
    public ProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ProgressBar ProgressBar, ImageView cancelVideo, TextView cvPers,
                               TextView cvTexts, FrameLayout frmAdsContainer, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = ProgressBar;
        this.closeButton = cancelVideo;
        this.progressText = cvPers;
        this.cvTexts = cvTexts;
        this.nativeAdContainer = frmAdsContainer;
        this.rootLayout = root;
    }
}
