/*
 * Builds the dashboard's vertical list from themeList. An entry whose themes is null becomes a
 * header row that hosts a CategoryAdapter over categoryList. Every other entry becomes a theme row
 * with a nested ThemeAdapter2 over that entry's themes, plus a native ad slot on some rows. A row
 * whose isShuffle is "1", outside three fixed category names, has its list shuffled in place once
 * per list object. Tapping the row's count text opens TemplateListActivity with that category's
 * fields.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.activity.TemplateListActivity
import com.obvinor.smokeeffect.pojo.Categories
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.AppPrefs
import com.obvinor.smokeeffect.utils.ConfigPath
import com.sdk.ads.ads.AllNativeAds
import com.sdk.ads.localSave.ModelPrefrences
import java.util.Collections
import java.util.IdentityHashMap

class CategoryAdapter2(private var activity: Activity,
                       private var themeList: ArrayList<CategoryTheme>,
                       private var categoryList: List<Categories>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes: getItemViewType returns them, and onCreateViewHolder uses them to pick the
     * layout; onBindViewHolder casts the holder to match.
     */
    private var themeViewType = 0
    private val prefs: ModelPrefrences? = ModelPrefrences(activity)
    private var headerViewType = 1
    /**
     * Membership is by reference, not equals. Two distinct lists with equal contents are each
     * shuffled once, and a list shuffled before is skipped when its row is rebound or the adapter
     * is rebuilt with the same objects.
     */
    private val shuffledLists: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())

    override fun getItemCount(): Int {
        return themeList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null themes list marks the header entry. Only theme rows reach the model.themes!!
        // calls in onBindViewHolder.
        return if (themeList[position].themes == null) headerViewType else themeViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val appPrefs = AppPrefs(activity)
        try {
            if (getItemViewType(position) == headerViewType) {
                val binding = (holder as CategoryHeaderViewHolder).binding
                // A new CategoryAdapter over a fresh copy of categoryList is set on each bind of
                // the header.
                binding.itemList.adapter = CategoryAdapter(activity, categoryList.toMutableList())
                binding.executePendingBindings()
            }
            else{
                val binding = (holder as ThemeRowViewHolder).binding
                val model = themeList[position]
                binding.setCategoryTheme(model)
                // These categories keep their order; others are shuffled when the category asks for it
                if (model.categoryName != "New Release" && model.categoryName != "Diamond" && model.categoryName != "Popular"
                    && model.isShuffle.equals("1",ignoreCase = true) && shuffledLists.add(model.themes!!)){
                    // Shuffles the entry's own list in place once, so later rebinds keep that order,
                    // and anything else holding that same list sees the new order.
                    Collections.shuffle(model.themes!!)
                }
                // The nested adapter receives this row's adapter position as headerPos. For "New
                // Release" ThemeAdapter2 passes it on unchanged; for other categories it passes it
                // minus one (position 4 sends 3).
                binding.categoryList.adapter = ThemeAdapter2(activity, model.themes!!,position,model.categoryName)
                binding.executePendingBindings()

                // Ads show only for non-purchasers, on nonzero positions divisible by 3: 3, 6 and
                // 9 show, while 0, 1, 2 and 4 do not. The explicit GONE branches matter because
                // holders are recycled: a holder that showed an ad at 3 would otherwise keep it
                // when rebound at 4.
                if (!prefs!!.purchase ){
                    if (position!=0 && position%3==0){
                        binding.templateView.visibility = View.VISIBLE
                        AllNativeAds.backgroundAds(activity,binding.templateView)
                    }
                    else{
                        binding.templateView.visibility = View.GONE
                    }
                }else{
                    binding.templateView.visibility = View.GONE
                }

                // The listener is replaced on each bind, so it uses this position's model. The ""
                // + concatenation turns a null field into the text "null".
                binding.countText.setOnClickListener { v: View? ->
                    AppController.storyViewFollwing = true
                    val intent = Intent(activity, TemplateListActivity::class.java)
                    intent.putExtra("title", "" + model.categoryName)
                    intent.putExtra("category_id", "" + model.id)
                    intent.putExtra("isTypography", "" + model.isTypography)
                    intent.putExtra("isSound", "" + model.isSound)
                    intent.putExtra("isShuffle", "" + model.isShuffle)
                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.right_in,R.anim.left_out)
                    ConfigPath.ActivityOpenClickEvent(activity,
                        "See All=" + model.categoryName,"Dashboard"
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure while binding (a cast or a !!) is printed instead of crashing the list.
            // The row keeps whatever was set before the failure.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == headerViewType) {
            val binding = TrendingCategoryBinding.inflate(LayoutInflater.from(activity), parent, false)
            CategoryHeaderViewHolder(binding)
        } else {
            val binding = TrendingAdapterBinding.inflate(LayoutInflater.from(activity), parent, false)
            ThemeRowViewHolder(binding)
        }
    }

    class ThemeRowViewHolder(val binding: TrendingAdapterBinding) : RecyclerView.ViewHolder(binding.root)
    class CategoryHeaderViewHolder(val binding: TrendingCategoryBinding) : RecyclerView.ViewHolder(binding.root)

}
