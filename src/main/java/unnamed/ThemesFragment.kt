/*
 * Lists premium themes from the dashboard data saved in AppPrefs, using a ThemeAdapter3 that
 * shares this fragment's themes list. onCreateView must set up binding, prefs, themes and the
 * adapter before onViewCreated attaches the pull-to-refresh handler that uses them through !!. A
 * refresh shuffles the shared list in place when the shuffle setting is on, then redraws it.
 * onDestroyView releases the adapter and binding, and the next onCreateView builds them again.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import com.obvinor.smokeeffect.pojo.themesdata.Theme
import com.obvinor.smokeeffect.utils.AppPrefs

import java.util.Collections

class ThemesFragment : Fragment() {
    private var themeAdapter: ThemeAdapter3? = null
    private var themes: ArrayList<Theme>? = null
    private var prefs: AppPrefs? = null
    private var binding: PremiumFragmentBinding? = null
    private var viewCache: MutableMap<Int, View> = LinkedHashMap()

    fun clearViewCache() {
        viewCache.clear()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = PremiumFragmentBinding.inflate(inflater, container, false)
        prefs = AppPrefs(requireContext())
        themes = ArrayList()
        ArrayList<Any>()
        ArrayList<Any>()
        // Copies premiumThemes into a new list, so a shuffle reorders this list and the adapter's
        // view of it, not the list read from prefs. The !! throws if the saved data has no premium
        // theme list.
        themes!!.addAll(prefs!!.dashboardDataNew.premiumThemes!!)
        themeAdapter = ThemeAdapter3(requireActivity(), themes!!)
        binding!!.recyclerView.adapter = themeAdapter

        return binding!!.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
        // Detaching the adapter and nulling the binding keeps no references to views that have
        // been destroyed.
        binding?.recyclerView?.adapter = null
        themeAdapter = null
        binding = null

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.swipeRefresh.setOnRefreshListener {
            // The comparison ignores case, so On and ON also shuffle. Any other value only stops
            // the refresh spinner.
            if (prefs!!.dashboardDataNew.premiumDataShuffle.equals("on", ignoreCase = true)) {
                Collections.shuffle(themes!!);
                themeAdapter!!.notifyDataSetChanged();
            }
            // Clearing the flag hides the spinner whether or not a shuffle happened.
            binding!!.swipeRefresh.isRefreshing = false
        }
    }
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
