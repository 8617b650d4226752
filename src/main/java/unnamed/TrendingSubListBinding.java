/*
 * Abstract binding for adapter_trending_sub_list that holds six views and four bindable values: a
 * theme, two preference objects and a shared-state object. Each value lives in a public field that
 * its getter reads. Writing a value and rebinding are left to the abstract setters of the concrete
 * binding. The static inflate methods go through ViewDataBinding.inflateInternal, using the
 * default binding component unless one is given, and cast the result to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obvinor.smokeeffect.R;
import com.obvinor.smokeeffect.pojo.themesdata.Theme;
import com.obvinor.smokeeffect.utils.AppPrefs;
import com.obvinor.smokeeffect.utils.Shared;
import com.sdk.ads.localSave.ModelPrefrences;

/**
 * Binding for adapter_trending_sub_list with four bindable variables, each set through its abstract
 * setter.
 */
public abstract class TrendingSubListBinding extends ViewDataBinding {

  @Bindable
  public Theme mTheme;

  @Bindable
  public ModelPrefrences mModelPrefs;

  @Bindable
  public Shared mShared;

  @Bindable
  public AppPrefs mAppPrefs;

  @NonNull
  public final ConstraintLayout bottomMargin;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * The view passed as imgLoading is stored in the progress field; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  public TrendingSubListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomMargin, ImageView imageView21, ProgressBar imgLoading,
      LottieAnimationView animation, ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMargin = bottomMargin;
    this.imageView21 = imageView21;
    this.progress = imgLoading;
    this.animation = animation;
    this.image = image;
    this.text = text;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    // Reads the field directly, so it returns a new theme only once something has assigned mTheme;
    // before any assignment it is null.
    return mTheme;
  }

  public abstract void setModelPrefs(@Nullable ModelPrefrences modelPrefs);

  @Nullable
  public ModelPrefrences getModelPrefs() {
    return mModelPrefs;
  }

  public abstract void setShared(@Nullable Shared shared);

  @Nullable
  public Shared getShared() {
    return mShared;
  }

  public abstract void setAppPrefs(@Nullable AppPrefs appPrefs);

  @Nullable
  public AppPrefs getAppPrefs() {
    return mAppPrefs;
  }

  @NonNull
  public static TrendingSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrendingSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding registered for this layout extends this class; otherwise
    // a ClassCastException is thrown here.
    return (TrendingSubListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_trending_sub_list, root, attachToRoot, component);
  }
}
