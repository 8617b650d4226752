/*
 * Abstract holder for two image views of one layout; the subclass constructor fills them once and
 * they are exposed as final fields. The contextmenu argument becomes firstImage and the image
 * argument becomes secondImage.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the video_list layout: the menu button and the video thumbnail.
 */
public abstract class ImageBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;

    public ImageBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView contextmenu, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = contextmenu;
        this.secondImage = image;
    }
}
