/*
 * Pages a list of Theme objects through ViewPager2, one ReelsVideoFragment per position. The list
 * must be non-null, since both overrides dereference it with !!.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obvinor.smokeeffect.dashboard.activity.VideoReelsActivity
import com.obvinor.smokeeffect.pojo.themesdata.Theme
import com.obvinor.smokeeffect.utils.Shared

class ThemePagerAdapter(fa: FragmentActivity, c: List<Theme>?, con: VideoReelsActivity) : FragmentStateAdapter(fa) {
    var activity: FragmentActivity = fa
    private var themes: List<Theme>? = null
    var fragment: ReelsVideoFragment? =null
    init {
        themes=c
        Shared(fa.applicationContext)
    }

    override fun createFragment(position: Int):Fragment {
       // fragment holds only the most recently created page, which need not be the visible one.
       fragment = ReelsVideoFragment.newInstance(themes!![position])
       return fragment!!
    }

    override fun getItemCount(): Int {
        return themes!!.size
    }

}
