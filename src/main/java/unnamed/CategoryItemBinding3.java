/*
 * Abstract data-binding holder for a category list item. It keeps the TextView that shows the
 * category name and the bound CategoryTheme, which a subclass stores and renders.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme;

public abstract class CategoryItemBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @Bindable
  public CategoryTheme mCategoryTheme;

  public CategoryItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
  }

  /**
   * CategoryItemBindingImpl stores the value in mCategoryTheme, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setCategoryTheme(@Nullable CategoryTheme categoryTheme);
}
