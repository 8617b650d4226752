/*
 * Binds one CategoryTheme into the trending row's title and leaves the other views to the base
 * class. Setting the theme, directly or through setVariable, stores it, marks a bit, notifies
 * observers and schedules a rebind. executeBindings then takes and clears the bits under the lock
 * and copies the category name into the title TextView.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvinor.smokeeffect.R;
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme;

/**
 * Binds a CategoryTheme (variable 6) into the trending row: the title text is the category name.
 * Flags: 0x1 categoryTheme, 0x2 invalidate-all.
 */
public class TemplateAdsBinding extends TrendingAdapterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the tagged title, slot 0 the root.
        sViewsWithIds.put(R.id.countText, 2);
        sViewsWithIds.put(R.id.categoryList, 3);
        sViewsWithIds.put(R.id.templateView, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1;

    public TemplateAdsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 must exceed the highest slot, 4, in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TemplateAdsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sdk.ads.ads.TemplateView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag the layout put on the title so mapBindings could find it.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            // A value of any other type fails the cast with a ClassCastException.
            setCategoryTheme((CategoryTheme) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryTheme(@Nullable CategoryTheme CategoryTheme) {
        this.mCategoryTheme = CategoryTheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 6 changed; the title text itself is not
        // updated until executeBindings runs.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a theme set while binding runs marks
            // new bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        CategoryTheme categoryTheme = mCategoryTheme;
        java.lang.String categoryThemeCategoryName = null;

        // Either bit triggers the update. After construction the flags are 0x2, so the title is
        // set once even before any theme exists: 0x2 & 0x3 is non-zero and the name stays null.
        // After setCategoryTheme(null), the flags are 0x1 and the name is again null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (categoryTheme != null) {
                    // read categoryTheme.categoryName
                    categoryThemeCategoryName = categoryTheme.getCategoryName();
                }
            TextViewBindingAdapter.setText(this.titleText, categoryThemeCategoryName);
        }
    }
}
