/*
 * Binds a navigation category row. The category supplies the name shown in nameText and, together
 * with prefs, the icon URL passed to Categories.loadCatImage. Each setter stores its variable,
 * raises its dirty bit and requests a rebind. executeBindings then snapshots and clears the bits
 * under the lock and updates only the views tied to the raised bits. Bit 0x1 tracks category, 0x2
 * tracks prefs and 0x4 marks a full invalidation.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvinor.smokeeffect.pojo.Categories;
import com.obvinor.smokeeffect.utils.AppPrefs;

public class NavCategoryItemBinding extends NavCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table, so all three views are found through their binding tags in the layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.widget.TextView nameText;

    /**
     * -1 sets every bit; the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1;

    public NavCategoryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public NavCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        // The tags of all three views are cleared after mapping. The icon view is reached through
        // the inherited field because the parent constructor stored slot 1 there.
        this.iconImage.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. It lies in both the 0x7 and 0x5 masks, so the next pass
            // redraws the icon and the name.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids 4 and 1 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false. A value of the wrong type throws ClassCastException in the cast.
        if (4 == variableId) {
            setCategory((Categories) variable);
        } else if (1 == variableId) {
            setPrefs((AppPrefs) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrefs(@Nullable AppPrefs prefs) {
        this.prefs = prefs;
        synchronized (this) {
            // Only the prefs bit is raised, so the next pass reloads the icon but leaves the name
            // text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCategory(@Nullable Categories category) {
        this.category = category;
        synchronized (this) {
            // Raising 0x1 refreshes both views, because 0x1 lies in both the 0x7 and 0x5 masks.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this pass raises
        // bits for a later pass instead of having them erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Categories category = this.category;
        AppPrefs prefs = this.prefs;

        java.lang.String nameTextName = null;
        java.lang.String categoryIcon = null;
        java.lang.String prefsMainURL = null;
        java.lang.String prefsMainURLCategoryIcon = null;

        // Example: after setPrefs alone the flags are 0x2. 0x2 & 0x7 is nonzero, so the icon
        // reloads; 0x2 & 0x5 is 0, so nameText is not touched.
        if ((dirtyFlags & 0x7L) != 0) {

            if (((dirtyFlags & 0x5L) != 0)) {
                if (category != null) {
                    // read category.name
                    nameTextName = category.getName();
                }
            }

            // The icon is read whenever any bit is set, since a prefs change alone still needs the
            // category part of the URL.
            if (category != null) {
                // read category.icon
                categoryIcon = category.getIcon();
            }
            if (prefs != null) {
                // read prefs.mainURL
                prefsMainURL = prefs.getMainURL();
            }

            // Plain string concatenation turns a null part into the text null. For example, a null
            // main URL with icon a.png gives nulla.png, so loadCatImage always receives a non-null
            // string.
            prefsMainURLCategoryIcon = prefsMainURL + categoryIcon;

            Categories.loadCatImage(this.iconImage, prefsMainURLCategoryIcon);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs only for the category or full-refresh bits. With a null category the name
            // passed here is null.
            TextViewBindingAdapter.setText(this.nameText, nameTextName);
        }
    }
}
