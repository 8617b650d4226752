/*
 * Abstract binding base for the reels screen. It passes the component, root and local field count
 * to ViewDataBinding and keeps the ad container, back image and ViewPager2 as non-null public
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ReelsBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout adsContainerReels;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ViewPager2 viewPagerAllVideos;

    public ReelsBase(Object _bindingComponent, View _root, int _localFieldCount
                        , FrameLayout adsContainerReels
                        , ImageView imageBack
                        , ViewPager2 viewPagerAllVideos
    ) {
        // ViewDataBinding must be set up before the view fields are stored; ReelsBinding passes 0
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.adsContainerReels = adsContainerReels;
        this.imageBack = imageBack;
        this.viewPagerAllVideos = viewPagerAllVideos;
    }

}
