/*
 * A data-binding class for an audio-edit panel layout that declares no variables. The static table
 * gives eleven view ids the slots 1 to 11. The first constructor has mapBindings fill a
 * twelve-slot array, with the root layout in slot 0, and the second passes the slots to the base
 * constructor, each cast to its view type. The dirty flags start at -1, invalidateAll sets them to
 * 1 and requests a rebind, and executeBindings only clears them, so hasPendingBindings is true
 * from construction until the first executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;

public class AudioEditBinding extends SeekBarPanelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {

        // Maps view id to array slot; each slot must be distinct and below the count of 12 given
        // to mapBindings, or the view lands in the wrong parameter or out of range.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgAudio, 1);
        sViewsWithIds.put(R.id.audio_name, 2);
        sViewsWithIds.put(R.id.txtRemoveMusic, 3);
        sViewsWithIds.put(R.id.constEditSong, 4);
        sViewsWithIds.put(R.id.closeAudio, 5);
        sViewsWithIds.put(R.id.btnbackBgic, 6);
        sViewsWithIds.put(R.id.seekConstr, 7);
        sViewsWithIds.put(R.id.StartAudio, 8);
        sViewsWithIds.put(R.id.seekAudioDuration, 9);
        sViewsWithIds.put(R.id.EndAudio, 10);
        sViewsWithIds.put(R.id.txtChangeMusic, 11);
    }

    public AudioEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public AudioEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 10
        // (EndAudio) comes first and slot 8 (StartAudio) second, so a new view needs its id in the
        // table and its slot at the matching parameter.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[1]
                , (SeekBar) bindings[9]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
        );

        // mapBindings has already read the view tags, so the root's tag is cleared here.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as set and the value is ignored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flags makes hasPendingBindings false until
            // the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
