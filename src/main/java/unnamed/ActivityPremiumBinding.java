/*
 * Holds typed references to views of the premium screen layout and creates instances by inflating
 * that layout through the data-binding library. The constructor receives the views its subclass
 * looked up, keeps a chosen set in public final fields and forwards the component, root and
 * observable-field count to ViewDataBinding. The static inflate methods are the entry points. The
 * one-argument form picks up the library's default component and defers to the two-argument form,
 * which asks ViewDataBinding.inflateInternal for an instance bound to R.layout.activity_premium.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;

/**
 * Abstract because rebinding and variable handling live in a subclass, while callers use the
 * public view fields declared here.
 */
public abstract class ActivityPremiumBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout onePremiumLayout;

  @NonNull
  public final ConstraintLayout tweelPremiumLayout;

  @NonNull
  public final ConstraintLayout unlimitedPremiumLayout;

  @NonNull
  public final ImageView ellipseImage;

  @NonNull
  public final ImageView whitePremiumImage;

  @NonNull
  public final ConstraintLayout offerPremiumLayout;

  @NonNull
  public final VideoView previewVideo;

  @NonNull
  public final TextView termsAndUseText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView rozarNewText;

  @NonNull
  public final TextView basePriceOneMonthText;

  @NonNull
  public final TextView basePriceYearText;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView baseUnlimitedPriceText;

  /**
   * Parameters are matched to the subclass's argument list by position alone. Reordering or
   * inserting one here without changing that call shifts every later view into the wrong
   * parameter, and a type mismatch at that point fails the cast.
   */
  public ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout onePremiumLayout, ConstraintLayout tweelPremiumLayout,
      ConstraintLayout unlimitedPremiumLayout, ConstraintLayout constrintAds,
      ImageView ivUnlimitedPremium, ImageView ivWhitePremium, ImageView ivVip, ImageView imgCancle,
      ImageView imgBgAds, ImageView imgCanclerateus, ImageView imgOfferPremium,
      ImageView imgOneMonth, ImageView imgYearMonth, ImageView ellipseImage,
      ImageView imgunlimited, ImageView whitePremiumImage, LinearLayout linearLayout7,
      LinearLayout llRozar, LinearLayout lnrOneMonth, LinearLayout lnrOr, LinearLayout lnrPost,
      LinearLayout lnrTweelMonth, LinearLayout lnrUnlimited, LinearLayout lnrUnlimitedPrice,
      ImageView lnrVip, LinearLayout lnrYearMonthPrice, LinearLayout lnryearMonth,
      ConstraintLayout offerPremiumLayout, VideoView previewVideo, RelativeLayout rlImg,
      TextView termsAndUseText, TextView sampleText, TextView tvDis, TextView tvRozarnew,
      TextView tvRozarold, TextView txtActualPriceOneMonth, TextView txtActualPriceYear,
      TextView txtBasePriceOneMOnth, TextView txtBasePriceYear, TextView txtHeading,
      TextView privacyPolicyText, TextView skipText,
      TextView actualUnlimitedPriceText, TextView baseUnlimitedPriceText) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding;
    // the premium subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.onePremiumLayout = onePremiumLayout;
    this.tweelPremiumLayout = tweelPremiumLayout;
    this.unlimitedPremiumLayout = unlimitedPremiumLayout;
    this.ellipseImage = ellipseImage;
    this.whitePremiumImage = whitePremiumImage;
    this.offerPremiumLayout = offerPremiumLayout;
    this.previewVideo = previewVideo;
    this.termsAndUseText = termsAndUseText;
    // From here on, some fields take differently named parameters: discountText takes tvDis,
    // rozarNewText takes tvRozarnew, and the two base-price fields take the txtBasePrice
    // parameters.
    this.discountText = tvDis;
    this.rozarNewText = tvRozarnew;
    this.basePriceOneMonthText = txtBasePriceOneMOnth;
    this.basePriceYearText = txtBasePriceYear;
    this.privacyPolicyText = privacyPolicyText;
    this.skipText = skipText;
    this.baseUnlimitedPriceText = baseUnlimitedPriceText;
  }

  /**
   * Callers that need a custom binding component must use the deprecated overload below instead.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToParent false, so the returned root is detached and the
    // caller must place it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

}
