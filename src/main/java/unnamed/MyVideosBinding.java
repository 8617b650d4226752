/*
 * Builds the video-list binding from an inflated ConstraintLayout. Six view ids are assigned to
 * slots 1 to 6, and mapBindings fills a seven-slot array with the root in slot 0. The constructor
 * casts each slot to the view type MyVideosBase expects and keeps the root as rootLayout. A single
 * dirtyFlags bit tracks pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvinor.smokeeffect.R;

public class MyVideosBinding extends MyVideosBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slot numbers must match the constructor's casts. For example, slot 6 is the FrameLayout
        // passed first, and slot 1 is the RelativeLayout passed last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.recyViewMyVideo, 4);
        sViewsWithIds.put(R.id.lnr_show, 5);
        sViewsWithIds.put(R.id.bannerframgment, 6);
    }

    public MyVideosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the six listed ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public MyVideosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, which is
        // why the indices run 6, 2, 5, 4, 3, 1.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag has already served mapBindings in finding slot 0, so it is cleared here.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Sets the dirty bit and schedules a first pass, which only clears the bit.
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
        // No observed fields exist with a local field count of 0, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
