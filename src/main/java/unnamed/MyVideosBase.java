/*
 * Abstract binding base for the video-list screen. It hands the binding component, root and local
 * field count to ViewDataBinding, then keeps four of the views it is given as non-null public
 * fields for subclasses and callers.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MyVideosBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout bannerframgment;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final LinearLayout lnrShow;

    @NonNull
    public final RecyclerView recyViewMyVideo;

    public MyVideosBase(Object _bindingComponent, View _root, int _localFieldCount
                           , FrameLayout bannerframgment
                           , ImageView imageBack
                           , LinearLayout lnrShow
                           , RecyclerView recyViewMyVideo
                           , TextView textView2
                           , RelativeLayout toolbar
    ) {
        // ViewDataBinding must be built first; _localFieldCount is how many observed fields it
        // tracks, and MyVideosBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerframgment = bannerframgment;
        this.imageBack = imageBack;
        this.lnrShow = lnrShow;
        this.recyViewMyVideo = recyViewMyVideo;
    }

}
