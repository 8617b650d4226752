/*
 * Binds a video preview screen that has a card, a toolbar, a back image, an ExoPlayer PlayerView
 * and a download control, and no bound variables. mapBindings fills six slots: the root at 0 and
 * the id-mapped views at 1 to 5. The constructor passes them to PlayerBinding in that class's
 * parameter order, keeps the root and calls invalidateAll. Rebinding only clears the dirty flag,
 * so player setup is left to the caller.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.obvinor.smokeeffect.R;

public class VideoPreviewBinding extends PlayerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the indexes read in the constructor. The count 6 passed to
        // mapBindings covers them plus the root.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.image_back, 3);
        sViewsWithIds.put(R.id.exo_player_video_preview, 4);
        sViewsWithIds.put(R.id.img_download_template, 5);
    }

    @NonNull
    public final ConstraintLayout root;

    public long dirtyFlags = -1;

    public VideoPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public VideoPreviewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order is card (1), player (4), back image (3), download control cast to
        // TextView (5), toolbar (2), following PlayerBinding's parameters. A layout element that
        // is not a TextView at slot 5 would throw ClassCastException.
        super(bindingComponent, view, 0
                , (CardView) bindings[1]
                , (PlayerView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The int literal is widened to long. Any non-zero value marks the binding pending.
            dirtyFlags = 0x1;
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
        // Every variable id is reported as handled, though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no view depends on data.
            this.dirtyFlags = 0;
        }
    }
}
