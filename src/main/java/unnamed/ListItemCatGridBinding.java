/*
 * Exposes the image and name views of one category grid item and inflates its layout. The
 * constructor stores ivCategory as categoryImage and txtCategoryName as categoryName.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.R;

public abstract class ListItemCatGridBinding extends ViewDataBinding {

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryName;

  public ListItemCatGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCategory, TextView txtCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryImage = ivCategory;
    this.categoryName = txtCategoryName;
  }

  /**
   * Delegates with the library's default component. Pass the grid's parent and false, so the item
   * gets the parent's layout params but is attached by the list itself.
   */
  @NonNull
  public static ListItemCatGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCatGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListItemCatGridBinding>inflateInternal(inflater, R.layout.list_item_cat_grid, parent, attachToParent, component);
  }

}
