/*
 * Shows a list of CategoryTheme entries in a RecyclerView, one row per entry with its category
 * name and an icon that Glide loads from shared.main_url joined with the entry's icon path. Each
 * ViewHolder sets itself as the click listener of its row. It passes taps, with the adapter
 * position, to itemClickListener, which callers assign after construction. Taps made while that
 * listener is null are ignored.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme
import com.obvinor.smokeeffect.utils.ItemClickListener
import com.obvinor.smokeeffect.utils.Shared

class CategoryAdapter3(
    var context: Context,
    categoryThemeList: List<CategoryTheme>
) :
    RecyclerView.Adapter<CategoryAdapter3.CategoryViewHolder>() {
    var categoryThemes: List<CategoryTheme>
    var shared: Shared
    var itemClickListener: ItemClickListener? = null

    init {
        categoryThemes = categoryThemeList
        shared = Shared(context)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val categoryItemBinding: ListItemCatGridBinding = holder.binding
        categoryItemBinding.categoryName.text = categoryThemes[position].categoryName
        // The icon value is appended to main_url without a separator, so it must be a path
        // relative to that base.
        Glide.with(context).load(shared.main_url + categoryThemes[position].icon)
            .into(categoryItemBinding.categoryImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            ListItemCatGridBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return categoryThemes.size
    }

    inner class CategoryViewHolder(val binding: ListItemCatGridBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(v: View) {
            if (itemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is being
                // removed at tap time, and the listener receives that value unchanged.
                itemClickListener!!.ItemClick(v, getAdapterPosition())
            }
        }

        init {
            itemView.setOnClickListener(this)
        }
    }
}
