/*
 * Concrete binding for ads_am_activity_native_ads_temp_reels. The public constructor maps the root
 * and the four id'd views into an array. The private constructor casts each slot into the parent's
 * fields, records the binding on the root and marks it dirty. mDirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.sdk.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;

/**
 * Binds three containers and the custom template view. It holds no variables, so a binding pass only
 * clears the dirty flag.
 */
public class AdsAmActivityNativeAdsTempReelsBindingImpl extends AdsAmActivityNativeAdsTempReelsBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    static {
        // The value is the slot in the bindings array, and slot 0 is the root. The private
        // constructor's casts read these slots, so a number changed here must be matched there.
        // For example, cardLargeTemplate maps to slot 2 and is cast to LinearLayout.
        sViewsWithIds.put(R.id.cardSmallTemplate, 1);
        sViewsWithIds.put(R.id.cardLargeTemplate, 2);
        sViewsWithIds.put(R.id.cardLargeCustomeTemplate, 3);
        sViewsWithIds.put(R.id.my_custome_template_large, 4);
    }

    public AdsAmActivityNativeAdsTempReelsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdsAmActivityNativeAdsTempReelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, e.g. cardSmallTemplate is slot 1 and
        // myCustomeTemplateLarge is slot 4.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.sdk.ads.ads.LargeTemplateView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and asks the library to schedule a binding pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
