/*
 * Binds the feedback form layout, which has no variables. mapBindings collects fourteen slots from
 * the root using the id table. Slots 1 to 13 are passed to FeedbackBinding in its parameter order,
 * and slot 0 becomes rootLayout. Afterwards the binding holds only a dirty flag: invalidateAll
 * sets it, hasPendingBindings reports it, and executeBindings clears it without changing any view.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;

public class FeedbackFormBinding extends FeedbackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen ids fill slots 1 to 13. The array is sized 14 so slot 0 can hold the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.linearLayout4, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.txtSubmit, 6);
        sViewsWithIds.put(R.id.imgObjectGirl, 7);
        sViewsWithIds.put(R.id.linearLayout2, 8);
        sViewsWithIds.put(R.id.edtEmail, 9);
        sViewsWithIds.put(R.id.edtSubject, 10);
        sViewsWithIds.put(R.id.edt_suggesstion, 11);
        sViewsWithIds.put(R.id.complaintmsg, 12);
        sViewsWithIds.put(R.id.frmAdsContainer, 13);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1 (all bits set) and becomes 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    public FeedbackFormBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public FeedbackFormBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots follow FeedbackBinding's parameter order, not index order: 12 (complaintmsg)
        // first, then 9, 10, 11, 13, 2, 5, 7, 8, 4, 3, 1, 6. Because the parent keeps its last
        // argument as girlImage, that field receives the view with id txtSubmit from slot 6.
        super(bindingComponent, root, 0, (TextView) bindings[12]

                , (EditText) bindings[9]

                , (EditText) bindings[10]

                , (EditText) bindings[11]

                , (FrameLayout) bindings[13]

                , (ImageView) bindings[2]

                , (ImageView) bindings[5]

                , (ImageView) bindings[7]

                , (LinearLayout) bindings[8]

                , (ConstraintLayout) bindings[4]

                , (TextView) bindings[3]

                , (ConstraintLayout) bindings[1]

                , (ImageView) bindings[6]

        );
        // Assumes the root is a ConstraintLayout; any other root type fails with
        // ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read, and setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag, 0x1, since the layout has no variables.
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
        // Any id is reported as accepted, though nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
