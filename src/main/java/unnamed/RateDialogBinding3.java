/*
 * Abstract binding for the rating-dialog layout. It keeps the rate image, rating bar and container
 * passed by a subclass. Its static inflate methods build an instance by inflating
 * R.layout.layout_rate_dailog_user through ViewDataBinding.inflateInternal, which returns the
 * binding registered for that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;

public abstract class RateDialogBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView rateImage;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final ConstraintLayout rateContainer;

    public RateDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView firstImage
            , ImageView rateImage
            , ImageView secondImage
            , ImageView thirsImage
            , RatingBar ratingBar
            , ConstraintLayout rateContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rateImage = rateImage;
        this.ratingBar = ratingBar;
        this.rateContainer = rateContainer;
    }

    @NonNull
    public static RateDialogBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set with DataBindingUtil.setDefaultComponent, which is null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RateDialogBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding registered for this layout extends
        // RateDialogBinding3. When root is non-null and attachToRoot is true, the inflated view is
        // added to root; otherwise root only supplies layout parameters.
        return (RateDialogBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.layout_rate_dailog_user, root, attachToRoot, bindingComponent);
    }

}
