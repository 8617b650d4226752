/*
 * Feeds a ViewPager from a ContextStore of page items. Each item is cast to FragmentPagerItem,
 * which creates the fragment using the store's context and also gives the tab title.
 * instantiateItem records each fragment as a weak reference keyed by position, and destroyItem
 * removes that entry.
 */
package unnamed

import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.lang.ref.WeakReference

/**
 * Pager adapter backed by a list of page items; keeps weak references to the fragments it instantiates.
 */
class TabPagerAdapter(mgr: FragmentManager?, private val pages: ContextStore) : FragmentPagerAdapter(mgr!!) {
    /**
     * The cache is sized to the page count. Weak references let fragments be garbage-collected
     * even while an entry remains.
     */
    private val fragmentCache: SparseArrayCompat<WeakReference<Fragment>> = SparseArrayCompat(pages.size)
    fun getPage(position: Int): FragmentPagerItem {
        // Throws ClassCastException if the item at this position is not a FragmentPagerItem.
        return pages[position] as FragmentPagerItem
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        fragmentCache.remove(position)
        super.destroyItem(container, position, obj)
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun getItem(position: Int): Fragment {
        return getPage(position).createFragment(pages.context, position)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return getPage(position).title
    }

    override fun getPageWidth(position: Int): Float {
        return super.getPageWidth(position)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
       // The superclass may reuse a fragment the FragmentManager already holds instead of calling
       // getItem, so the cache records whichever fragment is actually shown.
       val fragment = super.instantiateItem(container, position)
        if (fragment is Fragment) {
            val ref = WeakReference(fragment)
            fragmentCache.put(position, ref)
        }
        return fragment
    }
}
