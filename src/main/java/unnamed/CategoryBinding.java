/*
 * Maps the template list layout into six slots and hands the five id-tagged views to the
 * superclass constructor. It keeps the root ConstraintLayout itself and then marks itself dirty.
 * Binding work is limited to one dirty flag guarded by the object lock. setVariable accepts
 * anything, and onFieldChange observes nothing.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the template list screen with no variables; binding only clears the dirty flag.
 */
public class CategoryBinding extends RecyclerLayoutBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 5 index the bindings array and slot 0 is the root, so the mapBindings count
        // is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.itemRoot, 1);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.itemImage, 2);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.itemTitleText, 3);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.itemRecyclerView, 4);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.frameContainer, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CategoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: frameContainer (5),
        // itemImage (2), itemRecyclerView (4), itemRoot (1), itemTitleText (3).
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // The root is cast to ConstraintLayout, so the layout's root must be that type or
        // construction throws ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared at the end of the class, but its initializer still runs as soon
        // as super(...) returns, before this call. So the value ends as 0x1, not all bits set.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
