/*
 * Supplies a ViewPager with three fixed fragments: dashboard at 0, themes at 1 and all videos at
 * 2. Any other position gets a blank Fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MainPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
    override fun getCount(): Int {
        return 3
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> DashboardFragment()
            1 -> ThemesFragment()
            2 -> AllVideosFragment()
            else -> Fragment()
        }
    }
}
