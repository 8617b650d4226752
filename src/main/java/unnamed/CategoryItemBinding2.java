/*
 * Binds a category item layout that has no variables. mapBindings fills three slots from the root.
 * Slot 1 (txtCategoryName) and slot 2 (viewLines) go to the TextSeparatorBinding constructor, and
 * slot 0 becomes rootLayout. The rest only keeps a dirty flag that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;

public class CategoryItemBinding2 extends TextSeparatorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The ids map to slots 1 and 2; slot 0 is filled by the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtCategoryName, 1);
        sViewsWithIds.put(R.id.viewLines, 2);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * All bits stay set until the constructor calls invalidateAll, which leaves 0x1.
     */
    public long mDirtyFlags = -1;

    public CategoryItemBinding2(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CategoryItemBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (View) bindings[2]
        );
        // The cast assumes the layout root is a LinearLayout; any other root type throws
        // ClassCastException here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read; setRootTag then links the root back to this
        // binding.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No views are written; a bind pass only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
