/*
 * Binds one theme card from four inputs: the theme, the user's purchase state, the shared
 * premium-id list and the app's base URL. From these it sets the title, loads the thumbnail, plays
 * the preview animation and shows or hides the lock image. Each setter stores its value, ORs its
 * own bit into dirtyFlags and requests a rebind. executeBindings then snapshots and clears the
 * flags, derives extra local bits that route later branches, and updates only the views whose
 * inputs changed. The constructor maps nine view slots and calls invalidateAll, so the first pass
 * binds everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.obvinor.smokeeffect.R;
import com.obvinor.smokeeffect.pojo.themesdata.Theme;
import com.obvinor.smokeeffect.utils.AppPrefs;
import com.obvinor.smokeeffect.utils.Shared;
import com.sdk.ads.localSave.ModelPrefrences;

import java.util.ArrayList;

public class ThemeItemBinding extends AdapterAllVideoListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views without expressions are found by id into slots 5 to 8. The bound views in slots 0
        // to 4 are found by their layout tags, which makes nine slots in all.
        sViewsWithIds.put(R.id.uiContainer, 5);
        sViewsWithIds.put(com.sdk.ads.R.id.imgLoading, 6);
        sViewsWithIds.put(R.id.img_favourite, 7);
        sViewsWithIds.put(R.id.imageView21, 8);
    }

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView imageFavourite;

    // 0x1 theme, 0x2 modelPrefrences, 0x4 shared, 0x8 appPrefs, 0x10 everything
    public long dirtyFlags = -1;

    public ThemeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ThemeItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives the slot views in its own parameter order. It exposes them as
        // the loadingAnimation, thumbImage, progressBar and titleText fields used in
        // executeBindings.
        super(bindingComponent, view, 0
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (ProgressBar) bindings[6]
                , (LottieAnimationView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (CardView) bindings[5]
        );
        // Each view that was found by tag has its tag cleared once captured, before the root tag
        // is set.
        this.loadingAnimation.setTag(null);
        this.thumbImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.imageFavourite = (ImageView) bindings[4];
        this.imageFavourite.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every branch mask in executeBindings includes 0x10, so this one bit makes the next
            // pass recompute and set every bound view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 4, 5, 9 and 1 go to the matching setters. Any other id returns false so the
        // caller knows it was not consumed. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setTheme((Theme) variable);
        } else if (5 == variableId) {
            setModelPrefrences((ModelPrefrences) variable);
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
    public void setTheme(@Nullable Theme Theme) {
        // Nothing on screen changes here. The inherited field, the dirty bit and the property
        // notification make the scheduled executeBindings pick up the new theme.
        this.mTheme = Theme;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setModelPrefrences(@Nullable ModelPrefrences ModelPrefrences) {
        // Same pattern as setTheme, with bit 0x2 and property 5.
        this.mModelPrefrences = ModelPrefrences;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setShared(@Nullable Shared Shared) {
        // Same pattern, with bit 0x4 and property 9.
        this.mShared = Shared;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setAppPrefs(@Nullable AppPrefs AppPrefs) {
        // Same pattern, with bit 0x8 and property 1.
        this.mAppPrefs = AppPrefs;
        synchronized (this) {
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // schedules a new one. Bits from 0x20 upward are ORed only into this local copy, to steer
        // later branches within the same pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Theme theme = this.mTheme;
        ModelPrefrences modelPrefrences = this.mModelPrefrences;
        Shared shared = this.mShared;
        AppPrefs appPrefs = this.mAppPrefs;

        String fultextTemp4 = null;
        boolean booleanTemp = false;
        String fultextTemp2 = null;
        String fultextTemp3 = null;
        String fultext = null;
        String fultextTemp1 = null;
        int imageViewLockedViewVISIBLEViewGONE = 0;
        String fultextTemp5 = "";
        boolean stringFullTheme2LenghtBoolean = false;
        boolean themethemelockedInteger1purchase = false;
        boolean notPremiumTheme = false;
        String themesId = null;
        String locked = null;
        String get = null;
        ArrayList<String> arrayListString = null;
        // theme or appPrefs changed
        if ((dirtyFlags & 0x19L) != 0) {

            // The title and animation inputs depend only on the theme, so an appPrefs-only change
            // (0x8) skips this part.
            if ((dirtyFlags & 0x11L) != 0) {

                if (theme != null) {
                    fultextTemp2 = theme.getAssetsUrl();
                    fultextTemp4 = theme.getThemePreviewFlag();
                    fultext = theme.getRequiredImage();
                }

                booleanTemp = fultextTemp2 != null;
                // A required-image value of "3" gives the title "3 Files". A null theme or a null
                // value gives "null Files", because string concatenation prints null.
                fultextTemp5 = fultext + " Files";
                if (booleanTemp) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if (theme != null) {
                fultextTemp1 = theme.getImagePreviewUrl();
            }
            if (appPrefs != null) {
                fultextTemp3 = appPrefs.getMainURL();
            }

            // A base URL of "B/" and a preview path of "p.png" give "B/p.png". Either side being
            // null appears as the text "null".
            get = (fultextTemp3) + (fultextTemp1);

        }
        // theme, modelPrefrences or shared changed: not purchased
        if ((dirtyFlags & 0x17L) != 0) {

            if (modelPrefrences != null) {
                // With a null modelPrefrences, purchase stays false and the user is treated as not
                // having purchased.
                themethemelockedInteger1purchase = modelPrefrences.getPurchase();
            }

            // After negation the variable means "not purchased". 0x1000 then enables the
            // premium-list check, and 0x800 skips it.
            themethemelockedInteger1purchase = !themethemelockedInteger1purchase;
            if (themethemelockedInteger1purchase) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }

        // theme is not in the premium list
        if ((dirtyFlags & 0x1000L) != 0) {
            if (theme != null) {
                themesId = theme.getThemesId();
            }
            if (shared != null) {
                arrayListString = shared.getPremiumThemeId();
            }
            // This is true when the list is null or lacks themesId. For example, id "7" checked
            // against ["3","5"] gives true, and id "3" gives false.
            notPremiumTheme = !(arrayListString != null && arrayListString.contains(themesId));
        }

        // animation url, empty when the theme has no assets
        if ((dirtyFlags & 0x11L) != 0) {

            // fultext is reused for the animation URL only after the title has already been built
            // from its earlier required-image value. Reordering these steps would change the
            // title.
            fultext = booleanTemp ? fultextTemp2 : "";
        }
        if ((dirtyFlags & 0x17L) != 0) {

            if (!themethemelockedInteger1purchase) {
                // A purchasing user always ends with notPremiumTheme false. Bit 0x100 is then
                // never set and the lock flag is never read.
                notPremiumTheme = false;
            }
            if (notPremiumTheme) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            if (theme != null) {
                locked = theme.isLocked();
            }

            // Only the exact string "1" counts as locked. A null or any other value leaves the
            // theme unlocked.
            stringFullTheme2LenghtBoolean = locked != null && locked.equals("1");
        }
        // lock icon is shown only for a locked, non-premium theme when not purchased
        if ((dirtyFlags & 0x17L) != 0) {

            if (!notPremiumTheme) {
                stringFullTheme2LenghtBoolean = false;
            }
            if (stringFullTheme2LenghtBoolean) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. For example, not purchased, id not in the
            // premium list and isLocked "1" gives 0. Purchased, listed or any other lock value
            // gives 8.
            imageViewLockedViewVISIBLEViewGONE = (stringFullTheme2LenghtBoolean) ? 0 : 8;
        }

        if ((dirtyFlags & 0x11L) != 0) {

            // The theme's assets URL, or "" when it has none, is passed with the preview flag. The
            // thumbnail and progress bar are passed alongside the animation view.
            Theme.playLottieAnimationNew(this.loadingAnimation, fultext, this.thumbImage, this.progressBar, fultextTemp4);
            TextViewBindingAdapter.setText(this.titleText, fultextTemp5);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Reloads the thumbnail whenever the theme or appPrefs changed, because the URL
            // combines both.
            Theme.loadImage(thumbImage, get);

        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Applied only when a theme, purchase or premium-list input changed. An appPrefs-only
            // change leaves the current visibility as it is.
            this.imageFavourite.setVisibility(imageViewLockedViewVISIBLEViewGONE);
        }
    }
}
