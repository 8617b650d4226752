/*
 * Abstract base for a list-item binding that holds seven views and four bindable values: a theme
 * plus three preference or shared-state objects. Each value has an abstract setter left to the
 * concrete subclass and a plain getter that returns its public field. The static inflate methods
 * create the binding from adapter_premium_list.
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

/**
 * Binding for adapter_premium_list with four bindable variables, each set through its abstract
 * setter.
 */
public abstract class PremiumListItemBinding extends ViewDataBinding {

  @Bindable
  public Theme mTheme;

  @Bindable
  public ModelPrefrences mModelPrefs;

  @Bindable
  public Shared mShared;

  @Bindable
  public AppPrefs mAppPrefs;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imgFavourite;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CardView uiContainer;

  /**
   * The imgLoading argument is stored as progressBar; every other argument goes to the field of
   * the same name.
   */
  public PremiumListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView21, ImageView imgFavourite, ProgressBar imgLoading,
      LottieAnimationView lottieView, ImageView imageView, TextView textView,
      CardView uiContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView21 = imageView21;
    this.imgFavourite = imgFavourite;
    this.progressBar = imgLoading;
    this.lottieView = lottieView;
    this.imageView = imageView;
    this.textView = textView;
    this.uiContainer = uiContainer;
  }

  /**
   * Abstract, so how the value is stored is up to the concrete subclass, while getTheme just
   * returns mTheme.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  /**
   * Abstract like setTheme; getModelPrefs returns mModelPrefs as it stands, null if never
   * assigned.
   */
  public abstract void setModelPrefs(@Nullable ModelPrefrences modelPrefs);

  @Nullable
  public ModelPrefrences getModelPrefs() {
    return mModelPrefs;
  }

  /**
   * Abstract; getShared only reads mShared.
   */
  public abstract void setShared(@Nullable Shared shared);

  @Nullable
  public Shared getShared() {
    return mShared;
  }

  /**
   * Abstract; getAppPrefs only reads mAppPrefs.
   */
  public abstract void setAppPrefs(@Nullable AppPrefs appPrefs);

  @Nullable
  public AppPrefs getAppPrefs() {
    return mAppPrefs;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static PremiumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for adapter_premium_list extends this class; otherwise
    // it throws ClassCastException.
    return (PremiumListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_premium_list, root, attachToRoot, component);
  }
}
