/*
 * Builds the concrete item_image_edit_template binding from one scan of the inflated row.
 * mapBindings fills a seven-slot array; the root ConstraintLayout is kept here, and slots 1 to 6
 * go to the base class in table order. Its only state is the dirty flag, which invalidateAll sets
 * to 0x1 in the constructor and executeBindings resets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obvinor.smokeeffect.R;

/**
 * Binds the item_image_edit_template layout: the image slot views, no variables.
 */
public class TemplateItemBinding extends ImageEditTemplateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers decide which array entry each cast in the constructor reads. Changing
        // one without the other yields the wrong view or a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkImage, 1);
        sViewsWithIds.put(R.id.previewImage, 2);
        sViewsWithIds.put(R.id.thumbnailImage, 3);
        sViewsWithIds.put(R.id.cardView3, 4);
        sViewsWithIds.put(R.id.disableImage, 5);
        sViewsWithIds.put(R.id.selectedImage, 6);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces them with 0x1 before the
     * binding is returned.
     */
    public long mDirtyFlags = -1L;

    public TemplateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TemplateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the CardView and the other five slots are ImageViews, so only a mix-up
        // involving the CardView would throw.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (CardView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the layout tag from the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set, since there is nothing to store.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
