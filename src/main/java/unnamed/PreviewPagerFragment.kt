/*
 * Shows one category's themes as a TemplateAdapter strip inside a preview pager, scrolled to a
 * chosen item. newInstance only stores the theme list in a companion field shared by every page.
 * Each page then reads its own category from the "position" argument, so callers must also set the
 * "position", "childPos" and "headerPos" arguments. requireArguments throws when a page has no
 * arguments.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obvinor.smokeeffect.activity.TemplatePreviewEditScreenActivity
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme

class PreviewPagerFragment : Fragment() {
    private var binding: MainCategoryBinding? = null
    private var adapter: TemplateAdapter? = null

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    fun clearViews() {
        viewCache.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = MainCategoryBinding.inflate(inflater,container ,false)
        // The cast throws ClassCastException if the page is hosted by any other activity.
        val activity = activity as TemplatePreviewEditScreenActivity

        // A missing argument falls back to 0: the first category and the first item.
        val category_pos = requireArguments().getInt("position",0)
        val childPos = requireArguments().getInt("childPos",0)
        val headerPos = requireArguments().getInt("headerPos",0)

        // "position" indexes the shared themeList that newInstance sets; a page restored after the
        // process died finds no list there and shows an empty strip.
        adapter = TemplateAdapter(activity,childPos,themeList?.getOrNull(category_pos)?.themes ?: emptyList(),headerPos)

        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.scrollToPosition(childPos)
        // Rebinds the starting item after scrolling so it is drawn for the chosen child.
        adapter!!.notifyItemChanged(childPos)

        return binding!!.root
    }

    /**
     * Drops the binding and adapter so the fragment holds no views between onDestroyView and a
     * later onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
        binding = null
        adapter = null
    }

    companion object {
        // Shared by all instances; the last list passed to newInstance wins
        private var themeList: List<CategoryTheme>? = null

        fun newInstance(
            themeList: List<CategoryTheme>
        ) =
            PreviewPagerFragment().apply {
                Companion.themeList = themeList
            }
    }
}
