/*
 * Binds a screen whose view tree contains nine included sub-layouts, each with its own binding,
 * and keeps them in step with this one. The static tables tell mapBindings to fill 37 slots: slot
 * 0 is the root, slots 3 to 11 are the included bindings, and the rest are views with IDs.
 * Invalidation, pending-binding checks, lifecycle-owner changes and executeBindings all cascade
 * from here to the nine children. onFieldChange turns a change under each of the nine local field
 * ids into its own bit in mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.obvinor.smokeeffect.R;

public class TemplateFragmentBindingImpl extends TemplatePreviewEditScreenBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 1 through 256 mark changes under local field ids 0 to 8, one bit each, and 512 marks a
     * full invalidation, so the two uses never overlap. Nonzero means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(37);
        // Slot 0 includes the progress dialog layout at slot 11, slot 1 includes the video preview
        // container at slot 3, and slot 2 includes seven layouts at slots 4 to 10 in listed order.
        // The three arrays in each call must stay aligned by position.
        sIncludes.setIncludes(0, new String[]{"progress_dailog"}, new int[]{11}, new int[]{R.layout.progress_dailog});
        sIncludes.setIncludes(1, new String[]{"video_container_preview"}, new int[]{3}, new int[]{R.layout.video_container_preview});
        sIncludes.setIncludes(2, new String[]{"audio_container_preview", "images_container_preview", "images_selection_container_preview", "texts_container_preview", "audio_trim_container_preview", "layout_dailog_remove_alert", "layout_dailog_theme_sucess"}, new int[]{4, 5, 6, 7, 8, 9, 10}, new int[]{R.layout.audio_container_preview, R.layout.images_container_preview, R.layout.images_selection_container_preview, R.layout.texts_container_preview, R.layout.audio_trim_container_preview, R.layout.layout_dailog_remove_alert, R.layout.layout_dailog_theme_sucess});
        // Plain views keyed by ID to their slot. These 25 entries cover slots 12 to 36, so
        // together with the root, the two parent containers and the nine included slots, all 37
        // slots from 0 to 36 are used.
        sViewsWithIds.put(R.id.RlPhotoess, 29);
        sViewsWithIds.put(R.id.constBottomBtn, 28);
        sViewsWithIds.put(R.id.lnrCreate, 20);
        sViewsWithIds.put(R.id.seek_template_duration, 13);
        sViewsWithIds.put(R.id.image_back, 15);
        sViewsWithIds.put(R.id.recylerViewSimilarCategory, 16);
        sViewsWithIds.put(R.id.imgSelectPhotesLock, 30);
        sViewsWithIds.put(R.id.imgSelectPhotes, 31);
        sViewsWithIds.put(R.id.imgThypographyEdit, 32);
        sViewsWithIds.put(R.id.imgMusicSelection, 33);
        sViewsWithIds.put(R.id.constBottomBtnIsSound, 19);
        sViewsWithIds.put(R.id.progressLiner, 12);
        sViewsWithIds.put(R.id.tab, 17);
        sViewsWithIds.put(R.id.viewPager, 18);
        sViewsWithIds.put(R.id.img_creates, 21);
        sViewsWithIds.put(R.id.img_Lock, 22);
        sViewsWithIds.put(R.id.img_photoeditor, 23);
        sViewsWithIds.put(R.id.imgSave, 24);
        sViewsWithIds.put(R.id.imgSaveLock, 25);
        sViewsWithIds.put(R.id.img_download_template, 26);
        sViewsWithIds.put(R.id.imgReport, 27);
        sViewsWithIds.put(R.id.imgSaveTwo, 34);
        sViewsWithIds.put(R.id.img_download_templateTwo, 35);
        sViewsWithIds.put(R.id.frmAdsContainer, 36);
        sViewsWithIds.put(R.id.txtTemplateDuration, 14);
    }

    public TemplateFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 37 is the highest slot index, 36, plus one; a smaller count would leave the later slots
        // out of the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37, sIncludes, sViewsWithIds));
    }

    public TemplateFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 9 as the local field count, one per included binding, then casts each slot to the
        // type the superclass constructor expects at that position. The argument order must match
        // that constructor's parameter list exactly.
        super(bindingComponent, view, 9, (RelativeLayout) bindings[29], (AudioEditBaseBinding) bindings[4], (AudioEditorLayoutBinding) bindings[8], (ConstraintLayout) bindings[28], (LinearLayout) bindings[19], (FrameLayout) bindings[36], (ImageView) bindings[15], (RecyclerScreenBinding) bindings[5], (ContentBaseBinding) bindings[6], (ImageView) bindings[21], (ImageView) bindings[26], (ImageView) bindings[35], (ImageView) bindings[22], (ImageView) bindings[33], (ImageView) bindings[23], (ImageView) bindings[27], (RelativeLayout) bindings[24], (ImageView) bindings[25], (RelativeLayout) bindings[34], (ImageView) bindings[31], (ImageView) bindings[30], (ImageView) bindings[32], (RelativeLayout) bindings[20], (CoordinatorLayout) bindings[2], (ConstraintLayout) bindings[0], (RelativeLayout) bindings[1], (LottieOverlayBinding) bindings[3], (ProgressBaseBinding) bindings[11], (ProgressBar) bindings[12], (LinearLayout) bindings[16], (AppCompatSeekBar) bindings[13], (FrameLayout) bindings[17], (TextListBinding) bindings[7], (LottieBinding) bindings[10], (TextView) bindings[14], (ViewPager) bindings[18], (LottieItemBinding) bindings[9]);
        // Marks each included binding as contained by this one, so that its rebind requests are
        // routed to this binding instead of being scheduled on their own.
        setContainedBinding(this.musicLayout);
        setContainedBinding(this.musicWaveLayout);
        setContainedBinding(this.imagesContainerPreview);
        setContainedBinding(this.imagesSelectionContainerPreview);
        this.coordinatorLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.videoLayout.setTag(null);
        setContainedBinding(this.previewLayout);
        setContainedBinding(this.renderLayout);
        setContainedBinding(this.textsContainerPreview);
        setContainedBinding(this.themeSuccessDialog);
        setContainedBinding(this.removeAlertDialog);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any bits already set with the full-invalidation bit, which sits above the
            // nine per-child bits.
            this.mDirtyFlags = 512;
        }
        // Each included binding is invalidated too, so a full refresh reaches every sub-layout
        // before this binding requests its own rebind.
        this.previewLayout.invalidateAll();
        this.musicLayout.invalidateAll();
        this.imagesContainerPreview.invalidateAll();
        this.imagesSelectionContainerPreview.invalidateAll();
        this.textsContainerPreview.invalidateAll();
        this.musicWaveLayout.invalidateAll();
        this.removeAlertDialog.invalidateAll();
        this.themeSuccessDialog.invalidateAll();
        this.renderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags under the lock first, then asks the children outside
            // it; any child with pending work makes the whole tree pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.previewLayout.hasPendingBindings() || this.musicLayout.hasPendingBindings() || this.imagesContainerPreview.hasPendingBindings() || this.imagesSelectionContainerPreview.hasPendingBindings() || this.textsContainerPreview.hasPendingBindings() || this.musicWaveLayout.hasPendingBindings() || this.removeAlertDialog.hasPendingBindings() || this.themeSuccessDialog.hasPendingBindings() || this.renderLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down to every included binding, so each sub-layout uses the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.previewLayout.setLifecycleOwner(lifecycleOwner);
        this.musicLayout.setLifecycleOwner(lifecycleOwner);
        this.imagesContainerPreview.setLifecycleOwner(lifecycleOwner);
        this.imagesSelectionContainerPreview.setLifecycleOwner(lifecycleOwner);
        this.textsContainerPreview.setLifecycleOwner(lifecycleOwner);
        this.musicWaveLayout.setLifecycleOwner(lifecycleOwner);
        this.removeAlertDialog.setLifecycleOwner(lifecycleOwner);
        this.themeSuccessDialog.setLifecycleOwner(lifecycleOwner);
        this.renderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a local field id to the handler for the child registered under it; ids outside 0
        // to 8 are ignored. Example: id 5 with fieldId 0 sets bit 32 and returns true.
        switch (localFieldId) {
            case 0:
                return onAudioPreviewChanged((AudioEditBaseBinding) object, fieldId);
            case 1:
                return onVideoPreviewChanged((LottieOverlayBinding) object, fieldId);
            case 2:
                return onThemeSuccessChanged((LottieBinding) object, fieldId);
            case 3:
                return onProgressDialogChanged((ProgressBaseBinding) object, fieldId);
            case 4:
                return onTextsPreviewChanged((TextListBinding) object, fieldId);
            case 5:
                return onAudioTrimPreviewChanged((AudioEditorLayoutBinding) object, fieldId);
            case 6:
                return onRemoveAlertChanged((LottieItemBinding) object, fieldId);
            case 7:
                return onImagesPreviewChanged((RecyclerScreenBinding) object, fieldId);
            case 8:
                return onImagesSelectionChanged((ContentBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onAudioPreviewChanged(AudioEditBaseBinding audioEditBaseBinding, int i) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // alone. The eight handlers below follow the same pattern, each with its own bit.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onVideoPreviewChanged(LottieOverlayBinding lottieOverlayBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onThemeSuccessChanged(LottieBinding lottieBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onProgressDialogChanged(ProgressBaseBinding progressBaseBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onTextsPreviewChanged(TextListBinding textListBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onAudioTrimPreviewChanged(AudioEditorLayoutBinding audioEditorLayoutBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onRemoveAlertChanged(LottieItemBinding lottieItemBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onImagesPreviewChanged(RecyclerScreenBinding recyclerScreenBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onImagesSelectionChanged(ContentBaseBinding contentBaseBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit and is not lost.
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's bindings only when it has pending work, in the order
        // listed here.
        ViewDataBinding.executeBindingsOn(this.previewLayout);
        ViewDataBinding.executeBindingsOn(this.musicLayout);
        ViewDataBinding.executeBindingsOn(this.imagesContainerPreview);
        ViewDataBinding.executeBindingsOn(this.imagesSelectionContainerPreview);
        ViewDataBinding.executeBindingsOn(this.textsContainerPreview);
        ViewDataBinding.executeBindingsOn(this.musicWaveLayout);
        ViewDataBinding.executeBindingsOn(this.removeAlertDialog);
        ViewDataBinding.executeBindingsOn(this.themeSuccessDialog);
        ViewDataBinding.executeBindingsOn(this.renderLayout);
    }
}
