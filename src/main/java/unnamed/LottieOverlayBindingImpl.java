/*
 * Maps a seven-slot layout, passes six tagged views to the base class and keeps the root as
 * mboundView0. With no variables, binding only toggles mDirtyFlags. The flag starts as all ones,
 * invalidateAll sets it to 0x1 and requests a rebind, and executeBindings clears it. After that,
 * hasPendingBindings reports false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.obvinor.smokeeffect.R;

/**
 * Binds the video_container_preview layout; it has no variables.
 */
public class LottieOverlayBindingImpl extends LottieOverlayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottieView, 1);
        sViewsWithIds.put(R.id.removeWatermark, 2);
        sViewsWithIds.put(R.id.watermarkImage, 3);
        sViewsWithIds.put(R.id.watermarkText, 4);
        sViewsWithIds.put(R.id.animationShareOptSingleCam, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll, so hasPendingBindings is true from
     * the start; every read and write happens under this object's lock.
     */
    public long mDirtyFlags = -1L;

    public LottieOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 holds the root and indexes 1 to 6 hold the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LottieOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the arguments follow slot order 1 to 6. A view whose type differs from its cast
        // makes construction fail with ClassCastException.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (ConstraintLayout) bindings[6]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on the root.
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
        // Accepts any id and value and stores nothing, since this class has no variable fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no field is observed and a change
        // never triggers a rebind.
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
