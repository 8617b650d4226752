/*
 * Concrete binding for the rating screen: it maps five view ids to slots and hands the found views
 * to RateDialogBinding3 in that class's parameter order. It runs a dirty-flag cycle with no bound
 * expressions. The constructor ends with invalidateAll, which sets bit 0x1 and schedules a rebind.
 * executeBindings then clears the flags, which is all a rebind does here, and hasPendingBindings
 * turns false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;

public class RatingScreenBinding extends RateDialogBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // These are slots 1 to 5. Slot 0 is the root, so mapBindings is given a size of 6.
        VIEW_IDS.put(R.id.mainBG, 1);
        VIEW_IDS.put(R.id.imgCanclerateus1, 2);
        VIEW_IDS.put(R.id.imageView17, 3);
        VIEW_IDS.put(R.id.imgContant, 4);
        VIEW_IDS.put(R.id.rating_bar, 5);
    }

    public RatingScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    /**
     * Slot 0, the root ConstraintLayout, is passed to the parent last. If a layout change puts a
     * different widget type at any mapped id, that cast fails with ClassCastException.
     */
    public RatingScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RatingBar) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // rateContainer, inherited from RateDialogBinding3, has its tag cleared before this
        // binding is attached to root.
        this.rateContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so any pending bits are replaced by the single bit 0x1.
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
