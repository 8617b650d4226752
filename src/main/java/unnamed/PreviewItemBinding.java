/*
 * Concrete binding for a theme preview item: it fills five TextViews from a single Theme variable
 * and passes thirteen id-tagged views to FragmentPreviewItemBinding. setTheme stores the theme,
 * sets dirty bit 0x1 and requests a rebind; the framework later calls executeBindings, which
 * snapshots and clears the dirty bits, reads the theme's strings and writes the texts. Inside
 * executeBindings the extra bits 0x4 to 0x200 are set only on the local copy to choose between the
 * "0" branch and the formatted branch for the download and view counts, so they never remain in
 * mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obvinor.smokeeffect.R;
import com.obvinor.smokeeffect.pojo.themesdata.Theme;
import com.obvinor.smokeeffect.utils.NumberFormates;

public class PreviewItemBinding extends FragmentPreviewItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get slots 6 to 18; slots 0 to 5 are the root and
        // the five bound TextViews, so mapBindings needs 19 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlPreviewItem, 6);
        sViewsWithIds.put(R.id.video_player_view, 7);
        sViewsWithIds.put(R.id.imgThumnail, 8);
        sViewsWithIds.put(com.sdk.ads.R.id.imgLoading, 9);
        sViewsWithIds.put(R.id.frmAdsContainer, 10);
        sViewsWithIds.put(R.id.imageView22, 11);
        sViewsWithIds.put(R.id.constraintLayout3, 12);
        sViewsWithIds.put(R.id.lnrReport, 13);
        sViewsWithIds.put(R.id.lnrDownloadVideos, 14);
        sViewsWithIds.put(R.id.lnrViews, 15);
        sViewsWithIds.put(R.id.lnrReels, 16);
        sViewsWithIds.put(R.id.progressLiner, 17);
        sViewsWithIds.put(R.id.imgCreates, 18);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView txtDownload;
    @NonNull
    public final TextView txtLikes;
    @NonNull
    public final TextView txtOnSale;
    @NonNull
    public final TextView txtPreviewDuration;
    @NonNull
    public final TextView txtPreviewHashTag;

    public PreviewItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are cast to the types FragmentPreviewItemBinding's constructor declares, in its
     * parameter order; a view of another type in the layout would throw ClassCastException here.
     */
    public PreviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[12]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[18]
            , (CircularProgressIndicator) bindings[9]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (ProgressBar) bindings[17]
            , (AspectRatioFrameLayout) bindings[6]
            , (PlayerView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each bound view's framework tag is cleared after lookup so the view carries no leftover
        // binding marker.
        this.mboundView0.setTag(null);
        this.txtDownload = (TextView) bindings[1];
        this.txtDownload.setTag(null);
        this.txtLikes = (TextView) bindings[2];
        this.txtLikes.setTag(null);
        this.txtOnSale = (TextView) bindings[3];
        this.txtOnSale.setTag(null);
        this.txtPreviewDuration = (TextView) bindings[4];
        this.txtPreviewDuration.setTag(null);
        this.txtPreviewHashTag = (TextView) bindings[5];
        this.txtPreviewHashTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough: every text-writing block tests the 0x3 mask, so a full
                // invalidation rewrites all five texts even when no theme was set.
                mDirtyFlags = 0x2L;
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
        // Variable id 4 is the theme; any other id returns false so the caller knows this binding
        // has no such variable, and a non-Theme object for id 4 throws ClassCastException.
        if (4 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable Theme Theme) {
        this.theme = Theme;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a theme set during a
            // binding pass stays pending for the next pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; all later tests use the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String theme2HashTags = null;
        String themeVideoDuration = null;
        Theme theme1 = theme;
        String themeDownload = null;
        String theme2RequiredImage = null;
        String themeCategoryName = null;
        String theme2ViewVideo = null;
        String hashTagsTheme = null;
        String categoryTheme = null;
        String downOnTheme = null;
        boolean themeDownloadNull = false;
        boolean themeViewNull = false;

        // With a null theme every getter value stays null and string concatenation turns null into
        // the text "null": hashtag and category show "null" and the duration line reads "null
        // photos required null seconds". With requiredImage "3" and videoDuration "15" it reads "3
        // photos required 15 seconds".
        if ((dirtyFlags & 0x3L) != 0) {



                if (theme1 != null) {
                    // read theme.hashTags
                    theme2HashTags = theme1.getHashTags();
                    // read theme.videoDuration
                    themeVideoDuration = theme1.getVideoDuration();
                    // read theme.download
                    themeDownload = theme1.getDownload();
                    // read theme.requiredImage
                    theme2RequiredImage = theme1.getRequiredImage();
                    // read theme.categoryName
                    themeCategoryName = theme1.getCategoryName();
                    // read theme.view
                    theme2ViewVideo = theme1.getView();
                }


                // read ("") + (theme.hashTags)
                hashTagsTheme = ("") + (theme2HashTags);
                // read theme.download == null
                themeDownloadNull = (themeDownload) == (null);
                // read (theme.requiredImage) + (" photos required ")
                theme2RequiredImage = (theme2RequiredImage) + (" photos required ");
                // read ("") + (theme.categoryName)
                categoryTheme = ("") + (themeCategoryName);
                // read theme.view == null
                themeViewNull = (theme2ViewVideo) == (null);
            // Records on the local copy whether download is a real reference (0x10) or null
            // (0x20), so the "null"-string test below runs only on a non-null value; 0x100 and
            // 0x200 do the same for view.
            if((dirtyFlags & 0x3L) != 0) {
                if(themeDownloadNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(themeViewNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read ((theme.requiredImage) + (" photos required ")) + (theme.videoDuration)
                themeVideoDuration = (theme2RequiredImage) + (themeVideoDuration);
                // read (((theme.requiredImage) + (" photos required ")) + (theme.videoDuration)) + (" seconds")
                downOnTheme = (themeVideoDuration) + (" seconds");
        }

        // A count shows "0" when the field is null or is the literal string "null"; for download
        // "null", the 0x10 test passes, contentEquals returns true, and txtDownload shows "0".
        boolean downloadShowsZero = false;
        boolean viewShowsZero = false;
        if ((dirtyFlags & 0x10L) != 0) {

                if (themeDownload != null) {
                    // read theme.download == "null"
                    downloadShowsZero = themeDownload.contentEquals("null");
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (theme2ViewVideo != null) {
                    // read theme.view == "null"
                    viewShowsZero = theme2ViewVideo.contentEquals("null");
                }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(themeDownloadNull) {
                    downloadShowsZero = true;
            }
            if(themeViewNull) {
                    viewShowsZero = true;
            }
            // Bit 0x4 (0x40 for views) is set only when the count is not shown as zero, which
            // keeps NumberFormates.withSuffix from being called with null or "null".
            if((dirtyFlags & 0x3L) != 0) {
                if(downloadShowsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewShowsZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        String downloadCountText = null;
        String viewCountText = null;
        // Example: download "1500" and view null give downloadCountText = withSuffix("1500") and
        // viewCountText "0".
        if ((dirtyFlags & 0x4L) != 0) {
                // read NumberFormates.withSuffix(theme.download)
                downloadCountText = NumberFormates.withSuffix(themeDownload);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read NumberFormates.withSuffix(theme.view)
                viewCountText = NumberFormates.withSuffix(theme2ViewVideo);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // missing or "null" download count is shown as "0"
                downloadCountText = downloadShowsZero ? "0" : downloadCountText;
                // missing or "null" view count is shown as "0"
                viewCountText = viewShowsZero ? "0" : viewCountText;
        }
        // All five texts are written together whenever the theme changed or everything was
        // invalidated; TextViewBindingAdapter.setText skips the update when the new text equals
        // the current one.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.txtDownload, downloadCountText);
            TextViewBindingAdapter.setText(this.txtLikes, viewCountText);
            TextViewBindingAdapter.setText(this.txtOnSale, categoryTheme);
            TextViewBindingAdapter.setText(this.txtPreviewDuration, downOnTheme);
            TextViewBindingAdapter.setText(this.txtPreviewHashTag, hashTagsTheme);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: theme
        0x2L: invalidate all
        0x4L / 0x8L: download count formatted / shown as "0"
        0x10L / 0x20L: theme.download != null / == null
        0x40L / 0x80L: view count formatted / shown as "0"
        0x100L / 0x200L: theme.view != null / == null
    flag mapping end*/
}
