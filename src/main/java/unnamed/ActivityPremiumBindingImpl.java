/*
 * Concrete binding for the premium screen: it locates the screen's views once, hands them to the
 * abstract parent's constructor and tracks whether a rebind is pending. The static VIEW_IDS table
 * maps each view's resource id to a slot in the array that mapBindings fills, and the second
 * constructor reads those slots in the parent's parameter order. The layout binds no expressions,
 * so the dirty-flag cycle is the whole rebind. invalidateAll sets a bit and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null and finds nested views only
     * through VIEW_IDS.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Each entry maps a view's R.id to its index in the bindings array, and slot 0 is left for the
     * root. For example, R.id.prevideo maps to 2, so bindings[2] becomes the VideoView passed as
     * previewVideo.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imageView5, 1);
        VIEW_IDS.put(R.id.prevideo, 2);
        VIEW_IDS.put(R.id.imgellipse, 3);
        VIEW_IDS.put(R.id.imgCancle, 4);
        VIEW_IDS.put(R.id.lnrVip, 5);
        VIEW_IDS.put(R.id.txtHeading, 6);
        VIEW_IDS.put(R.id.lnrPost, 7);
        VIEW_IDS.put(R.id.constraintOnePremium, 8);
        VIEW_IDS.put(R.id.imgOneMonth, 9);
        VIEW_IDS.put(R.id.lnrOneMonth, 10);
        VIEW_IDS.put(R.id.imageView9, 11);
        VIEW_IDS.put(R.id.lnrTweelMonth, 12);
        VIEW_IDS.put(R.id.txtBasePriceOneMOnth, 13);
        VIEW_IDS.put(R.id.txtActualPriceOneMonth, 14);
        VIEW_IDS.put(R.id.constraintTweelPremium, 15);
        VIEW_IDS.put(R.id.imgYearMonth, 16);
        VIEW_IDS.put(R.id.lnryearMonth, 17);
        VIEW_IDS.put(R.id.imageView10, 18);
        VIEW_IDS.put(R.id.lnrYearMonthPrice, 19);
        VIEW_IDS.put(R.id.txtBasePriceYear, 20);
        VIEW_IDS.put(R.id.txtActualPriceYear, 21);
        VIEW_IDS.put(R.id.constraintunlimitedPremium, 22);
        VIEW_IDS.put(R.id.imgunlimited, 23);
        VIEW_IDS.put(R.id.lnrUnlimited, 24);
        VIEW_IDS.put(R.id.imageView11, 25);
        VIEW_IDS.put(R.id.lnrUnlimitedPrice, 26);
        VIEW_IDS.put(R.id.txtbaseunlimitedprice, 27);
        VIEW_IDS.put(R.id.txtactualunlimetedprice, 28);
        VIEW_IDS.put(R.id.lnr_or, 29);
        VIEW_IDS.put(R.id.constrintAds, 30);
        VIEW_IDS.put(R.id.img_bg_ads, 31);
        VIEW_IDS.put(R.id.textView3, 32);
        VIEW_IDS.put(R.id.offerPremium, 33);
        VIEW_IDS.put(R.id.img_offerPremium, 34);
        VIEW_IDS.put(R.id.rl_img, 35);
        VIEW_IDS.put(R.id.iv_whitePremium, 36);
        VIEW_IDS.put(R.id.tvDis, 37);
        VIEW_IDS.put(R.id.ll_rozar, 38);
        VIEW_IDS.put(R.id.tv_rozarold, 39);
        VIEW_IDS.put(R.id.tv_rozarnew, 40);
        VIEW_IDS.put(R.id.txtSkip, 41);
        VIEW_IDS.put(R.id.linearLayout7, 42);
        VIEW_IDS.put(R.id.termsanduse, 43);
        VIEW_IDS.put(R.id.txtPrivacyPolicy, 44);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The 45 passed to mapBindings is the array size: the root at index 0 plus slots 1 to 44 from
     * VIEW_IDS. Using a slot number above 44 without raising this count would fall outside the
     * array.
     */
    public ActivityPremiumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, INCLUDES, VIEW_IDS));
    }

    /**
     * Each bindings[i] is cast to the type of the matching parent parameter, so a layout change
     * that puts a different widget type at a mapped id fails here with ClassCastException. For
     * example, bindings[37] holds R.id.tvDis and is passed as tvDis, which the parent stores as
     * discountText.
     */
    public ActivityPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding listens to, consistent with
        // onFieldChange handling none.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (android.widget.VideoView) bindings[2]
                , (android.widget.RelativeLayout) bindings[35]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[27]
        );
        // Slot 0 is the root view. Its tag is cleared now that lookup is done, and setRootTag then
        // records this binding on root so the library can find it from the view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so that every field is set before a rebind is scheduled. The mDirtyFlags
        // initializer runs after super() returns and before this body, so this call replaces its
        // all-ones starting value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so invalidation replaces any pending bits with the single
            // full-rebind bit 0x2.
            mDirtyFlags = 0x2L;
        }
        // Called outside the lock, so scheduling the rebind never holds this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set by invalidateAll on another
        // thread is seen.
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
        // Only variable id 2 is accepted. A value that is not an Integer throws
        // ClassCastException, and any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (2 == variableId) {
            setSelection((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelection(@Nullable Integer Selection) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change because the constructor registered no observable
        // fields.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, clearing the flags is the entire rebind; hasPendingBindings
        // then returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
