/*
 * Binds a CategoryTheme to a category row. Setting the theme or invalidating sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings later copies the theme's category name
 * into the TextView. The setters and executeBindings share mDirtyFlags under the object lock: 0x1
 * means the theme changed and 0x2 means a full refresh.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme;

public class CategoryItemBindingImpl extends CategoryItemBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public CategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 the
        // name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.categoryName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x2, which the 0x3 mask in executeBindings accepts, so the
        // first pass always writes the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setCategoryTheme(@Nullable CategoryTheme categoryTheme) {

        this.mCategoryTheme = categoryTheme;
        synchronized (this) {
            // OR keeps any pending full refresh. Id 6 sent to listeners is the same id that
            // setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and reset together under the lock, so a setter call after this point
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryTheme categoryTheme = mCategoryTheme;
        String categoryThemeCategoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null theme leaves the name null, and the adapter then receives null instead of the
            // previous value.
            if (categoryTheme != null) {
                // read categoryTheme.categoryName
                categoryThemeCategoryName = categoryTheme.getCategoryName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.categoryName, categoryThemeCategoryName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted. Any other id returns false and leaves the binding untouched.
        if (6 == variableId) {
            setCategoryTheme((CategoryTheme) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
