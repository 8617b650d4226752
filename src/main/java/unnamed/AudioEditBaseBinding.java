package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Placeholder base for the audio_container_preview include, only so that the editor screens' bindings compile; its
 * views and fields come with the audio_container_preview binding.
 */
public abstract class AudioEditBaseBinding extends ViewDataBinding {
    public AudioEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
