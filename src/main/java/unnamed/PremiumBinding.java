/*
 * Maps a layout of 37 slots (the root plus 36 ids), passes the 36 id-tagged views to the base
 * constructor cast to their view types, and keeps the root as rootLayout. With no variables,
 * binding is only the dirty-flag cycle. mDirtyFlags is declared at the end of the class and set to
 * all ones before the constructor body runs. invalidateAll replaces it with 0x1 and requests a
 * rebind, and executeBindings clears it. hasPendingBindings reads the flag under the same lock
 * used for writes.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the first-run permission screen with no variables; binding only clears the dirty flag.
 */
public class PremiumBinding extends VideoReelsBinding {

    /**
     * Left null, and passed to mapBindings that way, because no included layouts are mapped.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Indexes 1 to 36 are each used once,
     * and index 0 is left for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.backgroundImage, 1);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.videoView, 2);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.previewImage, 3);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.thumbnailImage, 4);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.progressBar, 5);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.app, 6);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.appIcon, 7);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.titleText, 8);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.descriptionText, 9);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.containerLayout, 10);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.tvCancel, 11);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.constAppIcon, 12);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.llshare, 13);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.share, 14);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.tvShare, 15);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.constLike, 16);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.llLike, 17);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgLike, 18);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.tvLike, 19);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.llSubs, 20);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgSubs, 21);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.tvSubs, 22);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.constRate, 23);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.llRate, 24);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgrate, 25);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.tvRate, 26);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.rate1, 27);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgrate1, 28);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgrate2, 29);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgrate3, 30);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imgrate4, 31);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.rate5, 32);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.text, 33);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.tvCancel1, 34);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.text1, 35);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.tvCencel, 36);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PremiumBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array length: one slot for the root plus the 36 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    public PremiumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, and each slot
        // from 1 to 36 appears once. For example, the first argument is slot 6 (app) cast to
        // ConstraintLayout, the eighth is slot 1 (backgroundImage) and the last is slot 4
        // (thumbnailImage). A view whose type differs from its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.VideoView) bindings[2]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[4]
        );
        // Slot 0 holds the root, since no id in sViewsWithIds uses index 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer for mDirtyFlags, so it overwrites the initial all-ones
        // value with 0x1 and schedules the first executeBindings.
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
            // Any nonzero value counts as pending: all ones before the constructor finishes, 0x1
            // after invalidateAll, and 0 only once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set and its value is dropped; the class holds no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so nothing is observed and no change
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole binding step; the views keep their inflated state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
