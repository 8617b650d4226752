/*
 * Binds one sound list item: it finds the item's views, keeps the current AudioModel and writes
 * its author and title into two text views. setAudio stores the model, sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock; if either bit was set, it reads the model and updates both texts. Views with no
 * data are found through VIEW_IDS, while the two text views occupy slots 1 and 2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;
import com.obvinor.smokeeffect.pojo.AudioModel;

public class ItemSoundLayoutBindingImpl extends ItemSoundLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // VIEW_IDS numbering starts at 3. Slot 0 is the root, and slots 1 and 2, the author and
        // title text views, are found by mapBindings through the layout's binding tags rather than
        // by id.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.left_bg, 3);
        VIEW_IDS.put(R.id.relImage, 4);
        VIEW_IDS.put(R.id.imgSongUri, 5);
        VIEW_IDS.put(R.id.bggradient, 6);
        VIEW_IDS.put(R.id.bg_trans, 7);
        VIEW_IDS.put(R.id.relplaypause, 8);
        VIEW_IDS.put(R.id.play_btn, 9);
        VIEW_IDS.put(R.id.pause_btn, 10);
        VIEW_IDS.put(R.id.linearLayout3, 11);
        VIEW_IDS.put(R.id.txtMusic_Duration, 12);
        VIEW_IDS.put(R.id.lottie_play_anim, 13);
        VIEW_IDS.put(R.id.btn_use, 14);
        VIEW_IDS.put(R.id.right_bg, 15);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 16 is the array size: the root at 0, the tagged text views at 1 and 2, and the thirteen
     * VIEW_IDS slots from 3 to 15.
     */
    public ItemSoundLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }

    public ItemSoundLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[11]
                , (com.airbnb.lottie.LottieAnimationView) bindings[13]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[1]
        );
        // The tags that marked the root and the two bound text views are cleared now that lookup
        // is done, and then this binding is attached to root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorText.setTag(null);
        this.audioTitleText.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first executeBindings writes both texts even if setAudio is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Id 11 is the same id setAudio passes to notifyPropertyChanged, and any other id returns
        // false. A value that is not an AudioModel throws ClassCastException.
        if (11 == variableId) {
            setAudio((com.obvinor.smokeeffect.pojo.AudioModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAudio(@Nullable AudioModel Audio) {
        // The field is set before the dirty bit, so the rebind triggered by that bit reads the new
        // model.
        this.mAudio = Audio;
        synchronized (this) {
            // ORed rather than assigned, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners that the audio variable changed, before the rebind is
        // requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setAudio that arrives while
            // this method runs sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioModel audio = mAudio;
        java.lang.String audioAuthor = null;
        java.lang.String audioAudioTitle = null;

        // Mask 0x3 covers both the setAudio bit and the invalidateAll bit. For example, after
        // construction with no model the flags are 0x2, and 0x2 & 0x3 = 2, so the block runs and
        // both texts receive null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (audio != null) {
                    // read audio.author
                    audioAuthor = audio.getAuthor();
                    // read audio.audioTitle
                    audioAudioTitle = audio.audioTitle;
                }
        }
        // Uses the same mask, so the views are written even when audio is null, replacing text
        // left from an earlier model.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, audioAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioTitleText, audioAudioTitle);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
