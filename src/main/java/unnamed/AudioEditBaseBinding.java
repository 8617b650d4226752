/*
 * Abstract holder for the audio preview's view references. A concrete binding maps the inflated
 * layout and passes twelve views to the constructor, which stores them in final fields for callers
 * to use. It has no binding logic of its own, and localFieldCount goes straight to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for audio_container_preview. rootLayout is the root; btnAddMusic is the change-music text
 * and musicContainer the edit-song row.
 */
public abstract class AudioEditBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView endAudio;
    @NonNull
    public final AppCompatTextView startAudio;
    @NonNull
    public final AppCompatTextView audioName;
    @NonNull
    public final ImageView btnbackBgic;
    @NonNull
    public final ImageView closeAudio;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout musicContainer;
    @NonNull
    public final ImageView imgAudio;
    @NonNull
    public final SeekBar seekAudioDuration;
    @NonNull
    public final ConstraintLayout seekConstr;
    @NonNull
    public final TextView btnAddMusic;
    @NonNull
    public final TextView txtRemoveMusic;

    /**
     * Parameter names follow layout ids rather than field names: EndAudio and StartAudio go to
     * endAudio and startAudio, constEditSong to musicContainer and txtChangeMusic to btnAddMusic.
     * A subclass must pass its views in exactly this parameter order.
     */
    public AudioEditBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView EndAudio, AppCompatTextView StartAudio, AppCompatTextView audioName, ImageView btnbackBgic, ImageView closeAudio, ConstraintLayout rootLayout, ConstraintLayout constEditSong, ImageView imgAudio, SeekBar seekAudioDuration, ConstraintLayout seekConstr, TextView txtChangeMusic, TextView txtRemoveMusic) {
        // ViewDataBinding uses localFieldCount to size its table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.endAudio = EndAudio;
        this.startAudio = StartAudio;
        this.audioName = audioName;
        this.btnbackBgic = btnbackBgic;
        this.closeAudio = closeAudio;
        this.rootLayout = rootLayout;
        this.musicContainer = constEditSong;
        this.imgAudio = imgAudio;
        this.seekAudioDuration = seekAudioDuration;
        this.seekConstr = seekConstr;
        this.btnAddMusic = txtChangeMusic;
        this.txtRemoveMusic = txtRemoveMusic;
    }
}
