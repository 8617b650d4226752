/*
 * Binds a terms screen that has a toolbar, a back image, a title text and a WebView, and no bound
 * variables. mapBindings fills five slots: the root at 0 and the id-mapped views at 1 to 4. The
 * views are then passed to WebContentBinding in its own parameter order, and the constructor keeps
 * the root and calls invalidateAll. Rebinding only clears the dirty flag, so the WebView content
 * must be loaded by the caller.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;

public class TermsBinding extends WebContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the indexes read in the constructor below. Changing one
        // without the other casts the wrong view.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.webviewterms, 4);
    }

    @NonNull
    public final ConstraintLayout root;

    public long dirtyFlags = -1;

    public TermsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slot 0 for the root plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TermsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order is back image (2), title (3), toolbar (1), WebView (4), matching
        // WebContentBinding's parameters rather than the slot order.
        super(bindingComponent, view, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (WebView) bindings[4]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending until the next executeBindings pass resets it.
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
        // Accepts any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so external changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the pending flag is cleared, so hasPendingBindings returns false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
