/*
 * Concrete binding for the text list panel, with no bound variables and no expressions. It locates
 * five views and keeps only the dirty-flag bookkeeping that ViewDataBinding calls into.
 * invalidateAll sets the single bit 0x1, and executeBindings only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvinor.smokeeffect.R;

public class TextListBindingImpl extends TextListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 4. Slot 0 is the root, so mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btncloseText, 1);
        sViewsWithIds.put(R.id.btnbackBgic, 2);
        sViewsWithIds.put(R.id.num_text_list, 3);
        sViewsWithIds.put(R.id.cvTextsDone, 4);
    }

    public long mDirtyFlags = -1L;

    public TextListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TextListBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Slot order differs from argument order: slot 2 (btnbackBgic) comes first and slot 1
        // (btncloseText) second. Arguments follow the superclass parameters, not the slot numbers.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[3]
        );
        // Only the root is located through a binding tag; the id-mapped views have no tag to
        // clear.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply. Clearing the flag is what makes hasPendingBindings return
            // false after the first pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
