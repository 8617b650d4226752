/*
 * A data-binding class for a list screen that declares no variables. The static table puts five
 * view ids in slots 1 to 5, mapBindings fills a six-slot array with the root layout in slot 0, and
 * the second constructor passes the slots to the base class, each cast by type. mDirtyFlags starts
 * at -1; invalidateAll sets it to 1 and requests a rebind, and executeBindings only clears it, so
 * hasPendingBindings stays true until the first executeBindings.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvinor.smokeeffect.R;

public class ImageListBinding extends RecyclerScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rightSwipe, 1);
        sViewsWithIds.put(R.id.lnr_mnain, 2);
        sViewsWithIds.put(R.id.btnbackBgPre, 3);
        sViewsWithIds.put(R.id.btnbackBgic, 4);
        sViewsWithIds.put(R.id.num_img_list, 5);
    }

    public long mDirtyFlags = -1;

    public ImageListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ImageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base constructor's: slot 3 (btnbackBgPre) comes first and slot 1
        // (rightSwipe) last, so a moved slot must match its parameter.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (RecyclerView) bindings[5]
                , (ImageView) bindings[1]
        );
        // The view tags were read by mapBindings, so this tag is cleared.
        this.contentContainer.setTag(null);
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
        // No variables are declared, so any id is reported as set and the value ignored.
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
