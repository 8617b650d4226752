/*
 * Binds a preview screen that has no variables. The static table assigns each view ID a slot,
 * mapBindings fills a 15-slot array from the root view, and the second constructor passes those
 * slots to the superclass as typed views. mDirtyFlags only tracks whether a rebind is pending, and
 * executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.applovin.mediation.R;

public class PreviewFragmentBindingImpl extends ActivityFullScreenTemplateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is left for the root layout; slots 1 to 14 are the views found by these IDs, and
        // the constructor casts each slot to the view type the superclass expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.image_back, 2);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.textView2, 3);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.cardView2, 4);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.videoView, 5);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.seek_video_duration, 6);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.share_bg, 7);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.img_whatsapp, 8);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.img_instagram, 9);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.img_facebook, 10);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.img_download, 11);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.img_others, 12);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.txtContent, 13);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.frmAdsContainer, 14);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings clears it,
     * both under this object's lock.
     */
    public long mDirtyFlags = -1L;

    public PreviewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public PreviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass constructor's parameter order, or the
        // casts will fail or bind the wrong views.
        super(bindingComponent, root, 0, (CardView) bindings[4], (FrameLayout) bindings[14], (ImageView) bindings[2], (ConstraintLayout) bindings[1], (ImageView) bindings[11], (ImageView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[12], (ImageView) bindings[8], (SeekBar) bindings[6], (ConstraintLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[13], (VideoView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the pending flag; there are no expressions to apply to the views.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
