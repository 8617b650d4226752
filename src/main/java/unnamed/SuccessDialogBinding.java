/*
 * Binds a dialog layout that has no variables. mapBindings fills four slots from the root. Slots
 * 2, 3 and 1 (imgClose, imgTryAgain, lottieSuccess) go to the RenderErrorDialogBinding constructor
 * in that order, and slot 0 becomes rootLayout. One dirty flag is then set by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings, which writes no views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;

public class SuccessDialogBinding extends RenderErrorDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three ids fill slots 1 to 3; slot 0 is the root, which is why the array has 4 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottieSuccess, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.imgTryAgain, 3);
    }

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * All bits stay set until invalidateAll in the constructor sets 0x1.
     */
    public long mDirtyFlags = -1;

    public SuccessDialogBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SuccessDialogBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The order 2, 3, 1 must match the parent's parameter order; reordering it would give each
        // view to a different field.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
        );
        // Assumes a FrameLayout root; any other root type fails the cast.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag read by mapBindings; setRootTag then links the root to this binding.
        this.rootLayout.setTag(null);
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
        // Reports every id as set while storing nothing.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bind pass only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
