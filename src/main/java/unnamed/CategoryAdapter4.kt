/*
 * Shows a list of Categories in a RecyclerView, inflating one NavCategoryBinding row per item.
 * Data binding hands each row its category and the shared AppPrefs. Row clicks go to the
 * ItemClickListener set through setOnItemClickListener, with the row root and its position.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvinor.smokeeffect.pojo.Categories
import com.obvinor.smokeeffect.utils.AppPrefs
import com.obvinor.smokeeffect.utils.ItemClickListener

class CategoryAdapter4(mContext: Context, items: List<Categories>) :RecyclerView.Adapter<CategoryAdapter4.CategoryViewHolder>() {
    val context: Context
    var categories: List<Categories>
    var itemClickListener: ItemClickListener? = null
    var prefs: AppPrefs? = null

    init {
        categories = items
        context = mContext
      // One AppPrefs is built here and bound into every row.
      prefs = AppPrefs(mContext)
    }

    inner class CategoryViewHolder(val binding: NavCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): CategoryViewHolder {
        val d: NavCategoryBinding = NavCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return CategoryViewHolder(d)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, i: Int) {
        // Any exception while binding is printed and swallowed, leaving that row as it was.
        try {
        val d = holder.binding
       d.category = categories[i]
                d.prefs = prefs
            // Applies the new category at once, so a recycled row does not briefly show the
            // previous item.
            d.executePendingBindings()

            // The click lambda captures i at bind time.
            holder.itemView.setOnClickListener { onItemClick(d, i, it) }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onItemClick(binding: NavCategoryBinding, i: Int, view: View?) {
        // With no listener set, row clicks do nothing.
        if (itemClickListener != null) {
            itemClickListener!!.ItemClick(binding.getRoot(), i)
        }
    }

    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun getItemCount(): Int {
        return categories.size
    }
}
