/*
 * Declares typed handles to the seven views of the dialoge_rate layout and provides static inflate
 * entry points that create the binding for that layout. The three inflate overloads chain into one
 * another, filling in a null parent, no attach and the default component. They end in the
 * library's inflateInternal, whose result is cast to this class. Subclasses fill the fields once,
 * through the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;

/**
 * Base for dialoge_rate: five star images, a close image and a submit button.
 */
public abstract class RateDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgStar1;
    @NonNull
    public final ImageView imgStar2;
    @NonNull
    public final ImageView imgStar3;
    @NonNull
    public final ImageView imgStar4;
    @NonNull
    public final ImageView imgStar5;

    /**
     * Subclasses pass views only by position, so the five star ImageView parameters could be
     * swapped without a compile error. The int is the count of observable fields the base class
     * tracks.
     */
    public RateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnSubmit
            , ImageView imgClose
            , ImageView imgStar1
            , ImageView imgStar2
            , ImageView imgStar3
            , ImageView imgStar4
            , ImageView imgStar5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.imgClose = imgClose;
        this.imgStar1 = imgStar1;
        this.imgStar2 = imgStar2;
        this.imgStar3 = imgStar3;
        this.imgStar4 = imgStar4;
        this.imgStar5 = imgStar5;
    }

    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout params from the XML are not applied, and the caller
        // must add the view to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RateDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialoge_rate, root, attachToRoot, component);
    }
}
