/*
 * Declares typed handles to the views of activity_template_edit, some held as other binding types,
 * and provides static entry points. These either inflate that layout or attach to a view already
 * inflated from it. A subclass supplies every handle once, through the constructor, and this class
 * neither reads nor changes the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;

/**
 * Base binding for the template editor: the player include, the edit panels and the bottom buttons.
 */
public abstract class TemplateEditBinding extends ViewDataBinding {
    @NonNull
    public final SeekBarPanelBinding musicLayout;
    @NonNull
    public final AudioEditorBinding audioTrimContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constBottomBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constBottomBtnIsSound;
    @NonNull
    public final android.widget.FrameLayout bannerContainer;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final RecyclerLayoutBinding imagesLayout;
    @NonNull
    public final android.widget.ImageView imgCreates;
    @NonNull
    public final android.widget.ImageView imgDownloadTemplate;
    @NonNull
    public final android.widget.ImageView imgLock;
    @NonNull
    public final android.widget.ImageView imgPhotoeditor;
    @NonNull
    public final android.widget.ImageView imgReport;
    @NonNull
    public final android.widget.LinearLayout lnrAudio;
    @NonNull
    public final android.widget.RelativeLayout lnrCreate;
    @NonNull
    public final android.widget.LinearLayout lnrGallery;
    @NonNull
    public final android.widget.LinearLayout lnrText;
    /**
     * The screen has both a CoordinatorLayout and a ConstraintLayout named rootLayout. rootLayout
     * is a handle supplied by the subclass and need not be the view that getRoot returns.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final LottieContainerBinding previewLayout;
    @NonNull
    public final ProgressBaseBinding progressDialog;
    @NonNull
    public final android.widget.SeekBar seekBar;
    /**
     * includeTextsContainer, includeThemeSuccessDialog and includeRemoveAlertDialog are held as
     * binding objects, not views. Callers reach the views inside them through those objects' own
     * fields.
     */
    @NonNull
    public final ListHeaderBinding includeTextsContainer;
    @NonNull
    public final LottieBinding includeThemeSuccessDialog;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    @NonNull
    public final android.widget.TextView txtCategoryName;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final LottieItemBinding includeRemoveAlertDialog;

    /**
     * Arguments are matched only by position. The five ImageView parameters from imgCreates to
     * imgReport share a type, as do lnrAudio, lnrGallery and lnrText, so a reordered subclass call
     * would still compile and would silently swap views.
     */
    public TemplateEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SeekBarPanelBinding musicLayout
            , AudioEditorBinding audioTrimContainer
            , androidx.constraintlayout.widget.ConstraintLayout constBottomBtn
            , androidx.constraintlayout.widget.ConstraintLayout constBottomBtnIsSound
            , android.widget.FrameLayout bannerContainer
            , android.widget.ImageView backButton
            , RecyclerLayoutBinding imagesLayout
            , android.widget.ImageView imgCreates
            , android.widget.ImageView imgDownloadTemplate
            , android.widget.ImageView imgLock
            , android.widget.ImageView imgPhotoeditor
            , android.widget.ImageView imgReport
            , android.widget.LinearLayout lnrAudio
            , android.widget.RelativeLayout lnrCreate
            , android.widget.LinearLayout lnrGallery
            , android.widget.LinearLayout lnrText
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , LottieContainerBinding previewLayout
            , ProgressBaseBinding progressDialog
            , android.widget.SeekBar seekBar
            , ListHeaderBinding includeTextsContainer
            , LottieBinding includeThemeSuccessDialog
            , androidx.constraintlayout.widget.ConstraintLayout toolbar
            , android.widget.TextView txtCategoryName
            , android.widget.TextView durationText
            , LottieItemBinding includeRemoveAlertDialog
    ) {
        // Tells the base class how many observable fields to track; the handles are stored only
        // after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.musicLayout = musicLayout;
        this.audioTrimContainer = audioTrimContainer;
        this.constBottomBtn = constBottomBtn;
        this.constBottomBtnIsSound = constBottomBtnIsSound;
        this.bannerContainer = bannerContainer;
        this.backButton = backButton;
        this.imagesLayout = imagesLayout;
        this.imgCreates = imgCreates;
        this.imgDownloadTemplate = imgDownloadTemplate;
        this.imgLock = imgLock;
        this.imgPhotoeditor = imgPhotoeditor;
        this.imgReport = imgReport;
        this.lnrAudio = lnrAudio;
        this.lnrCreate = lnrCreate;
        this.lnrGallery = lnrGallery;
        this.lnrText = lnrText;
        this.coordinatorLayout = coordinatorLayout;
        this.rootLayout = rootLayout;
        this.previewLayout = previewLayout;
        this.progressDialog = progressDialog;
        this.seekBar = seekBar;
        this.includeTextsContainer = includeTextsContainer;
        this.includeThemeSuccessDialog = includeThemeSuccessDialog;
        this.toolbar = toolbar;
        this.txtCategoryName = txtCategoryName;
        this.durationText = durationText;
        this.includeRemoveAlertDialog = includeRemoveAlertDialog;
    }

    @NonNull
    public static TemplateEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Unlike the entry points that take a parent, this inflates with no parent and does not
        // attach, using the default component. The type argument supplies the cast.
        return ViewDataBinding.<TemplateEditBinding>inflateInternal(inflater, R.layout.activity_template_edit, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from activity_template_edit, for example by
     * setContentView, instead of inflating a new one; the result is cast to this class.
     */
    public static TemplateEditBinding bind(@NonNull View view) {
        return (TemplateEditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_template_edit);
    }
}
