/*
 * Concrete binding for a ConstraintLayout root with seven child views found by id. It declares no
 * variables, so a binding pass only resets the dirty flag. The one-argument constructor maps the
 * views into an eight-slot array. The second constructor hands them to ContentBaseBinding, then
 * tags the root and schedules a first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;

public class RightSwipeBinding extends ContentBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array. Slot 0 is reserved for the root, so
        // mapBindings is asked for eight entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rightSwipe, 1);
        sViewsWithIds.put(R.id.lnr_mnain, 2);
        sViewsWithIds.put(R.id.btnbackBgPre, 3);
        sViewsWithIds.put(R.id.btnbackBgic, 4);
        sViewsWithIds.put(R.id.lnrmam, 5);
        sViewsWithIds.put(R.id.RecentImage, 6);
        sViewsWithIds.put(R.id.selecteddImage, 7);
    }
    // dirty flag
    public long dirtyFlags = -1;

    public RightSwipeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RightSwipeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in index order: slot 6 becomes
        // backBgImage, slot 3 backIconImage, slot 0 containerLayout and slot 7 selectedImage.
        // Reordering either list puts views into the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag this binding uses; any nonzero value makes hasPendingBindings
        // report true until executeBindings clears it.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
