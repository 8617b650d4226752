/*
 * Shows the all-videos list from stored dashboard data in a RecyclerView and lets pull-to-refresh
 * reshuffle it. onCreateView copies the stored list into themes and hands that same ArrayList to
 * ThemeAdapter, and onRefresh reorders it in place and notifies the adapter, so both must keep
 * sharing the one list.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.obvinor.smokeeffect.pojo.themesdata.Theme
import com.obvinor.smokeeffect.utils.AppPrefs

class AllVideosFragment : Fragment() {

    private var themes: ArrayList<Theme>? = null
    private var adapter: ThemeAdapter? = null
    private var prefs: AppPrefs? = null
    private var binding: VideoListBaseBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate using data binding
        binding = VideoListBaseBinding.inflate(inflater, container, false)

        prefs = AppPrefs(requireContext())
        themes = ArrayList()
        // The shuffle reorders only this copy, not the stored list; a null allVideosDashboard
        // throws here.
        themes!!.addAll(prefs!!.dashboardDataNew.allVideosDashboard!!)
        adapter = ThemeAdapter(requireActivity(), themes!!, 0)
        binding!!.recyclerView.adapter = adapter

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.swipeRefresh.setOnRefreshListener { this.onRefresh() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter so the RecyclerView and fragment stop referencing each other once
        // the view is gone.
        binding?.recyclerView?.adapter = null
        adapter = null
        binding = null
    }

    private fun onRefresh() {
        // Shuffles only when the setting equals "on" in any letter case; the spinner is stopped
        // either way.
        if (prefs!!.dashboardDataNew.dashboardAllVideosShuffle.equals("on", ignoreCase = true)) {
            themes!!.shuffle()
            adapter!!.notifyDataSetChanged()
        }
        binding!!.swipeRefresh.isRefreshing = false
    }
}
