/*
 * Holds one trending-category row whose only input is a Categories value. setCategories flags bit
 * 0x1 and requests a rebind. executeBindings then snapshots the flags, derives the image text and
 * the name, and pushes both to the views. The constructor captures three tagged slots, clears
 * their tags and calls invalidateAll, so the first pass always binds.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obvinor.smokeeffect.pojo.Categories;

/**
 * Binds one trending category by turning its resource id into text and handing it to
 * Categories.loadTendingImage, and shows the category's name under it.
 */
public class TrendingItemBinding extends CategoryTrendingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final TextView nameText;

    // 0x1 categories, 0x2 everything
    public long dirtyFlags = -1;

    public TrendingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so every slot is found by tag: the root at 0, the Lottie view at 1
        // and the name at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TrendingItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes no views. This class keeps the root, Lottie view and name text
        // itself.
        super(bindingComponent, view, 0
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.lottieView = (LottieAnimationView) bindings[1];
        this.lottieView.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask used by executeBindings, so a full invalidation
            // refreshes both views.
            dirtyFlags = 0x2L;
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
        // Only id 4 is accepted. Any other id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setCategories((Categories) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategories(@Nullable Categories Categories) {
        // Stored in the inherited bindable field. The view work waits for the scheduled
        // executeBindings.
        this.categories = Categories;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. The 0x4 and 0x8 bits are added only to
        // this local copy, to route the steps below.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Categories categories = this.categories;

        String dataResIdEmpty = "";
        boolean booleandataResIdNNEQInteger1resIdboolean1resIdnullboolean2 = false;
        int categoriesResIDinteger1resID = 0;
        String dataResID = null;
        String categoriesName = null;
        if ((dirtyFlags & 0x3L) != 0) {

            if (categories != null) {
                // A null categories leaves resID 0 and the name null. The image text then becomes
                // "0" and the name text is set to null.
                categoriesResIDinteger1resID = categories.getResID();
                categoriesName = categories.getName();
            }

            // a resource id of -1 means there is no trending image
            booleandataResIdNNEQInteger1resIdboolean1resIdnullboolean2 = categoriesResIDinteger1resID != -1;

            if (booleandataResIdNNEQInteger1resIdboolean1resIdnullboolean2) {
                // 0x8 lets the id text be copied into dataResIdEmpty. With 0x4 it keeps its ""
                // default.
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }

            // For example, resID 42 gives "42". An id of -1 still produces "-1" here, but that
            // text is never copied.
            dataResID = ("" + (categoriesResIDinteger1resID));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            if (booleandataResIdNNEQInteger1resIdboolean1resIdnullboolean2) {

                dataResIdEmpty = dataResID;

            }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views refresh together whenever categories changed or everything was
            // invalidated. A resID of 42 passes "42" and -1 passes "".
            Categories.loadTendingImage(lottieView, dataResIdEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, categoriesName);

        }
    }
}
