package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.obvinor.smokeeffect.R;
import com.obvinor.smokeeffect.utils.MarkerView;
import com.obvinor.smokeeffect.utils.WaveformView;

/**
 * Binds the audio editor layout, which has twelve id-tagged views and no variables. Slot 0 is the
 * root.
 */
public class AudioEditorBinding3 extends AudioEditorLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contrainttPlay, 1);
        sViewsWithIds.put(R.id.imageClose, 2);
        sViewsWithIds.put(R.id.relativeLayout, 3);
        sViewsWithIds.put(R.id.waveform, 4);
        sViewsWithIds.put(R.id.startmarker, 5);
        sViewsWithIds.put(R.id.endmarker, 6);
        sViewsWithIds.put(R.id.lnrSwitch, 7);
        sViewsWithIds.put(R.id.switchFade, 8);
        sViewsWithIds.put(R.id.img_Done, 9);
        sViewsWithIds.put(R.id.loadingMusic, 10);
        sViewsWithIds.put(R.id.txtLoadingMsg, 11);
        sViewsWithIds.put(R.id.txtChangeMusic1, 12);
    }

    /**
     * Every bit starts set, so bindings count as pending until the constructor's invalidateAll
     * narrows the value to 0x1.
     */
    public long mDirtyFlags = -1;

    public AudioEditorBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are thirteen slots: the root plus the twelve ids below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public AudioEditorBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the super constructor's order, not slot order. For example, endmarker
        // is slot 6 but the third argument, and startmarker is slot 5 but the ninth. A new view
        // needs its id above and its slot placed at the matching parameter. The base's imageClose
        // is the imageClose view (slot 2), so closeImage is the close control, not Done (slot 9).
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (MarkerView) bindings[6]
                , (ImageView) bindings[6]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[7]
                , (com.airbnb.lottie.LottieAnimationView) bindings[10]
                , (MaterialCardView) bindings[3]
                , (MarkerView) bindings[5]
                , (SwitchCompat) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (WaveformView) bindings[4]
        );
        // this.playContainer is the field set from bindings[0]. Its tag is cleared after mapBindings has
        // read it.
        this.playContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }
}
