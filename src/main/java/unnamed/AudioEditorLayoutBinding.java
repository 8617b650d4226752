/*
 * Abstract holder for an audio editor layout's views. A subclass passes thirteen views to the
 * constructor, which keeps eight of them in public final fields and hands the root and the
 * observable field count to ViewDataBinding. The endmarker, imgDone, relativeLayout, startmarker
 * and waveform arguments arrive but are not stored.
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

public abstract class AudioEditorLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout playContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout;

    @NonNull
    public final ImageView startMarker;

    @NonNull
    public final android.widget.TextView closeImage;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat fadeSwitch;

    @NonNull
    public final android.widget.TextView changeMusicText;

    @NonNull
    public final android.widget.TextView loadingMessage;

    /**
     * Parameter names and field names do not line up. The relativeLayout field receives
     * contraintAudioEditor, not the MaterialCardView parameter named relativeLayout. startMarker
     * receives endmarker1. Callers must pass views in exactly this order.
     */
    public AudioEditorLayoutBinding(
            Object _bindingComponent, View root, int localFieldCount,
            ConstraintLayout contrainttPlay,

            ConstraintLayout contraintAudioEditor,

            MarkerView endmarker,

            ImageView endmarker1,

            TextView imageClose,

            LinearLayout imgDone,

            LottieAnimationView loadingMusic,

            MaterialCardView relativeLayout,

            MarkerView startmarker,

            SwitchCompat switchFade,

            TextView txtChangeMusic1,

            TextView txtLoadingMsg,

            WaveformView waveform) {
        // The base constructor runs first, so the root view and localFieldCount observable slots
        // belong to ViewDataBinding before the view fields are assigned.
        super(_bindingComponent, root, localFieldCount);
        this.playContainer = contrainttPlay;
        this.relativeLayout = contraintAudioEditor;
        this.startMarker = endmarker1;
        this.closeImage = imageClose;
        this.loadingAnimation = loadingMusic;
        this.fadeSwitch = switchFade;
        this.changeMusicText = txtChangeMusic1;
        this.loadingMessage = txtLoadingMsg;
    }
}
