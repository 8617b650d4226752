/*
 * Specializes ContextList for FragmentPagerItem entries and throws at construction when given a
 * null context.
 */
package unnamed

import android.content.Context

class ContextStore(context: Context?) : ContextList<FragmentPagerItem>(context!!) {
    companion object
}
