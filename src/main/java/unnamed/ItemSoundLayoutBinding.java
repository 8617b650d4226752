/*
 * Exposes the views of one sound list item and one bindable variable, the AudioModel shown in it.
 * A subclass supplies setAudio and the rebind logic that copies the model's text into the views.
 * Callers inflate the item, then call setAudio with that row's model.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obvinor.smokeeffect.R;
import com.obvinor.smokeeffect.pojo.AudioModel;

public abstract class ItemSoundLayoutBinding extends ViewDataBinding {

  /**
   * Holds the last model passed to setAudio, and is null until then.
   */
  @Bindable
  public AudioModel mAudio;

  @NonNull
  public final LinearLayout transparentBgLayout;

  @NonNull
  public final TextView gradientText;

  @NonNull
  public final TextView useButtonText;

  @NonNull
  public final ImageView songUriImage;

  @NonNull
  public final ImageView leftBgImage;

  @NonNull
  public final ImageView rightBgImage;

  @NonNull
  public final RelativeLayout playPauseLayout;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView audioTitleText;

  /**
   * The subclass calls this with fifteen views in a fixed order, and ten of them are stored. The
   * argument positions, not the parameter names, decide which view lands in which field.
   */
  public ItemSoundLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout transparentBgLayout, TextView gradientText, TextView useButtonText,
      ImageView songUriImage, ImageView leftBg, LinearLayout controlsLayout,
      LottieAnimationView lottiePlayAnim, ImageView pauseBtn, ImageView playBtn, CardView relImage,
      RelativeLayout playPauseLayout, ImageView rightBg, TextView authorText,
      TextView durationText, TextView audioTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transparentBgLayout = transparentBgLayout;
    this.gradientText = gradientText;
    this.useButtonText = useButtonText;
    this.songUriImage = songUriImage;
    this.leftBgImage = pauseBtn;
    this.rightBgImage = playBtn;
    this.playPauseLayout = playPauseLayout;
    this.authorText = authorText;
    this.durationText = durationText;
    this.audioTitleText = audioTitleText;
  }

  /**
   * Implementations store the model and schedule a rebind, and they must accept null.
   */
  public abstract void setAudio(@Nullable AudioModel audio);

  @NonNull
  public static ItemSoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.item_sound_layout and returns the subclass instance. With attachToParent
    // false, the root stays detached until a list adds it.
    return ViewDataBinding.<ItemSoundLayoutBinding>inflateInternal(inflater, R.layout.item_sound_layout, parent, attachToParent, component);
  }
}
