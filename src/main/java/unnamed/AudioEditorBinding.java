/*
 * Abstract view binding for an audio editing screen. It keeps final references to the screen's
 * layouts, texts, image, switch and Lottie animation view. A concrete subclass looks these views
 * up after inflation and passes them to the constructor once, so callers can reach them without
 * calling findViewById.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.obvinor.smokeeffect.utils.MarkerView;
import com.obvinor.smokeeffect.utils.WaveformView;

public abstract class AudioEditorBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SwitchCompat switchView;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final TextView endText;
    @NonNull
    public final TextView startText;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout content;

    /**
     * Each view argument comes from the inflated layout. Only the views stored below become
     * fields. _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
     * observed local fields.
     */
    public AudioEditorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout root
            , ConstraintLayout content
            , MarkerView startMarker
            , ImageView imageView
            , TextView titleText
            , LinearLayout cardView
            , LottieAnimationView lottieView
            , MaterialCardView cardEdit
            , MarkerView endMarker
            , SwitchCompat switchView
            , TextView startText
            , TextView endText
            , WaveformView waveform) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.content = content;
        this.imageView = imageView;
        this.titleText = titleText;
        this.lottieView = lottieView;
        this.switchView = switchView;
        this.startText = startText;
        this.endText = endText;
    }

}
