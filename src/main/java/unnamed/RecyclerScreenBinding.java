/*
 * Abstract holder for a screen with a list. The constructor receives six views and keeps
 * backBgImage, mainContainer and recyclerViewList as headerImage, contentContainer and itemsList.
 * It passes the root and the observable field count to ViewDataBinding, and does not store
 * backBgIcon, appBar or rightSwipeIcon.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView headerImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;

    @NonNull
    public final RecyclerView itemsList;

    /**
     * Subclasses must pass views in this order. The first ImageView becomes headerImage, while the
     * second and the last are discarded.
     */
    public RecyclerScreenBinding(Object _bindingComponent, View root, int localFieldCount,
                                    ImageView backBgImage,

                                    ImageView backBgIcon,

                                    androidx.constraintlayout.widget.ConstraintLayout mainContainer,

                                    androidx.constraintlayout.widget.ConstraintLayout appBar,

                                    RecyclerView recyclerViewList,

                                    ImageView rightSwipeIcon

    ) {
        super(_bindingComponent, root, localFieldCount);
        this.headerImage = backBgImage;
        this.contentContainer = mainContainer;
        this.itemsList = recyclerViewList;
    }
}
