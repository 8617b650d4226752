/*
 * Abstract data-binding holder for the fragment_preview_item layout. It exposes four of the
 * layout's views and a bindable Theme. Its static inflate methods create the concrete binding
 * through the data-binding library's internal inflater, and callers then pass a Theme to setTheme,
 * which a subclass implements.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obvinor.smokeeffect.R;
import com.obvinor.smokeeffect.pojo.themesdata.Theme;

public abstract class FragmentPreviewItemBinding extends ViewDataBinding {
  @Bindable
  public Theme theme;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ProgressBar loadingBar;

  public FragmentPreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout audiotrimmerView, FrameLayout bottomButtonLayout,
      ImageView colorIcButtonLayout, TextView colorname,
      CircularProgressIndicator crop1, ImageView cropImage,
      LinearLayout effectIcButtonLayout1, LinearLayout effectcolorIcButtonLayout,
      LinearLayout effectcolornameIcButtonLayout, LinearLayout ellipsetextviewEffect,
      ProgressBar progressIndicator, AspectRatioFrameLayout tempImage, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters and fields have different names, so match them by position: bottomButtonLayout
    // becomes frameContainer, crop1 becomes progressIndicator, cropImage becomes thumbnail, and
    // the parameter named progressIndicator becomes loadingBar.
    this.frameContainer = bottomButtonLayout;
    this.progressIndicator = crop1;
    this.thumbnail = cropImage;
    this.loadingBar = progressIndicator;
  }

  @NonNull
  public static FragmentPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for this layout is a FragmentPreviewItemBinding.
    // attachToRoot has the usual LayoutInflater meaning.
    return (FragmentPreviewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_preview_item, root, attachToRoot, component);
  }

  public abstract void setTheme(@Nullable Theme theme);
}
