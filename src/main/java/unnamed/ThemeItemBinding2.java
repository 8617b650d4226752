/*
 * Binds one theme entry's views to four variables: a Theme, purchase prefs, a shared premium-id
 * list and app prefs. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits and recomputes only the values whose inputs
 * changed. The theme drives the animation and caption, and together with the app prefs it builds
 * the preview image URL. The theme, the purchase state and the premium list together decide
 * whether the lock image shows.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;
import com.obvinor.smokeeffect.pojo.themesdata.Theme;
import com.obvinor.smokeeffect.utils.AppPrefs;
import com.obvinor.smokeeffect.utils.Shared;
import com.sdk.ads.localSave.ModelPrefrences;

public class ThemeItemBinding2 extends PremiumListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 8 are found by id. Slot 0 (the root) and slots 1 to 4 have no entry and are
        // found through binding tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.uiContainer, 5);
        sViewsWithIds.put(com.sdk.ads.R.id.imgLoading, 6);
        sViewsWithIds.put(R.id.img_favourite, 7);
        sViewsWithIds.put(R.id.imageView21, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final ImageView lockImage;
    // dirty flag
    public long dirtyFlags = -1;

    public ThemeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ThemeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order: 8, 7, 6, 1, 2, 3, 5. The lock image in
        // slot 4 and the root in slot 0 are kept in this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        this.lottieView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.lockImage = (android.widget.ImageView) bindings[4];
        this.lockImage.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks a full rebind. The setters use 0x1 for the theme, 0x2 for the
                // model prefs, 0x4 for shared and 0x8 for the app prefs.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter sends to notifyPropertyChanged; an unknown id returns
        // false and changes nothing.
        if (4 == variableId) {
            setTheme((Theme) variable);
        }
        else if (5 == variableId) {
            setModelPrefs((ModelPrefrences) variable);
        }
        else if (9 == variableId) {
            setShared((Shared) variable);
        }
        else if (1 == variableId) {
            setAppPrefs((AppPrefs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable Theme Theme) {
        // Each setter writes its field before it sets its bit under the lock, so a pass that sees
        // the bit also sees the new value.
        this.mTheme = Theme;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setModelPrefs(@Nullable ModelPrefrences ModelPrefs) {
        this.mModelPrefs = ModelPrefs;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setShared(@Nullable Shared Shared) {
        this.mShared = Shared;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAppPrefs(@Nullable AppPrefs AppPrefs) {
        this.mAppPrefs = AppPrefs;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a setter called during this
            // pass queue a new pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.obvinor.smokeeffect.pojo.themesdata.Theme theme = mTheme;
        com.sdk.ads.localSave.ModelPrefrences modelPrefs = mModelPrefs;
        com.obvinor.smokeeffect.utils.Shared shared = mShared;
        com.obvinor.smokeeffect.utils.AppPrefs appPrefs = mAppPrefs;
        // Every derived value starts as null, false or VISIBLE. A block whose inputs did not
        // change leaves its defaults untouched, and the matching view update below is skipped by
        // the same mask.
        java.lang.String javaLangStringBuilderRequiredImageJavaLangStringFiles = null;
        java.lang.String themeAssetUrl = null;
        java.lang.String themeThemePreviewFlag = null;
        java.lang.String themeRequiredImage = null;
        java.lang.String themeBigImagePreviewUrl = null;
        java.lang.String appPrefsMainURL = null;
        java.lang.String appPrefsMainURLThemeBigImagePreviewUrl = null;
        java.lang.String lottieAssetUrl = null;
        boolean themeAssetUrlNotNull = false;
        boolean modelPrefsPurchase = false;
        boolean notModelPrefsPurchase = false;
        java.util.ArrayList<java.lang.String> sharedPremiumThemeId = null;
        java.lang.String sharedPremiumThemeIdContainsThemesId = null;
        boolean sharedPremiumThemeIdContains = false;
        boolean notSharedPremiumThemeIdContains = false;
        boolean notPurchasedAndNotPremium = false;
        java.lang.String themeLocked = null;
        boolean themeLockedEqualsOne = false;
        boolean showLockImage = false;
        int lockImageVisibility = View.VISIBLE;

        // Mask 0x19 covers the theme, the app prefs or a full rebind, which are the inputs of the
        // preview image URL.
        if ((dirtyFlags & 0x19L) != 0) {
                // Mask 0x11 limits this to a theme change or a full rebind. A null theme leaves
                // the three strings null, and the caption then reads "null Files" because Java
                // concatenation prints null as text; a requiredImage of "12" gives "12 Files".
                if((dirtyFlags & 0x11L) != 0) {
                    if (theme != null) {
                        // read theme.assetsUrl
                        themeAssetUrl = theme.getAssetsUrl();
                        // read theme.themePreviewFlag
                        themeThemePreviewFlag = theme.getThemePreviewFlag();
                        // read theme.requiredImage
                        themeRequiredImage = theme.getRequiredImage();
                    }
                        // read theme.assetsUrl != null
                        themeAssetUrlNotNull = themeAssetUrl != null;
                        if(themeAssetUrlNotNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                        // read (theme.requiredImage) + (" Files")
                        javaLangStringBuilderRequiredImageJavaLangStringFiles = (themeRequiredImage) + (" Files");
                }
            if (theme != null) {
                // read theme.bigImagePreviewUrl
                themeBigImagePreviewUrl = theme.getBigImagePreviewUrl();
            }
            // The preview URL is the main URL followed by the theme's path with no separator
            // added, so "base/" plus "a.png" gives "base/a.png". A missing app prefs or theme puts
            // "null" in its place.
            if (appPrefs != null) {
                // read appPrefs.getMainURL()
                appPrefsMainURL = appPrefs.getMainURL();
            }
            // read (appPrefs.getMainURL()) + (theme.bigImagePreviewUrl)
            appPrefsMainURLThemeBigImagePreviewUrl = (appPrefsMainURL) + (themeBigImagePreviewUrl);
        }
        // Mask 0x17 covers the theme, the model prefs, shared or a full rebind, which are the
        // inputs of the lock decision. A null modelPrefs counts as not purchased.
        if ((dirtyFlags & 0x17L) != 0) {
                if (modelPrefs != null) {
                    // read modelPrefs.getPurchase()
                    modelPrefsPurchase = modelPrefs.getPurchase();
                }
                // read !modelPrefs.getPurchase()
                notModelPrefsPurchase = !modelPrefsPurchase;
                // Bit 0x1000 on the local copy gates the premium-list lookup below, so that lookup
                // runs when getPurchase() is false.
                if(notModelPrefsPurchase) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
        }
        // A null shared or a null list leaves contains false, so the theme counts as not premium;
        // a null theme looks up a null id.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (theme != null) {
                    // read theme.themesId
                    sharedPremiumThemeIdContainsThemesId = theme.getThemesId();
                }
                if (shared != null) {
                    // read shared.getPremiumThemeId()
                    sharedPremiumThemeId = shared.getPremiumThemeId();
                }
                if (sharedPremiumThemeId != null) {
                    // read shared.getPremiumThemeId().contains(theme.themesId)
                    sharedPremiumThemeIdContains = sharedPremiumThemeId.contains(sharedPremiumThemeIdContainsThemesId);
                }
            // read !shared.getPremiumThemeId().contains(theme.themesId)
            notSharedPremiumThemeIdContains = !sharedPremiumThemeIdContains;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // read theme.assetsUrl != null ? theme.assetsUrl : ""
            lottieAssetUrl = themeAssetUrlNotNull ? themeAssetUrl : "";
        }
        // The premium check matters only when nothing has been purchased; a purchase forces false
        // here.
        if ((dirtyFlags & 0x17L) != 0) {
            // read !modelPrefs.getPurchase() ? !shared.getPremiumThemeId().contains(theme.themesId) : false
            notPurchasedAndNotPremium = (notModelPrefsPurchase) ? notSharedPremiumThemeIdContains : false;
                // Bit 0x100 gates the isLocked read, which is skipped when the lock is already
                // ruled out.
                if(notPurchasedAndNotPremium) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        // A null theme or a null isLocked value leaves themeLockedEqualsOne false; only the exact
        // string "1" counts as locked.
        if ((dirtyFlags & 0x100L) != 0) {
                if (theme != null) {
                    // read theme.isLocked()
                    themeLocked = theme.isLocked();
                }
                if (themeLocked != null) {
                    // read theme.isLocked().equals("1")
                    themeLockedEqualsOne = themeLocked.equals("1");
                }
        }
        if ((dirtyFlags & 0x17L) != 0) {
                // the lock is shown only for a locked theme that is neither purchased nor premium
                showLockImage = (notPurchasedAndNotPremium) ? themeLockedEqualsOne : false;
                if(showLockImage) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // Example: purchase false, premium list [a, b], themesId c and isLocked "1" give
                // VISIBLE; themesId a, or purchase true, gives GONE.
                lockImageVisibility = (showLockImage) ? View.VISIBLE : View.GONE;
        }

        // The lottie view gets the asset URL, or an empty string when that URL is null, together
        // with the image view, the progress bar and the preview flag.
        if ((dirtyFlags & 0x11L) != 0) {
            Theme.playLottieAnimationNew(this.lottieView, lottieAssetUrl, this.imageView, this.progressBar, themeThemePreviewFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, javaLangStringBuilderRequiredImageJavaLangStringFiles);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs on a theme change, an app prefs change or a full rebind, the same mask as the
            // block that built the URL.
            Theme.loadImage(this.imageView, appPrefsMainURLThemeBigImagePreviewUrl);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Applied under the same mask that computed the visibility, so the VISIBLE default is
            // never applied on its own.
            this.lockImage.setVisibility(lockImageVisibility);
        }
    }
}
