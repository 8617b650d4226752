/*
 * Builds a new list with the given theme at the front and the remaining themes in random order.
 */
package unnamed

import com.obvinor.smokeeffect.pojo.themesdata.Theme
import java.util.ArrayList
import java.util.Collections

object ThemeShuffler {

    var themes: ArrayList<Theme> = arrayListOf()
        private set

    fun shuffleKeepingFirst(themes: List<Theme>, firstTheme: Theme): ArrayList<Theme> {
        val keepingFirstList = mutableListOf<Theme>()
        val shuffledList = arrayListOf<Theme>()
        keepingFirstList.addAll(themes)
        // remove drops only the first equal element. If firstTheme is absent, nothing is removed
        // and the result is one longer than the input.
        keepingFirstList.remove(firstTheme)
        Collections.shuffle(keepingFirstList)

        shuffledList.add(firstTheme)
        shuffledList.addAll(keepingFirstList)
        return shuffledList
    }
}
