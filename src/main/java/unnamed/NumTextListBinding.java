/*
 * Maps a five-slot layout (the root plus four ids) and passes each view to ListHeaderBinding's
 * constructor. It then runs the no-variable dirty-flag cycle: mDirtyFlags starts as all ones,
 * invalidateAll sets it to 0x1 and requests a rebind, and executeBindings clears it.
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

/**
 * Binds the texts_container layout; it has no variables.
 */
public class NumTextListBinding extends ListHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btncloseText, 1);
        sViewsWithIds.put(R.id.btnbackBgic, 2);
        sViewsWithIds.put(R.id.num_text_list, 3);
        sViewsWithIds.put(R.id.cvTextsDone, 4);
    }

    public long mDirtyFlags = -1L;

    public NumTextListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 holds the root and indexes 1 to 4 hold the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public NumTextListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 2 goes first and the
        // base does not keep it. Slot 1 becomes closeButton, slot 0 textPanel, slot 4 doneButton
        // and slot 3 rvText.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[3]
        );
        // textPanel is the root from slot 0; its tag is cleared before setRootTag records this
        // binding on the root.
        this.textPanel.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and schedules the first executeBindings.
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
        // Any id is reported as set and its value is dropped; there is no variable field to hold
        // it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed a local field count of 0, so there are no observed fields and a
        // change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
