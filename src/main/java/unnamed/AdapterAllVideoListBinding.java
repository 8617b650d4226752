/*
 * Holds the views of one video list item, declares four bindable variables that the item layout
 * can read, and inflates that layout. Each setter is abstract, so a subclass stores the value into
 * the matching m-prefixed field and schedules a rebind; callers set the variables after inflating.
 * The inflate overloads take a parent and an attachToParent flag, which list adapters need when
 * creating item views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obvinor.smokeeffect.R;
import com.obvinor.smokeeffect.pojo.themesdata.Theme;
import com.obvinor.smokeeffect.utils.AppPrefs;
import com.obvinor.smokeeffect.utils.Shared;
import com.sdk.ads.localSave.ModelPrefrences;

public abstract class AdapterAllVideoListBinding extends ViewDataBinding {

  @Bindable
  public Theme mTheme;

  @Bindable
  public AppPrefs mAppPrefs;

  @Bindable
  public ModelPrefrences mModelPrefrences;

  @Bindable
  public Shared mShared;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView titleText;

  /**
   * Keeps four of the seven views, matched to the subclass's call by position: thumb becomes
   * thumbImage and txtGridVideoName becomes titleText.
   */
  public AdapterAllVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView item, ProgressBar progressBar,
      LottieAnimationView loadingAnimation, ImageView thumb, TextView txtGridVideoName,
      CardView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.loadingAnimation = loadingAnimation;
    this.thumbImage = thumb;
    this.titleText = txtGridVideoName;
  }

  /**
   * The setters accept null; what the views show in that case is decided by the subclass's rebind
   * logic.
   */
  public abstract void setTheme(@Nullable Theme theme);

  public abstract void setAppPrefs(@Nullable AppPrefs appPrefs);

  public abstract void setModelPrefrences(@Nullable ModelPrefrences modelPrefrences);

  public abstract void setShared(@Nullable Shared shared);

  /**
   * In a list adapter, pass the parent and false: the item is inflated with the parent's layout
   * params but left for the list to attach.
   */
  @NonNull
  public static AdapterAllVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAllVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdapterAllVideoListBinding>inflateInternal(inflater, R.layout.adapter_all_video_list, parent, attachToParent, component);
  }

}
