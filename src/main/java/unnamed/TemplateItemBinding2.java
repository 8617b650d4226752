/*
 * Binds the template-item layout to TemplateItemBase. Nine view ids, some from a second resource
 * class, are assigned to slots 1 to 9, and mapBindings fills a ten-slot array with the root
 * ConstraintLayout in slot 0. The constructor casts each slot, including a LottieAnimationView,
 * into the base's parameter order. As elsewhere, dirtyFlags is the only state: set by
 * invalidateAll, read by hasPendingBindings, cleared by executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obvinor.smokeeffect.R;

public class TemplateItemBinding2 extends TemplateItemBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero from the start, so hasPendingBindings is true before the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {

        // The ids for slots 2 and 3 come from another resource class, but mapBindings searches for
        // every entry in the same inflated tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_rect_selected, 1);
        sViewsWithIds.put(com.sdk.ads.R.id.layout, 2);
        sViewsWithIds.put(com.sdk.ads.R.id.imgLoading, 3);
        sViewsWithIds.put(R.id.imgMain_thumnail, 4);
        sViewsWithIds.put(R.id.donwloadTemplete, 5);
        sViewsWithIds.put(R.id.premuimTemplete, 6);
        sViewsWithIds.put(R.id.constraintProgreess, 7);
        sViewsWithIds.put(R.id.circular_determinative_pb, 8);
        sViewsWithIds.put(R.id.progress_tv, 9);
    }

    public TemplateItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the nine listed ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public TemplateItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is the third argument, between slot 8 and slot 7, so the cast order
        // differs from slot order: 1, 8, 0, 7, 5, 3, 4, 2, 6, 9.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ProgressBar) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[5]
                , (LottieAnimationView) bindings[3]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[6]
                , (TextView) bindings[9]
        );

        // rootLayout is inherited here. Its tag is cleared once mapBindings has used it for slot
        // 0.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Requests the first rebind, which leaves the views unchanged and resets the flag.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The layout binds no values, so this only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
}
