/*
 * Builds a dashboard screen that groups themes into sections and shows them through a RecyclerView
 * adapter, alongside a fixed list of category tiles. onCreateView loads prefs, allocates the
 * working lists and runs organizeThemes, which turns the saved New Release, Popular and Diamond
 * theme lists into sections. It then appends the stored dashboardData sections, copies the preview
 * list into AppController and attaches the adapter. A swipe-to-refresh gesture reruns the same
 * grouping through refreshData, which empties and refills the shared lists in place so the adapter
 * sees the new contents. The lists must be allocated before either build method runs, because
 * every access uses !!.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.pojo.Categories
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme
import com.obvinor.smokeeffect.pojo.themesdata.Theme
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.AppPrefs
import java.util.Collections

class DashboardFragment : Fragment() {
    /**
     * Assigned in onCreateView and set to null in onDestroyView, so it is only usable while the
     * view exists.
     */
    private var binding: TrendingFragmentBinding? = null
    private var adapter: CategoryAdapter2? = null
    /**
     * Scratch list of the sections built in one pass; each build method fills it and then empties
     * it.
     */
    private var categoryThemes: ArrayList<CategoryTheme>? = null
    /**
     * The same list object is handed to the adapter, so later changes must mutate it in place
     * rather than replace it.
     */
    private var displayedThemes: ArrayList<CategoryTheme>? = null
    /**
     * Mirrors displayedThemes without the placeholder, but its New Release section holds the
     * uncapped list; it is published through updatePreviewList.
     */
    private var previewThemes: ArrayList<CategoryTheme>? = null
    /**
     * Reassigned on each build pass to the New Release list from dashboard data;
     * addNewReleaseCategory reads whatever it holds at the time.
     */
    private var newReleaseThemes: ArrayList<Theme>? = null
    private var categories: ArrayList<Categories>? = null
    private var prefs: AppPrefs? = null
    fun getPrefs(): AppPrefs? {
        return prefs
    }

    /**
     * Rebuilds the categories field from scratch on every call and returns it, in a fixed order of
     * 27 entries that starts with PhotoEditor (-2) and Popular (-1).
     */
    fun createCategories(): List<Categories> {
        categories = ArrayList()
        // Each entry passes the same value for its last two arguments.
        val zero = 0
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.phtoeditor2,
                -2,
                "PhotoEditor",
                zero,
                zero
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_popular,
                -1,
                "Popular",
                zero,
                zero
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_moviemusical,
                45,
                "Movie Musical",
                zero,
                zero
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_marathi,
                53,
                "Marathi",
                zero,
                zero
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_telugu,
                52,
                "Telugu",
                zero,
                zero
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_lyrich,
                44,
                "Lyrics",
                zero,
                zero
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_love,
                50,
                "Love",
                zero,
                zero
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_dialog,
                49,
                "Dialog",
                zero,
                zero
            )
        )
        // From here on, entries use either this value or zero, again for both of their last two
        // arguments.
        val one = 1
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_birthday,
                6,
                "Birthday",
                one,
                one
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_beats,
                21,
                "Beats",
                zero,
                zero
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_trending,
                19,
                "Trending",
                zero,
                zero
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_attitude,
                48,
                "Attitude",
                one,
                one
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_reels,
                46,
                "Reels",
                zero,
                zero
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_kgf,
                20,
                "KGF",
                zero,
                zero
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_gujarati,
                51,
                "Gujarati",
                zero,
                zero
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_baby,
                15,
                "Baby",
                one,
                one
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_born_baby,
                16,
                "Born baby",
                one,
                one
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_collage,
                14,
                "Collage",
                one,
                one
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_conclise,
                11,
                "Concise",
                one,
                one
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_couple,
                8,
                "Couple",
                one,
                one
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_janmashtmi,
                54,
                "Janmashtmi",
                zero,
                zero
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_lovecouple,
                13,
                "Love Couple",
                one,
                one
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_minilinks,
                9,
                "Minlinks",
                one,
                one
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_artistic_2,
                2,
                "Artistic",
                one,
                one
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_oval,
                12,
                "Oval",
                one,
                one
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_symmetr,
                3,
                "Symmetrical",
                one,
                one
            )
        )
        (categories as ArrayList<Categories>).add(
            Categories(
                R.drawable.cat_traveling,
                4,
                "Traveling",
                one,
                one
            )
        )
        // The returned list is the one stored in the field, not a copy, so the adapter and the
        // fragment share it.
        return categories as ArrayList<Categories>
    }

    /**
     * Adds the built sections to displayedThemes and previewThemes without clearing them first, so
     * it only fits the first build; refreshData clears both lists before repeating the same steps.
     */
    fun organizeThemes() {
        // The bucket URL from the dashboard config is stored as mainURL before any section is
        // built.
        getPrefs()!!.mainURL = getPrefs()!!.dashboardDataNew.config!!.bucketUrl

        // A section is added only when its source list is non-empty, so the finished list may hold
        // zero to three sections.
        if (getPrefs()!!.dashboardDataNew.newReleaseThemes!!.isNotEmpty()) {
            val categoryTheme = CategoryTheme()
            categoryTheme.categoryName = "New Release"
            newReleaseThemes!!.clear()
            newReleaseThemes = getPrefs()!!.dashboardDataNew.newReleaseThemes!!
            // Any case of "on" turns on shuffling; it runs before the cap below, so the section
            // shows a random subset rather than the first items.
            if (getPrefs()!!.dashboardDataNew.newReleaseDataShuffle.equals("on", ignoreCase = true)) {
                Collections.shuffle(newReleaseThemes!!)
            }
            // Example: with 12 new-release themes and a dashboard number of 8, only items 0 to 7
            // go into the section; with 5 themes, the whole list is used.
            if (newReleaseThemes!!.size > getPrefs()!!.dashboardDataNew.newReleaseDashboardNumber!!.toInt()) {
                val newReleaseThemess = ArrayList<Theme>()
                for (i in 0 until getPrefs()!!.dashboardDataNew.newReleaseDashboardNumber!!.toInt()) {
                    newReleaseThemess.add(newReleaseThemes!![i])
                }
                categoryTheme.themes = newReleaseThemess
            } else {
                categoryTheme.themes = newReleaseThemes
            }
            categoryThemes!!.add(categoryTheme)
        }

        if (getPrefs()!!.dashboardDataNew.popularThemes!!.isNotEmpty()) {
            val categoryTheme = CategoryTheme()
            categoryTheme.categoryName = "Popular"
            // The section holds this list itself, so the shuffle below reorders that same list.
            categoryTheme.themes = getPrefs()!!.dashboardDataNew.popularThemes
            if (getPrefs()!!.dashboardDataNew.popularDashboardShuffle.equals("on", ignoreCase = true)) {
                Collections.shuffle(categoryTheme.themes!!)
            }
            categoryThemes!!.add(categoryTheme)
        }

        if (getPrefs()!!.dashboardDataNew.diamondThemes!!.isNotEmpty()) {
            val categoryTheme = CategoryTheme()
            categoryTheme.categoryName = "Diamond"
            categoryTheme.themes = getPrefs()!!.dashboardDataNew.diamondThemes
            if (getPrefs()!!.dashboardDataNew.diamondDashboardShuffle.equals("on", ignoreCase = true)) {
                Collections.shuffle(categoryTheme.themes!!)
            }
            categoryThemes!!.add(categoryTheme)
        }


        // Example: with sections [New Release, Popular, Diamond], displayed becomes [New Release,
        // empty, Popular, Diamond] and preview becomes [New Release (full), Popular, Diamond]; a
        // single section gets no placeholder.
        for (i in categoryThemes!!.indices) {
            // Placeholder entry at position 1
            if (i == 1) {
                displayedThemes!!.add(CategoryTheme())
            }
            displayedThemes!!.add(categoryThemes!!.get(i))
            // The match is on the exact name, so only the section built above takes the uncapped
            // path.
            if (categoryThemes!!.get(i).getCategoryName().equals("New Release")) {
                addNewReleaseCategory(i)
            } else {
                previewThemes!!.add(categoryThemes!![i])
            }
        }
        // Emptying the scratch list lets the next pass start clean; displayed and preview keep
        // their own references to the section objects.
        categoryThemes!!.clear()

    }

    /**
     * Repeats the section build from organizeThemes, then resets the visible lists, appends the
     * stored sections, publishes the preview list, redraws and stops the refresh spinner, in that
     * order.
     */
    fun refreshData() {
        getPrefs()!!.mainURL = getPrefs()!!.dashboardDataNew.config!!.bucketUrl
        if (getPrefs()!!.dashboardDataNew.newReleaseThemes!!.isNotEmpty()) {
            val categoryTheme = CategoryTheme()
            categoryTheme.categoryName = "New Release"
            newReleaseThemes!!.clear()
            newReleaseThemes = getPrefs()!!.dashboardDataNew.newReleaseThemes!!
            if (getPrefs()!!.dashboardDataNew.newReleaseDataShuffle.equals("on", ignoreCase = true)) {
                Collections.shuffle(newReleaseThemes!!)
            }
            if (newReleaseThemes!!.size > getPrefs()!!.dashboardDataNew.newReleaseDashboardNumber!!.toInt()) {
                val newReleaseThemess = ArrayList<Theme>()
                for (i in 0 until getPrefs()!!.dashboardDataNew.newReleaseDashboardNumber!!.toInt()) {
                    newReleaseThemess.add(newReleaseThemes!![i])
                }
                categoryTheme.themes = newReleaseThemess
            } else {
                categoryTheme.themes = newReleaseThemes
            }
            categoryThemes!!.add(categoryTheme)
        }

        if (getPrefs()!!.dashboardDataNew.popularThemes!!.isNotEmpty()) {
            val categoryTheme = CategoryTheme()
            categoryTheme.categoryName = "Popular"
            categoryTheme.themes = getPrefs()!!.dashboardDataNew.popularThemes
            if (getPrefs()!!.dashboardDataNew.popularDashboardShuffle.equals("on", ignoreCase = true)) {
                Collections.shuffle(categoryTheme.themes!!)
            }
            categoryThemes!!.add(categoryTheme)
        }
        if (getPrefs()!!.dashboardDataNew.diamondThemes!!.isNotEmpty()) {
            val categoryTheme = CategoryTheme()
            categoryTheme.categoryName = "Diamond"
            categoryTheme.themes = getPrefs()!!.dashboardDataNew.diamondThemes
            if (getPrefs()!!.dashboardDataNew.diamondDashboardShuffle.equals("on", ignoreCase = true)) {
                Collections.shuffle(categoryTheme.themes!!)
            }
            categoryThemes!!.add(categoryTheme)
        }

        // These are cleared only after the new sections are built, and in place, so the adapter's
        // reference stays valid.
        displayedThemes!!.clear()
        previewThemes!!.clear()

        for (i in categoryThemes!!.indices) {
            // Placeholder entry at position 1
            if (i == 1) {
                displayedThemes!!.add(CategoryTheme())
            }
            displayedThemes!!.add(categoryThemes!!.get(i))
            if (categoryThemes!!.get(i).getCategoryName().equals("New Release")) {
                addNewReleaseCategory(i)
            } else {
                previewThemes!!.add(categoryThemes!![i])
            }
        }

        categoryThemes!!.clear()


        // Stored dashboard sections always follow the built ones, matching the order used in
        // onCreateView.
        displayedThemes!!.addAll(getPrefs()!!.dashboardData)
        previewThemes!!.addAll(getPrefs()!!.dashboardData)

        updatePreviewList()

        // Rebinds every row, because the list contents were replaced wholesale.
        adapter!!.notifyDataSetChanged()

        // Stops the swipe indicator; this needs the view to still exist when the refresh runs.
        binding!!.swipeRefresh.isRefreshing = false

    }

    fun setPrefs(prefs: AppPrefs?) {
        this.prefs = prefs
    }

    /**
     * Adds a fresh New Release section to the preview list only, holding the full, uncapped
     * newReleaseThemes rather than the capped list shown on the dashboard.
     */
    fun addNewReleaseCategory(i: Int) {
        val categoryTheme = CategoryTheme()
        categoryTheme.categoryName = "New Release"
        categoryTheme.themes = newReleaseThemes
        previewThemes!!.add(categoryTheme)
    }

    /**
     * Replaces the contents of the shared AppController.previewList instead of swapping the list,
     * so any holder of that list sees the new order.
     */
    fun updatePreviewList() {
        AppController.previewList.clear()
        AppController.previewList.addAll(previewThemes!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created first, because the adapter and the listener in onViewCreated both
        // reach views through it.
        binding = TrendingFragmentBinding.inflate(inflater, container, false)
        setPrefs(AppPrefs(requireContext()))

        // Every list is allocated here, before organizeThemes, because the build code dereferences
        // them with !!.
        displayedThemes = ArrayList()
        categoryThemes = ArrayList()
        previewThemes = ArrayList()
        categories = ArrayList<Categories>()
        newReleaseThemes = ArrayList()
        organizeThemes()
        // Stored sections are appended after the built ones in both lists.
        displayedThemes!!.addAll(getPrefs()!!.dashboardData)
        previewThemes!!.addAll(getPrefs()!!.dashboardData)
        updatePreviewList()
        // The adapter gets displayedThemes itself plus the category tiles, so later in-place
        // changes to that list reach it.
        adapter = CategoryAdapter2(
            requireActivity(),
            displayedThemes!!,
            createCategories()
        )
        binding!!.recyclerView.adapter = adapter

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter keeps the RecyclerView from holding a reference to it after the
        // view is gone.
        binding?.recyclerView?.adapter = null
        adapter = null
        binding = null
    }

    /**
     * Redraws all rows whenever the fragment comes back to the foreground; the adapter is created
     * in onCreateView, which runs before onResume.
     */
    override fun onResume() {
        super.onResume()
        if (adapter!! != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each pull-to-refresh gesture rebuilds all sections through refreshData, which also stops
        // the spinner when it finishes.
        binding!!.swipeRefresh.setOnRefreshListener {
            refreshData()
        }
    }

    companion object
}
