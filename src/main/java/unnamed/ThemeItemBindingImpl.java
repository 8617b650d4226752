/*
 * Binds one theme tile from four variables: a Theme, a ModelPrefrences, a Shared holding premium
 * theme ids, and an AppPrefs holding a base URL. Each setter sets its own bit in mDirtyFlags (0x1
 * theme, 0x2 ModelPrefrences, 0x4 Shared, 0x8 AppPrefs, with 0x10 for a full refresh) and requests
 * a rebind. executeBindings then recomputes only what those bits touch. The theme drives the
 * animation and the " Files" caption, the theme plus the base URL drive the preview image, and
 * getPurchase(), the premium ids and the theme's lock flag drive the lock icon's visibility.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.obvinor.smokeeffect.pojo.themesdata.Theme;
import com.obvinor.smokeeffect.utils.AppPrefs;
import com.obvinor.smokeeffect.utils.Shared;
import com.sdk.ads.R;
import com.sdk.ads.localSave.ModelPrefrences;

import java.util.ArrayList;

public class ThemeItemBindingImpl extends TrendingSubListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // imgLoading resolves through the imported com.sdk.ads R class, while imageView21 is taken
        // explicitly from the app's R class.
        sViewsWithIds.put(R.id.imgLoading, 5);
        sViewsWithIds.put(com.obvinor.smokeeffect.R.id.imageView21, 6);
    }

    @NonNull
    public final ImageView mboundView4;

    public long mDirtyFlags = -1L;

    public ThemeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root (0), four tagged views (1 to 4) and two id-only views (5 and 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ThemeItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[6]
                , (ProgressBar) bindings[5]
                , (LottieAnimationView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        this.bottomMargin.setTag(null);
        this.animation.setTag(null);
        this.image.setTag(null);
        // The superclass receives no view from slot 4, so this class keeps it itself;
        // executeBindings sets its visibility from lockVisibility.
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Sets 0x10, which every mask below contains (0x19, 0x11, 0x17), so the first pass runs
        // every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 4, 5, 9 and 1 match the ids each setter sends through notifyPropertyChanged. Any
        // other id returns false.
        if (4 == variableId) {
            setTheme((Theme) variable);
        } else if (5 == variableId) {
            setModelPrefs((ModelPrefrences) variable);
        } else if (9 == variableId) {
            setShared((Shared) variable);
        } else if (1 == variableId) {
            setAppPrefs((AppPrefs) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTheme(@Nullable Theme theme) {
        this.mTheme = theme;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setModelPrefs(@Nullable ModelPrefrences modelPrefs) {
        this.mModelPrefs = modelPrefs;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setShared(@Nullable Shared shared) {
        this.mShared = shared;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setAppPrefs(@Nullable AppPrefs appPrefs) {
        this.mAppPrefs = appPrefs;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = mTheme;
        ModelPrefrences modelPrefs = mModelPrefs;
        Shared shared = mShared;
        AppPrefs appPrefs = mAppPrefs;
        int lockVisibility = 0;
        String assetsurl;
        boolean hasAssetsurl;
        String requiredImageFiles;
        String imagePreviewurl;
        String templatePreviewurl;

        // 0x19 covers theme, AppPrefs or a full refresh. An AppPrefs change alone still enters
        // this block, but with themeFlags 0 the theme strings stay null and only the preview image
        // URL is rebuilt.
        if ((dirtyFlags & 0x19L) != 0) {
            long themeFlags = dirtyFlags & 0x11L;
            if (themeFlags != 0) {
                String requiredImage;
                if (theme != null) {
                    // read theme.assetsurl
                    assetsurl = theme.getAssetsUrl();
                    // read theme.templatePreviewurl
                    templatePreviewurl = theme.getThemePreviewFlag();
                    // read theme.requiredImageFiles
                    requiredImage = theme.getRequiredImage();
                } else {
                    requiredImage = null;
                    assetsurl = null;
                    templatePreviewurl = null;
                }
                hasAssetsurl = assetsurl != null;
                // String concatenation turns a null requiredImage into "null Files"; e.g.
                // requiredImage "3" gives "3 Files".
                requiredImageFiles = requiredImage + " Files";
                if (themeFlags != 0) {
                    dirtyFlags |= hasAssetsurl ? 0x40L : 0x20L;
                }
            } else {
                hasAssetsurl = false;
                requiredImageFiles = null;
                assetsurl = null;
                templatePreviewurl = null;
            }
            // read theme.imagePreviewurl
            String imagePreviewurlAssets = theme != null ? theme.getImagePreviewUrl() : null;
            // read appPrefs.mainURL + (theme.imagePreviewurl)
            imagePreviewurl = (appPrefs != null ? appPrefs.getMainURL() : null) + imagePreviewurlAssets;
        } else {
            hasAssetsurl = false;
            imagePreviewurl = null;
            requiredImageFiles = null;
            templatePreviewurl = null;
            assetsurl = null;
        }

        long purchaseFlags = dirtyFlags & 0x17L;
        boolean purchase;
        if (purchaseFlags != 0) {
            // read !prefs.purchase
            purchase = !(modelPrefs != null ? modelPrefs.getPurchase() : false);
            if (purchaseFlags != 0) {
                if (purchase) {
                    // 0x1000 gates the premium-list lookup below; 0x800 is set in the other case.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            purchase = false;
        }

        boolean themeThemesId;
        // Runs only when purchase is true. A null shared, a null list, or a theme id missing from
        // the list each make themeThemesId true.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read theme.themesId
            String themeThemesId1 = theme != null ? theme.getThemesId() : null;
            ArrayList<String> premiumThemesId;
            if (shared != null) {
                // read shared.premiumThemesId
                premiumThemesId = shared.getPremiumThemeId();
            } else {
                premiumThemesId = null;
            }
            // read !shared.premiumThemesId.includes(theme.themesId)
            themeThemesId = !(premiumThemesId != null ? premiumThemesId.contains(themeThemesId1) : false);
        } else {
            themeThemesId = false;
        }

        // Non-null only when theme or full-refresh bits are dirty. A missing assetsurl becomes an
        // empty string, not null.
        String templatePreviewurlAssets = (dirtyFlags & 0x11L) != 0 ? (hasAssetsurl ? assetsurl : "") : null;

        long premiumFlags = dirtyFlags & 0x17L;
        if (premiumFlags != 0) {
            // read purchase && (!shared.premiumThemesId.includes(theme.themesId))
            if (!purchase) {
                themeThemesId = false;
            }
            if (premiumFlags != 0) {
                if (themeThemesId) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            themeThemesId = false;
        }

        boolean themeLocked;
        // 0x100 is set only when the combined test held. The lock flag must then be the string
        // "1", and because equals is called on "1", a null flag counts as unlocked.
        if ((dirtyFlags & 0x100L) != 0) {
            String themeThemesIds;
            if (theme != null) {
                // read theme.isLocked
                themeThemesIds = theme.isLocked();
            } else {
                themeThemesIds = null;
            }
            if (themeThemesIds != null) {
                themeLocked = themeThemesIds.equals("1");
            } else {
                themeLocked = false;
            }
        } else {
            themeLocked = false;
        }

        long visibilityFlags = dirtyFlags & 0x17L;
        // Example: getPurchase() false, premium list ["a"], theme id "b", isLocked "1" gives
        // purchase true, themeThemesId true and themeLocked true, so lockVisibility stays 0
        // (VISIBLE). With getPurchase() true the icon becomes GONE.
        if (visibilityFlags != 0) {
            if (!themeThemesId) {
                themeLocked = false;
            }
            if (visibilityFlags != 0) {
                dirtyFlags |= themeLocked ? 0x400L : 0x200L;
            }
            // the lock icon is shown only for locked themes that are neither purchased nor premium
            if (!themeLocked) {
                lockVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // Runs only for theme or full-refresh changes, and gives the animation both the assets
            // URL (or an empty string) and the preview flag string.
            Theme.playLottieAnimationNew(animation, templatePreviewurlAssets, image, progress, templatePreviewurl);
            TextViewBindingAdapter.setText(text, requiredImageFiles);
        }
        if ((0x19L & dirtyFlags) != 0) {
            // Also runs on an AppPrefs change, since the base URL is part of imagePreviewurl.
            Theme.loadImage(image, imagePreviewurl);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Runs for theme, ModelPrefrences, Shared or full-refresh changes. An AppPrefs change
            // alone leaves the lock icon as it is.
            mboundView4.setVisibility(lockVisibility);
        }
    }

}
