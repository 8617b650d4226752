/*
 * Declares typed handles to the ten views of item_main_dashlist_small_preview, plus the inflate
 * entry points that create its binding. The constructor takes the views under the layout's own
 * parameter names and stores each one under a different field name, so a subclass must pass them
 * in parameter order. The inflate overloads add the default component and cast the library's
 * result to this class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obvinor.smokeeffect.R;

/**
 * Base binding for the item_main_dashlist_small_preview layout: a template thumbnail with its
 * download, lock and progress views. It has no variables.
 */
public abstract class TemplateItemBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cardBackground;
    @NonNull
    public final ProgressBar downloadProgress;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout downloadLayout;
    @NonNull
    public final ImageView downloadIcon;
    @NonNull
    public final LottieAnimationView checkIcon;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final ConstraintLayout premiumLayout;
    @NonNull
    public final ImageView lockIcon;
    @NonNull
    public final TextView txtPercent;

    /**
     * Parameters and fields pair by position: for example, bgRectSelected becomes cardBackground,
     * imgLoading becomes checkIcon and premuimTemplete becomes lockIcon. The four ConstraintLayout
     * parameters and the three ImageView parameters could be swapped without a compile error.
     */
    public TemplateItemBase(Object _bindingComponent, View _root, int _localFieldCount,
                            ConstraintLayout bgRectSelected, ProgressBar circularDeterminativePb,
                            ConstraintLayout root, ConstraintLayout constraintProgreess,
                            ImageView donwloadTemplete, LottieAnimationView imgLoading,
                            ImageView imgMainThumnail, ConstraintLayout layout,
                            ImageView premuimTemplete, TextView progressTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBackground = bgRectSelected;
        this.downloadProgress = circularDeterminativePb;
        this.rootLayout = root;
        this.downloadLayout = constraintProgreess;
        this.downloadIcon = donwloadTemplete;
        this.checkIcon = imgLoading;
        this.previewImage = imgMainThumnail;
        this.premiumLayout = layout;
        this.lockIcon = premuimTemplete;
        this.txtPercent = progressTv;
    }

    @NonNull
    public static TemplateItemBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the row take its layout params from that
        // parent without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TemplateItemBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TemplateItemBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_dashlist_small_preview, root, attachToRoot, component);
    }
}
