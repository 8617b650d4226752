/*
 * Binds a list of categories into data-bound rows and decides what a tap on each row opens. The
 * row at position 0 opens an external link, and the row at position 1 goes through openCategory
 * with a fixed "Popular" title. Every other row sets the global AppController flag and starts
 * TemplateListActivity with that category's name, id and flags as string extras. It then plays a
 * slide transition and logs the click through ConfigPath. Taps are handled by SingleClickListener.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.activity.TemplateListActivity
import com.obvinor.smokeeffect.pojo.Categories
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.SingleClickListener

class CategoryAdapter(private val activity: Activity,var categories: MutableList<Categories>) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    inner class CategoryViewHolder(var binding: CategoryTrendingBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = CategoryTrendingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, @SuppressLint("RecyclerView") position: Int) {


        // Any exception while binding is only printed, so the click listener below is still
        // attached to the row.
        try {
            val binding = holder.binding
            binding.setCategories(categories[position])
            // Applies the new Categories value at once, so the row already shows it before
            // RecyclerView lays it out.
            binding.executePendingBindings()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        holder.itemView.setOnClickListener(object : SingleClickListener() {
            override fun performClick(view: View?) {
                // The position is the one from bind time, captured in this listener.
                if (position == 0) {
                    openUrl("https://play.google.com/store/apps/details?id=com.example.promoapp")
                    return
                }


                if (position == 1) {
                    // Each `!!` throws if that field of the row is null.
                    val isTypography: String = categories.get(position).isTypography!!
                    val isSound: String = categories.get(position).isSound!!
                    val categoryId: String = categories.get(position).id!!
                    openCategory(isTypography, isSound, categoryId)
                    return
                }

                AppController.storyViewFollwing = true

                val intent = Intent(activity, TemplateListActivity::class.java)
                // Joining to "" turns a null field into the text "null", so every extra is always
                // a non-null String.
                intent.putExtra("title", "" + categories.get(position).name)
                intent.putExtra("category_id", "" + categories.get(position).id)
                intent.putExtra("isTypography", "" + categories.get(position).isTypography)
                intent.putExtra("isSound", "" + categories.get(position).isSound)
                // Only this path adds the new-task flag; openCategory starts its activity without
                // it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(
                    intent
                )

                activity.overridePendingTransition(
                    R.anim.right_in,
                    R.anim.left_out
                )
                ConfigPath.ActivityOpenClickEvent(
                    activity,
                    "Trending_Category=" + categories.get(position).name,
                    "Dashboard"
                )
            }
        })
    }

    override fun getItemCount() = categories.size


    /**
     * Hands the parsed URI to whatever app handles ACTION_VIEW.
     */
    fun openUrl(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity.startActivity(intent)
    }

    /**
     * Sends the fixed title "Popular" with the given id and flags, plays no transition and logs
     * "Category=Popular".
     */
    fun openCategory(isTypography: String, isSound: String, id: String) {

        val intent = Intent(activity, TemplateListActivity::class.java)
        intent.putExtra("title", "Popular")
        intent.putExtra("category_id", "" + id)
        intent.putExtra("isTypography", "" + isTypography)
        intent.putExtra("isSound", "" + isSound)
        activity.startActivity(intent)


        ConfigPath.ActivityOpenClickEvent(activity, "Category=Popular", "Dashboard")


    }
}
