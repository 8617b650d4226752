/*
 * Abstract data-binding base for an album item layout that keeps a single view, the root
 * ConstraintLayout, as a public field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AlbumItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Only the rootLayout argument is stored; the card, album image, check row, side shape and
     * name views are accepted and then dropped.
     */
    public AlbumItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardAlbum, ConstraintLayout rootLayout, ImageView ivAlbum, LinearLayout llCheck, ImageView sideshapenew, TextView tvAlbumName) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
