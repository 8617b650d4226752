/*
 * Concrete search-screen binding that puts a ThemeSearchAdapter on the results list and embeds a
 * no-data layout as a child binding. Setting the adapter marks bit 0x2 and requests a rebind.
 * executeBindings then takes and clears the flags, attaches the adapter and runs the child's
 * bindings. Invalidation, the lifecycle owner and pending-binding checks are forwarded to the
 * child so both stay in step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvinor.smokeeffect.R;

public class SearchScreenBinding extends SearchListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has seven slots. The include entry tells mapBindings that the datanotfound
        // layout under the root (slot 0) is bound as its own binding and stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"datanotfound"}
            , new int[] {2}
            , new int[] {R.layout.datanotfound});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtSearch, 5);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.lnrBoard, 6);
        sViewsWithIds.put(R.id.lnrmain, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public long dirtyFlags = -1;

    public SearchScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SearchScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (DataNotFoundBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Makes this binding the container of the no-data binding, so the child's rebind requests
        // go through this binding.
        this.setContainedBinding(this.noDataLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind; executeBindings tests it together with the
                // adapter bit 0x2.
                dirtyFlags = 0x4L;
        }
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setSearchAdapter((ThemeSearchAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchAdapter(@Nullable ThemeSearchAdapter SearchAdapter) {
        // The field is written before the flag is set, so a binding pass that reads the flags and
        // then the field sees the new adapter.
        this.mSearchAdapter = SearchAdapter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNoDataChanged((DataNotFoundBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is treated as a change to the whole child: it sets bit 0x1 and returns true so the
     * base class requests a rebind. Any other field id is ignored.
     */
    public final boolean onNoDataChanged(DataNotFoundBinding NoData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ThemeSearchAdapter searchAdapter = mSearchAdapter;
        // Mask 0x6 covers an adapter change (0x2) and a full rebind (0x4). For example, after
        // invalidateAll the flags are 0x4, and 0x4 & 0x6 is nonzero, so the list gets the current
        // adapter, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.resultsList.setAdapter(searchAdapter);
        }
        executeBindingsOn(noDataLayout);
    }
}
