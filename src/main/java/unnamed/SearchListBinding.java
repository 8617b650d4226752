/*
 * Abstract binding base for a search screen. It exposes the search field, back button, header,
 * results list and an included no-data binding. It also holds the bindable search adapter that
 * subclasses attach to the list through the abstract setter.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {
    /**
     * Written by setSearchAdapter before it requests a rebind; the list receives it during the
     * subclass's binding pass.
     */
    @Bindable
    public ThemeSearchAdapter mSearchAdapter;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final SearchView searchView;

    public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SearchView searchView
        , ImageView backButton
        , LinearLayout headerLayout
        , LinearLayout flAndroid
        , DataNotFoundBinding noDataLayout
        , RecyclerView resultsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.noDataLayout = noDataLayout;
        this.resultsList = resultsList;
    }
    public abstract void setSearchAdapter(@Nullable ThemeSearchAdapter searchAdapter);

    /**
     * Assigned in the constructor even though it is declared below it, since Java lets a final
     * field be set anywhere in the constructor body.
     */
    @NonNull
    public final DataNotFoundBinding noDataLayout;

}
