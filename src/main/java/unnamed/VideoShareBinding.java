/*
 * Binds the video-share screen to ActivityVideoComplateBinding. Fourteen view ids, covering a
 * card, a video view, several image buttons, text views and an ad frame, are assigned to slots 1
 * to 14. mapBindings fills a fifteen-slot array with the root ConstraintLayout in slot 0. The
 * constructor casts each slot into the base's order and keeps slot 0 as rootLayout. With no
 * variables or observed fields, invalidateAll, hasPendingBindings and executeBindings only set,
 * read and clear the dirtyFlags bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;

public class VideoShareBinding extends ActivityVideoComplateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so the binding counts as pending until executeBindings first runs.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Every slot must match the cast at that index in the constructor. For example, slot 6 is
        // the VideoView and slot 14 the ad FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.img_gallery, 4);
        sViewsWithIds.put(R.id.cardView2, 5);
        sViewsWithIds.put(R.id.videoView, 6);
        sViewsWithIds.put(R.id.img_whatsapp, 7);
        sViewsWithIds.put(R.id.img_instagram, 8);
        sViewsWithIds.put(R.id.img_facebook, 9);
        sViewsWithIds.put(R.id.img_download, 10);
        sViewsWithIds.put(R.id.img_others, 11);
        sViewsWithIds.put(R.id.txtContent, 12);
        sViewsWithIds.put(R.id.txtMusicChange, 13);
        sViewsWithIds.put(R.id.frmAdsContainer, 14);
    }

    public VideoShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the fourteen listed ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public VideoShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base's parameters: 5, 1, 14, 2, 10, 9, 4, 8, 11, 7, 3, 12, 13, 6.
        // Moving a slot in the static table means changing the matching cast here.
        super(bindingComponent, root, 0
                , (CardView) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (FrameLayout) bindings[14]
                , (ImageView) bindings[2]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[11]
                , (ImageView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (VideoView) bindings[6]
        );
        // The final field is assigned after super, from slot 0, which mapBindings fills with the
        // root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Records this binding on the root view so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the pass that clears the flag.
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
        // No observed fields exist, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so the rebind only resets the flag under the
            // shared lock.
            this.dirtyFlags = 0;
        }
    }
}
