/*
 * Holds typed references to the views of the item_dash_list layout and four bindable variables
 * that the layout's expressions can read. The static inflate methods inflate that layout through
 * ViewDataBinding and return the result as this type. Storing the variables is left to a subclass
 * through the four abstract setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ItemDashListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageThumb;
    @NonNull
    public final LottieAnimationView lottieFirst;
    @NonNull
    public final LottieAnimationView lottieSecond;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Variables exposed to the layout's binding expressions; values arrive through the abstract
     * setters below.
     */
    @Bindable
    public AppPrefs appPrefs;
    @Bindable
    public ModelPrefrences modelPrefs;
    @Bindable
    public Shared shared;
    @Bindable
    public Theme theme;

    /**
     * The layTwo and cardSecond views are accepted but not kept as fields, so they are reachable
     * only through the view tree.
     */
    public ItemDashListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView imageThumb, LottieAnimationView lottieFirst,
                                  LottieAnimationView lottieSecond, ImageView imageOne,
                                  ImageView imageTwo, LinearLayout layTwo,
                                  TextView titleText, TextView subtitleText, CardView cardSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageThumb = imageThumb;
        this.lottieFirst = lottieFirst;
        this.lottieSecond = lottieSecond;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setTheme(@Nullable Theme theme);

    public abstract void setAppPrefs(@Nullable AppPrefs appPrefs);

    public abstract void setModelPrefs(@Nullable ModelPrefrences modelPrefs);

    public abstract void setShared(@Nullable Shared shared);

    @NonNull
    public static ItemDashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the process, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; the cast relies on the
        // binding class registered for item_dash_list.
        return (ItemDashListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dash_list, root, attachToRoot, component);
    }
}
