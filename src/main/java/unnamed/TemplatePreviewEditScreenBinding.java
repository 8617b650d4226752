/*
 * Declares typed handles to the views of activity_template_preview_edit_screen, several of them
 * held as nested binding objects. It provides static entry points that inflate that layout or bind
 * a view already inflated from it. A subclass fills all thirty-seven handles once, through the
 * constructor, which matches arguments to fields only by position. This class neither reads nor
 * updates any view.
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
 * Base binding for the template preview-edit screen: the player include, the edit panels, the template strip and the bottom buttons.
 */
public abstract class TemplatePreviewEditScreenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlPhotoess;
    /**
     * musicLayout here is an AudioEditBaseBinding, not the SeekBarPanelBinding used by the edit
     * screen, and musicWaveLayout has no counterpart there.
     */
    @NonNull
    public final AudioEditBaseBinding musicLayout;
    @NonNull
    public final AudioEditorLayoutBinding musicWaveLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constBottomBtn;
    /**
     * Here constBottomBtnIsSound is a LinearLayout, while the edit screen's field of the same name
     * is a ConstraintLayout, so code written for one class needs adjusting for the other.
     */
    @NonNull
    public final android.widget.LinearLayout constBottomBtnIsSound;
    @NonNull
    public final android.widget.FrameLayout bannerContainer;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final RecyclerScreenBinding imagesContainerPreview;
    @NonNull
    public final ContentBaseBinding imagesSelectionContainerPreview;
    @NonNull
    public final android.widget.ImageView imgCreates;
    @NonNull
    public final android.widget.ImageView imgDownloadTemplate;
    @NonNull
    public final android.widget.ImageView imgDownloadTemplateTwo;
    @NonNull
    public final android.widget.ImageView imgLock;
    @NonNull
    public final android.widget.ImageView imgMusicSelection;
    @NonNull
    public final android.widget.ImageView imgPhotoeditor;
    @NonNull
    public final android.widget.ImageView imgReport;
    /**
     * imgSave and imgSaveTwo are RelativeLayouts, not ImageViews, so code that expects an
     * ImageView for them will not compile.
     */
    @NonNull
    public final android.widget.RelativeLayout imgSave;
    @NonNull
    public final android.widget.ImageView imgSaveLock;
    @NonNull
    public final android.widget.RelativeLayout imgSaveTwo;
    @NonNull
    public final android.widget.ImageView imgSelectPhotes;
    @NonNull
    public final android.widget.ImageView imgSelectPhotesLock;
    @NonNull
    public final android.widget.ImageView imgThypographyEdit;
    @NonNull
    public final android.widget.RelativeLayout lnrCreate;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout videoLayout;
    /**
     * previewLayout, themeSuccessDialog and removeAlertDialog are held as binding objects, so
     * their views are reached through those objects' own fields.
     */
    @NonNull
    public final LottieOverlayBinding previewLayout;
    /**
     * renderLayout has the same binding type that the edit screen stores as progressDialog.
     */
    @NonNull
    public final ProgressBaseBinding renderLayout;
    @NonNull
    public final android.widget.ProgressBar progressLoading;
    /**
     * recylerViewSimilarCategory is a LinearLayout that holds its children directly; it has no
     * adapter or layout manager.
     */
    @NonNull
    public final android.widget.LinearLayout recylerViewSimilarCategory;
    /**
     * AppCompatSeekBar extends SeekBar, so code that takes a SeekBar, such as code written for the
     * edit screen's seekBar, also accepts this field.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekTemplateDuration;
    @NonNull
    public final android.widget.FrameLayout tab;
    @NonNull
    public final TextListBinding textsContainerPreview;
    @NonNull
    public final LottieBinding themeSuccessDialog;
    @NonNull
    public final android.widget.TextView txtDuration;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final LottieItemBinding removeAlertDialog;

    /**
     * Runs of same-typed parameters, such as the seven ImageViews from imgCreates to imgReport and
     * the three from imgSelectPhotes to imgThypographyEdit, could be reordered in a subclass call
     * without a compile error, which would silently swap views.
     */
    public TemplatePreviewEditScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RelativeLayout rlPhotoess
            , AudioEditBaseBinding musicLayout
            , AudioEditorLayoutBinding musicWaveLayout
            , androidx.constraintlayout.widget.ConstraintLayout constBottomBtn
            , android.widget.LinearLayout constBottomBtnIsSound
            , android.widget.FrameLayout bannerContainer
            , android.widget.ImageView btnBack
            , RecyclerScreenBinding imagesContainerPreview
            , ContentBaseBinding imagesSelectionContainerPreview
            , android.widget.ImageView imgCreates
            , android.widget.ImageView imgDownloadTemplate
            , android.widget.ImageView imgDownloadTemplateTwo
            , android.widget.ImageView imgLock
            , android.widget.ImageView imgMusicSelection
            , android.widget.ImageView imgPhotoeditor
            , android.widget.ImageView imgReport
            , android.widget.RelativeLayout imgSave
            , android.widget.ImageView imgSaveLock
            , android.widget.RelativeLayout imgSaveTwo
            , android.widget.ImageView imgSelectPhotes
            , android.widget.ImageView imgSelectPhotesLock
            , android.widget.ImageView imgThypographyEdit
            , android.widget.RelativeLayout lnrCreate
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.RelativeLayout videoLayout
            , LottieOverlayBinding previewLayout
            , ProgressBaseBinding renderLayout
            , android.widget.ProgressBar progressLoading
            , android.widget.LinearLayout recylerViewSimilarCategory
            , androidx.appcompat.widget.AppCompatSeekBar seekTemplateDuration
            , android.widget.FrameLayout tab
            , TextListBinding textsContainerPreview
            , LottieBinding themeSuccessDialog
            , android.widget.TextView txtDuration
            , androidx.viewpager.widget.ViewPager viewPager
            , LottieItemBinding removeAlertDialog
    ) {
        // Passes the observable-field count to the base class before any handle is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlPhotoess = rlPhotoess;
        this.musicLayout = musicLayout;
        this.musicWaveLayout = musicWaveLayout;
        this.constBottomBtn = constBottomBtn;
        this.constBottomBtnIsSound = constBottomBtnIsSound;
        this.bannerContainer = bannerContainer;
        this.btnBack = btnBack;
        this.imagesContainerPreview = imagesContainerPreview;
        this.imagesSelectionContainerPreview = imagesSelectionContainerPreview;
        this.imgCreates = imgCreates;
        this.imgDownloadTemplate = imgDownloadTemplate;
        this.imgDownloadTemplateTwo = imgDownloadTemplateTwo;
        this.imgLock = imgLock;
        this.imgMusicSelection = imgMusicSelection;
        this.imgPhotoeditor = imgPhotoeditor;
        this.imgReport = imgReport;
        this.imgSave = imgSave;
        this.imgSaveLock = imgSaveLock;
        this.imgSaveTwo = imgSaveTwo;
        this.imgSelectPhotes = imgSelectPhotes;
        this.imgSelectPhotesLock = imgSelectPhotesLock;
        this.imgThypographyEdit = imgThypographyEdit;
        this.lnrCreate = lnrCreate;
        this.coordinatorLayout = coordinatorLayout;
        // rootLayout is one of the mapped handles; the view passed as _root is the one that
        // getRoot returns.
        this.rootLayout = rootLayout;
        this.videoLayout = videoLayout;
        this.previewLayout = previewLayout;
        this.renderLayout = renderLayout;
        this.progressLoading = progressLoading;
        this.recylerViewSimilarCategory = recylerViewSimilarCategory;
        this.seekTemplateDuration = seekTemplateDuration;
        this.tab = tab;
        this.textsContainerPreview = textsContainerPreview;
        this.themeSuccessDialog = themeSuccessDialog;
        this.txtDuration = txtDuration;
        this.viewPager = viewPager;
        this.removeAlertDialog = removeAlertDialog;
    }

    @NonNull
    public static TemplatePreviewEditScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, using the default component; the type
        // argument supplies the cast.
        return ViewDataBinding.<TemplatePreviewEditScreenBinding>inflateInternal(inflater, R.layout.activity_template_preview_edit_screen, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one, and returns
     * it cast to this class.
     */
    public static TemplatePreviewEditScreenBinding bind(@NonNull View view) {
        return (TemplatePreviewEditScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_template_preview_edit_screen);
    }
}
