/*
 * Binds the progress-and-ad layout to ProgressBaseBinding. Five view ids are assigned to slots 1
 * to 5, and mapBindings fills a six-slot array with the root ConstraintLayout in slot 0. The
 * constructor casts each slot into the base's parameter order. As in the other bindings here,
 * dirtyFlags is the only state: invalidateAll sets it and requests a rebind, hasPendingBindings
 * tests it, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;

public class ProgressAdsBinding extends ProgressBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {

        // The array passed to mapBindings is sized 6, which is these five slots plus slot 0 for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmAdsContainer, 1);
        sViewsWithIds.put(R.id.ProgressBar, 2);
        sViewsWithIds.put(R.id.cvTexts, 3);
        sViewsWithIds.put(R.id.cvPers, 4);
        sViewsWithIds.put(R.id.cancelVideo, 5);
    }

    public ProgressAdsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ProgressAdsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views in its own order: slot 2 first, then 5, 4, 3 and 1, with the
        // root ConstraintLayout from slot 0 last.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
        );

        // rootLayout comes from the base, since it is not declared here. Its tag is cleared
        // because slot 0 has already been filled from it.
        this.rootLayout.setTag(null);

        // Tags the root view with this binding so DataBindingUtil.getBinding can retrieve it.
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
            // Nothing is bound, so clearing the bit is the whole rebind.
            this.dirtyFlags = 0;
        }
    }
}
