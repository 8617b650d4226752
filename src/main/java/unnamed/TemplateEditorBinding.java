/*
 * Binds the template editor screen, whose layout includes eight child layouts; it stores no
 * variables of its own. The static tables tell mapBindings where each include and each id-bearing
 * view lands in a 27-slot array. The constructor hands those slots to the superclass and registers
 * the child bindings as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each fan out to the same eight children, and onFieldChange turns a change
 * reported for local field n into bit 1<<n of mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvinor.smokeeffect.R;

public class TemplateEditorBinding extends TemplateEditBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 27 is the total slot count and must match the size passed to mapBindings. setIncludes(0, …)
    // lists the seven layouts included directly under slot 0, and setIncludes(1, …) the one under
    // slot 1. Within each call, names, slots and layout ids are matched by position.
    sIncludes = new ViewDataBinding.IncludedLayouts(27);
    sIncludes.setIncludes(0, 
      new String[] {"video_container", "images_container", "texts_container", "audio_trim_container", "progress_dailog", "layout_dailog_remove_alert", "layout_dailog_theme_sucess"},
      new int[] {2, 4, 5, 6, 7, 8, 9},
      new int[] {R.layout.video_container, R.layout.images_container, R.layout.texts_container, R.layout.audio_trim_container, R.layout.progress_dailog, R.layout.layout_dailog_remove_alert, R.layout.layout_dailog_theme_sucess});
    sIncludes.setIncludes(1, 
      new String[] {"audio_container"},
      new int[] {3},
      new int[] {R.layout.audio_container});
    // Views found by id fill slots 10 to 26. They come after the root (0), the CoordinatorLayout
    // (1) and the include slots (2 to 9).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.image_back, 11);
    sViewsWithIds.put(R.id.txtCategoryName, 12);
    sViewsWithIds.put(R.id.img_download_template, 13);
    sViewsWithIds.put(R.id.frmAdsContainer, 14);
    sViewsWithIds.put(R.id.seek_template_duration, 15);
    sViewsWithIds.put(R.id.txtTemplateDuration, 16);
    sViewsWithIds.put(R.id.constBottomBtnIsSound, 17);
    sViewsWithIds.put(R.id.lnrCreate, 18);
    sViewsWithIds.put(R.id.img_creates, 19);
    sViewsWithIds.put(R.id.img_Lock, 20);
    sViewsWithIds.put(R.id.img_photoeditor, 21);
    sViewsWithIds.put(R.id.imgReport, 22);
    sViewsWithIds.put(R.id.constBottomBtn, 23);
    sViewsWithIds.put(R.id.lnrGallery, 24);
    sViewsWithIds.put(R.id.lnrText, 25);
    sViewsWithIds.put(R.id.lnrAudio, 26);
  }

  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
   * with 0x100.
   */
  public long mDirtyFlags = -1L;

  public TemplateEditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  public TemplateEditorBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 8 is the number of observed local fields, one per included binding, matching cases 0 to 7 in
    // onFieldChange. Each slot is cast to the type its layout produces, e.g. slot 3
    // (audio_container) to SeekBarPanelBinding and slot 6 (audio_trim_container) to
    // AudioEditorBinding. A wrong index throws ClassCastException here.
    super(bindingComponent, root, 8,
        (SeekBarPanelBinding) bindings[3],
        (AudioEditorBinding) bindings[6],
        (ConstraintLayout) bindings[23],
        (ConstraintLayout) bindings[17],
        (FrameLayout) bindings[14],
        (ImageView) bindings[11],
        (RecyclerLayoutBinding) bindings[4],
        (ImageView) bindings[19],
        (ImageView) bindings[13],
        (ImageView) bindings[20],
        (ImageView) bindings[21],
        (ImageView) bindings[22],
        (LinearLayout) bindings[26],
        (RelativeLayout) bindings[18],
        (LinearLayout) bindings[24],
        (LinearLayout) bindings[25],
        (CoordinatorLayout) bindings[1],
        (ConstraintLayout) bindings[0],
        (LottieContainerBinding) bindings[2],
        (ProgressBaseBinding) bindings[7],
        (SeekBar) bindings[15],
        (ListHeaderBinding) bindings[5],
        (LottieBinding) bindings[9],
        (ConstraintLayout) bindings[10],
        (TextView) bindings[12],
        (TextView) bindings[16],
        (LottieItemBinding) bindings[8]
        );
    // Registering each child as contained routes the child's rebind requests through this binding,
    // so children are rebound inside this binding's executeBindings pass.
    setContainedBinding(this.musicLayout);
    setContainedBinding(this.audioTrimContainer);
    setContainedBinding(this.imagesLayout);
    // The tags that mapBindings used to find these two views are cleared once the views are found.
    this.coordinatorLayout.setTag(null);
    this.rootLayout.setTag(null);
    setContainedBinding(this.previewLayout);
    setContainedBinding(this.progressDialog);
    setContainedBinding(this.includeTextsContainer);
    setContainedBinding(this.includeThemeSuccessDialog);
    setContainedBinding(this.includeRemoveAlertDialog);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is the full-refresh bit and belongs to no child. Assigning instead of ORing drops
        // any pending child bits, because a full rebind covers them.
        mDirtyFlags = 0x100L;
    }
    // Each child is invalidated too, so right after this call hasPendingBindings is true for the
    // parent and for every child.
    previewLayout.invalidateAll();
    musicLayout.invalidateAll();
    imagesLayout.invalidateAll();
    includeTextsContainer.invalidateAll();
    audioTrimContainer.invalidateAll();
    progressDialog.invalidateAll();
    includeRemoveAlertDialog.invalidateAll();
    includeThemeSuccessDialog.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own flags first, then the children in a fixed order, and stops at the
    // first one with pending work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (previewLayout.hasPendingBindings()) {
        return true;
    }
    if (musicLayout.hasPendingBindings()) {
        return true;
    }
    if (imagesLayout.hasPendingBindings()) {
        return true;
    }
    if (includeTextsContainer.hasPendingBindings()) {
        return true;
    }
    if (audioTrimContainer.hasPendingBindings()) {
        return true;
    }
    if (progressDialog.hasPendingBindings()) {
        return true;
    }
    if (includeRemoveAlertDialog.hasPendingBindings()) {
        return true;
    }
    if (includeThemeSuccessDialog.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Children get the same owner, so any lifecycle-aware observation in the included layouts uses
    // this screen's owner.
    super.setLifecycleOwner(lifecycleOwner);
    previewLayout.setLifecycleOwner(lifecycleOwner);
    musicLayout.setLifecycleOwner(lifecycleOwner);
    imagesLayout.setLifecycleOwner(lifecycleOwner);
    includeTextsContainer.setLifecycleOwner(lifecycleOwner);
    audioTrimContainer.setLifecycleOwner(lifecycleOwner);
    progressDialog.setLifecycleOwner(lifecycleOwner);
    includeRemoveAlertDialog.setLifecycleOwner(lifecycleOwner);
    includeThemeSuccessDialog.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Stores nothing and returns true whatever the id or value.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId selects the child. Each cast assumes that id n always arrives with the binding
    // type listed for it, and unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeAudioContainer((SeekBarPanelBinding) object, fieldId);
      case 1 :
        return onChangeVideoContainer((LottieContainerBinding) object, fieldId);
      case 2 :
        return onChangeThemeSuccessDialog((LottieBinding) object, fieldId);
      case 3 :
        return onChangeProgressDialog((ProgressBaseBinding) object, fieldId);
      case 4 :
        return onChangeTextsContainer((ListHeaderBinding) object, fieldId);
      case 5 :
        return onChangeAudioTrimContainer((AudioEditorBinding) object, fieldId);
      case 6 :
        return onChangeRemoveAlertDialog((LottieItemBinding) object, fieldId);
      case 7 :
        return onChangeImagesContainer((RecyclerLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeAudioContainer(SeekBarPanelBinding AudioContainer, int fieldId) {
    // Only fieldId 0 sets the bit and reports a change; any other field id returns false. The
    // seven handlers below follow the same pattern, each with its own bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeVideoContainer(LottieContainerBinding VideoContainer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeThemeSuccessDialog(LottieBinding ThemeSuccessDialog, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeProgressDialog(ProgressBaseBinding ProgressDialog, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTextsContainer(ListHeaderBinding TextsContainer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeAudioTrimContainer(AudioEditorBinding AudioTrimContainer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeRemoveAlertDialog(LottieItemBinding RemoveAlertDialog, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeImagesContainer(RecyclerLayoutBinding ImagesContainer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared without being read, because no view here depends on them; they only feed
      // hasPendingBindings. Example: a change on local field 7 sets 0x80, hasPendingBindings
      // becomes true, and this reset makes it false again.
      mDirtyFlags = 0;
    }
    // Every pass runs all children in this fixed order, whatever bits were set.
    executeBindingsOn(previewLayout);
    executeBindingsOn(musicLayout);
    executeBindingsOn(imagesLayout);
    executeBindingsOn(includeTextsContainer);
    executeBindingsOn(audioTrimContainer);
    executeBindingsOn(progressDialog);
    executeBindingsOn(includeRemoveAlertDialog);
    executeBindingsOn(includeThemeSuccessDialog);
  }
  /* flag mapping
      flag 0 (0x1L): AudioContainer
      flag 1 (0x2L): VideoContainer
      flag 2 (0x4L): ThemeSuccessDialog
      flag 3 (0x8L): ProgressDialog
      flag 4 (0x10L): TextsContainer
      flag 5 (0x20L): AudioTrimContainer
      flag 6 (0x40L): RemoveAlertDialog
      flag 7 (0x80L): ImagesContainer
      flag 8 (0x100L): null
    flag mapping end*/
}
