/*
 * Concrete binding for a dashboard theme card that turns four variables (a Theme, purchase
 * preferences, a Shared holder of premium theme ids, and app preferences) into the card's
 * animation, preview image, two count labels and a lock icon. Setters store a variable, set its
 * dirty bit and request a rebind; executeBindings then snapshots and clears the bits and
 * recomputes only the outputs whose inputs changed. The Theme feeds every output, appPrefs only
 * the image URL, and modelPrefs and shared only the lock visibility.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvinor.smokeeffect.R;
import com.obvinor.smokeeffect.pojo.themesdata.Theme;
import com.obvinor.smokeeffect.utils.AppPrefs;
import com.obvinor.smokeeffect.utils.NumberFormates;
import com.obvinor.smokeeffect.utils.Shared;
import com.sdk.ads.localSave.ModelPrefrences;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class ThemeItemBinding3 extends ItemDashListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 6 to 9 are found by id; slots 1 to 5 hold the views the layout binds
        // expressions to, and slot 0 is the root, for ten slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.uiContainer, 6);
        sViewsWithIds.put(com.sdk.ads.R.id.imgLoading, 7);
        sViewsWithIds.put(R.id.img_favourite, 8);
        sViewsWithIds.put(R.id.lnrBottom, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ThemeItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ThemeItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        // Tags on the root and the five bound views are cleared once they are mapped, and
        // setRootTag then links this binding to the root view.
        this.lottieSecond.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the rebind-all bit; every mask tested in executeBindings (0x19, 0x11,
                // 0x17) includes it, so all outputs are recomputed on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids match the ones each setter passes to notifyPropertyChanged: 1 appPrefs,
        // 4 theme, 5 modelPrefs, 9 shared. Any other id changes nothing and returns false, and the
        // cast throws ClassCastException if the object has the wrong type.
        if (4 == variableId) {
            setTheme((Theme) variable);
        }
        else if (5 == variableId) {
            setModelPrefs((com.sdk.ads.localSave.ModelPrefrences) variable);
        }
        else if (9 == variableId) {
            setShared((com.obvinor.smokeeffect.utils.Shared) variable);
        }
        else if (1 == variableId) {
            setAppPrefs((com.obvinor.smokeeffect.utils.AppPrefs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs in its own dirty bit (theme 0x1, modelPrefs 0x2, shared
     * 0x4, appPrefs 0x8), notifies observers of that property id and schedules a rebind; a null
     * value is accepted and handled in executeBindings.
     */
    @Override
    public void setTheme(@Nullable Theme Theme) {
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAppPrefs(@Nullable com.obvinor.smokeeffect.utils.AppPrefs AppPrefs) {
        this.appPrefs = AppPrefs;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setModelPrefs(@Nullable com.sdk.ads.localSave.ModelPrefrences ModelPrefs) {
        this.modelPrefs = ModelPrefs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setShared(@Nullable com.obvinor.smokeeffect.utils.Shared Shared) {
        this.shared = Shared;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // marks its bit for the next pass instead of being lost; the variables are then read once
        // into locals.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = this.theme;
        ModelPrefrences modelPrefs = this.modelPrefs;
        Shared shared = this.shared;
        AppPrefs appPrefs = this.appPrefs;
        boolean downloadMissing = true;
        int lockVisibility = View.VISIBLE;
        String assetsUrl;
        String themePreviewFlag;
        boolean assetsUrlNotNull;
        boolean downloadIsNull;
        boolean themePreviewFlagNotNull;
        boolean viewIsNull;
        String bigImageUrl;
        String download;
        String view;
        // bits 0x1..0x8: theme, modelPrefs, shared, appPrefs; 0x10: rebind all
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // A null Theme gives null for all four strings, which later yields an empty
                // animation URL, preview flag 0 and both labels 0.
                if (theme != null) {
                    assetsUrl = theme.getAssetsUrl();
                    download = theme.getDownload();
                    themePreviewFlag = theme.getThemePreviewFlag();
                    view = theme.getView();
                } else {
                    assetsUrl = null;
                    download = null;
                    themePreviewFlag = null;
                    view = null;
                }
                assetsUrlNotNull = assetsUrl != null;
                downloadIsNull = download == null;
                themePreviewFlagNotNull = themePreviewFlag != null;
                viewIsNull = view == null;
                // Bits from 0x20 upward exist only in this local copy; they record which branch
                // each value took so later steps compute only what that branch needs, for example
                // 0x80000 for a non-null download and 0x2000 for a non-null view.
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= assetsUrlNotNull ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (downloadIsNull) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= themePreviewFlagNotNull ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (viewIsNull) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                assetsUrl = null;
                download = null;
                themePreviewFlag = null;
                view = null;
                assetsUrlNotNull = false;
                downloadIsNull = false;
                themePreviewFlagNotNull = false;
                viewIsNull = false;
            }
            String bigImagePreviewUrl = theme != null ? theme.getBigImagePreviewUrl() : null;
            bigImageUrl = (appPrefs != null ? appPrefs.getMainURL() : null) + bigImagePreviewUrl;
        } else {
            bigImageUrl = null;
            download = null;
            view = null;
            assetsUrl = null;
            themePreviewFlag = null;
            assetsUrlNotNull = false;
            downloadIsNull = false;
            themePreviewFlagNotNull = false;
            viewIsNull = false;
        }
        boolean notPurchased;
        if ((dirtyFlags & 0x17L) != 0) {
            // A null modelPrefs counts as not purchased. Only the not-purchased case sets bit
            // 0x400000, which is the one case where the premium list is consulted.
            notPurchased = !(modelPrefs != null ? modelPrefs.getPurchase() : false);
            if ((dirtyFlags & 0x17L) != 0) {
                if (notPurchased) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            notPurchased = false;
        }
        boolean lockable;
        if ((dirtyFlags & 0x400000L) != 0) {
            // lockable is true when the theme id is absent from the premium list; a null shared or
            // null list also gives true, and so does a null Theme unless the list contains null.
            String themesId = theme != null ? theme.getThemesId() : null;
            ArrayList<String> premiumThemeIds;
            if (shared != null) {
                premiumThemeIds = shared.getPremiumThemeId();
            } else {
                premiumThemeIds = null;
            }
            lockable = !(premiumThemeIds != null ? premiumThemeIds.contains(themesId) : false);
        } else {
            lockable = false;
        }
        // A download count is missing when it is null or the literal text null; downloadMissing
        // starts true and is replaced only for a non-null download, and a missing count shows as 0
        // instead of a formatted value.
        boolean downloadEqualsNullText = (dirtyFlags & 0x80000L) != 0 && download != null ? download.contentEquals("null") : false;
        String lottieAssetsUrl;
        String previewFlag;
        // An absent assets URL becomes an empty string and an absent preview flag becomes 0 before
        // both go to the animation helper.
        if ((dirtyFlags & 0x11L) != 0) {
            lottieAssetsUrl = assetsUrlNotNull ? assetsUrl : "";
            previewFlag = themePreviewFlagNotNull ? themePreviewFlag : "0";
        } else {
            previewFlag = null;
            lottieAssetsUrl = null;
        }
        boolean viewMissing;
        if ((dirtyFlags & 0x2000L) != 0 && view != null) {
            viewMissing = view.contentEquals("null");
        } else {
            viewMissing = false;
        }
        // The view count follows the same rule: null or the text null counts as missing and its
        // label becomes 0.
        if ((dirtyFlags & 0x11L) != 0) {
            if (viewIsNull) {
                viewMissing = true;
            }
            if (!downloadIsNull) {
                downloadMissing = downloadEqualsNullText;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (viewMissing) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (downloadMissing) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            viewMissing = false;
            downloadMissing = false;
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // only themes that are neither purchased nor premium can show the lock
            if (!notPurchased) {
                lockable = false;
            }
            if ((dirtyFlags & 0x17L) != 0) {
                if (lockable) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            lockable = false;
        }
        boolean locked;
        // A theme shows as locked only when its isLocked value is exactly 1; null or any other
        // text leaves it unlocked.
        if ((dirtyFlags & 0x400L) != 0) {
            String isLocked;
            if (theme != null) {
                isLocked = theme.isLocked();
            } else {
                isLocked = null;
            }
            if (isLocked != null) {
                locked = isLocked.equals("1");
            } else {
                locked = false;
            }
        } else {
            locked = false;
        }
        // withSuffix runs only for a count that is present, since its bit is set only in the
        // not-missing branch.
        String viewText = (dirtyFlags & 0x20L) != 0 ? NumberFormates.withSuffix(view) : null;
        String downloadText = (dirtyFlags & 0x8000L) != 0 ? NumberFormates.withSuffix(download) : null;
        String downloadLabel;
        String viewLabel;
        if ((dirtyFlags & 0x11L) != 0) {
            downloadLabel = downloadMissing ? "0" : downloadText;
            viewLabel = viewMissing ? "0" : viewText;
        } else {
            viewLabel = null;
            downloadLabel = null;
        }
        // Worked case: isLocked 1, not purchased and an id not in the premium list give lockable
        // and locked true, so imageTwo stays VISIBLE; a purchase or a premium id forces locked
        // false and the icon becomes GONE.
        if ((dirtyFlags & 0x17L) != 0) {
            if (!lockable) {
                locked = false;
            }
            if ((dirtyFlags & 0x17L) != 0) {
                dirtyFlags |= locked ? 0x1000L : 0x800L;
            }
            if (!locked) {
                lockVisibility = View.GONE;
            }
        }
        // titleText shows the download label and subtitleText the view label; these three calls
        // run only when the Theme changed or everything was invalidated.
        if ((dirtyFlags & 0x11L) != 0) {
            Theme.playLottieAnimationWithLottie(this.lottieSecond, lottieAssetsUrl, this.imageOne, this.lottieFirst, previewFlag);
            TextViewBindingAdapter.setText(this.titleText, downloadLabel);
            TextViewBindingAdapter.setText(this.subtitleText, viewLabel);
        }
        // The image reloads on a Theme or appPrefs change; a purchase or premium-list change alone
        // does not reload it.
        if ((dirtyFlags & 0x19L) != 0) {
            Theme.loadImage(this.imageOne, bigImageUrl);
        }
        // The lock icon is refreshed on Theme, modelPrefs or shared changes but not on an appPrefs
        // change alone.
        if ((dirtyFlags & 0x17L) != 0) {
            this.imageTwo.setVisibility(lockVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
