/*
 * Lists CategoryTheme rows in a RecyclerView and narrows them with a case-insensitive substring
 * match on category name. displayedThemes starts as the full list and is replaced by each filter
 * result. Binding and taps both read from displayedThemes, so positions always refer to the list
 * currently shown. A tap opens TemplateListActivity for that theme and finishes the search screen.
 * Publishing results also shows or hides the search screen's "no data" layout.
 */
package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.activity.ActivitySearch
import com.obvinor.smokeeffect.activity.TemplateListActivity
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.ItemClickListener
import java.util.ArrayList
import java.util.Locale

class ThemeSearchAdapter(
    private val activity: ActivitySearch,
    private val allThemes: List<CategoryTheme>
) :
    RecyclerView.Adapter<ThemeSearchAdapter.ThemeViewHolder>(), Filterable {

    private val themeFilter: ThemeFilter = ThemeFilter()
    /**
     * Starts as the full list; the filter only swaps in new lists and never changes allThemes.
     */
    private var displayedThemes = allThemes
    var itemClickListener: ItemClickListener? = null
        private set


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val binding: CategoryItemBinding3 = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.item_cat_verticle,
            parent,
            false
        )
        return ThemeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val categoryTheme = displayedThemes[position]
        holder.binding.setCategoryTheme(categoryTheme)
        // This replaces the listener set in ThemeViewHolder's init. Once a row is bound, its taps
        // open the template list instead of reaching itemClickListener.
        holder.itemView.setOnClickListener{
            openTemplateList(position, it)
        }

    }

    private fun openTemplateList(position: Int, view: View) {
        run {
            AppController.storyViewFollwing = true
            val theme = displayedThemes[position]
            val intent = Intent(activity, TemplateListActivity::class.java).apply {
                putExtra("title", "" + theme.categoryName)
                putExtra("category_id", "" + theme.id)
                putExtra("isTypography", theme.isTypography)
                putExtra("isShuffle", theme.isShuffle)
                // Unlike CategoryAdapter, these values are passed as they are, with no string
                // joining, and isShuffle is also included.
                putExtra("isSound", theme.isSound)

            }
            activity.startActivity(intent)
            // Finishing removes the search screen, so going back from the template list skips it.
            activity.finish()
            activity.overridePendingTransition(R.anim.right_in,R.anim.left_out)
        }
    }

    override fun getFilter(): Filter = themeFilter

    override fun getItemCount(): Int {
        return displayedThemes.size
    }

    /**
     * Forwards a tap to itemClickListener, with the holder's current adapter position, when a
     * listener is set.
     */
    inner class ThemeViewHolder(val binding: CategoryItemBinding3) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (itemClickListener != null) {
                itemClickListener!!.ItemClick(view, adapterPosition)
            }
        }
    }

    internal inner class ThemeFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            // Both sides are lowercased with the default locale. For example, "SMO" matches a
            // category named "Smoke". An empty query matches every theme, because every name
            // contains "".
            val filterString = constraint.toString().lowercase(Locale.getDefault())

            val results = FilterResults()

            val list = allThemes

            val count = list.size

            // The capacity is the full list size, the largest number of matches possible.
            val nlist = ArrayList<CategoryTheme>(count)

            for (i in 0 until count) {
                val categoryItem: CategoryTheme = list[i]
                val categoryName = categoryItem.categoryName.lowercase(Locale.getDefault())
                if (categoryName.contains(filterString)) {
                    nlist.add(categoryItem)
                }
            }

            results.values = nlist
            results.count = nlist.size

            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The cast holds because performFiltering always stores an ArrayList in values.
            // notifyDataSetChanged then redraws every row against the new list.
            displayedThemes = results.values as ArrayList<CategoryTheme>
            notifyDataSetChanged()
            // the empty-state view is shown only when nothing matches
            if (displayedThemes.size > 0) {
                // Writes through this adapter's own screen, which has no binding once destroyed.
                activity.ownBinding?.noDataLayout?.flNoDataFound?.visibility = View.GONE
            } else {
                activity.ownBinding?.noDataLayout?.flNoDataFound?.visibility = View.VISIBLE
            }
        }
    }

}
