/*
 * Abstract data-binding base for the item_image_edit_template layout, holding five image views as
 * public fields. The static inflate methods build it through the data-binding runtime for that
 * layout and cast the result, so callers get the views without looking them up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;

public abstract class ImageEditTemplateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView overlayView;
    @NonNull
    public final ImageView previewView;
    @NonNull
    public final ImageView thumbnailView;

    /**
     * Fields take arguments by position, not by name: thumbnailView gets checkImage, iconView gets
     * previewImage, previewView gets thumbnailImage, overlayView gets disableImage and checkView
     * gets selectedImage; cardView3 is dropped.
     */
    public ImageEditTemplateBinding(Object bindingComponent, View root, int localFieldCount, ImageView checkImage, ImageView previewImage, ImageView thumbnailImage, CardView cardView3, ImageView disableImage, ImageView selectedImage) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnailView = checkImage;
        this.iconView = previewImage;
        this.previewView = thumbnailImage;
        this.overlayView = disableImage;
        this.checkView = selectedImage;
    }

    @NonNull
    public static ImageEditTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent set through DataBindingUtil, which is
        // null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageEditTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ImageEditTemplateBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.item_image_edit_template, root, attachToRoot, component);
    }
}
