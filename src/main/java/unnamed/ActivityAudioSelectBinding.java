/*
 * Holds the five views of the activity_audio_select layout, plus an adapter slot whose setter a
 * concrete subclass supplies. inflate builds the views detached from any parent using the default
 * binding component. bind instead wraps a root that was already inflated.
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
 * Base binding for the audio picker; the adapter variable (BR songAdapter) feeds the list.
 */
public abstract class ActivityAudioSelectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    @NonNull
    public final android.widget.TextView txtSelectAudio;

    /**
     * Starts null; the abstract setter below is how a subclass fills it.
     */
    @Nullable
    public AudioListAdapter mAudioAdapter;

    public ActivityAudioSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView backButton
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView textView2
            , androidx.constraintlayout.widget.ConstraintLayout toolbar
            , android.widget.TextView txtSelectAudio
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.textView2 = textView2;
        this.toolbar = toolbar;
        this.txtSelectAudio = txtSelectAudio;
    }

    public abstract void setAudioAdapter(@Nullable AudioListAdapter audioAdapter);

    @NonNull
    public static ActivityAudioSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root comes back unattached and without a container's layout
        // params.
        return ViewDataBinding.<ActivityAudioSelectBinding>inflateInternal(inflater, R.layout.activity_audio_select, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAudioSelectBinding bind(@NonNull View view) {
        // The cast holds only if the view is the root of activity_audio_select.
        return (ActivityAudioSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_audio_select);
    }
}
