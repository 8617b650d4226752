/*
 * Binds a LinearLayout-rooted layout of one image and several rows and labels to PlayRazorBase.
 * Seven view ids are assigned to slots 1 to 7, and mapBindings fills an eight-slot array with the
 * root in slot 0. The constructor passes slots 1 to 7 to the base and keeps slot 0 as its own
 * rootLayout. With no variables or observed fields, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear the dirtyFlags bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;

public class RazorPlayBinding extends PlayRazorBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Each slot must match the cast at the same index in the constructor. For example, slot 2
        // is the first LinearLayout and slot 4 the second.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCancle, 1);
        sViewsWithIds.put(R.id.ll_play, 2);
        sViewsWithIds.put(R.id.tv_play, 3);
        sViewsWithIds.put(R.id.ll_razor, 4);
        sViewsWithIds.put(R.id.tv_dis, 5);
        sViewsWithIds.put(R.id.tv_oldrazor, 6);
        sViewsWithIds.put(R.id.tv_razor, 7);
    }

    public RazorPlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 8: the seven listed ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public RazorPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the base's parameter order: 1, 2, 4, 5, 6, 3, 7.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
        );
        // Cast to LinearLayout, so the layout's root must be one; the cast throws otherwise.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Leaves a pending rebind, which only resets dirtyFlags to 0.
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
        // No observed fields exist, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
