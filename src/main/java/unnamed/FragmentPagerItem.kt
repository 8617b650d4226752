package unnamed

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Holds a fragment class name and its arguments. The fragment itself is built only when
 * createFragment is called.
 */
class FragmentPagerItem private constructor(
    title: CharSequence?, width: Float,
    @JvmField val className: String, val args: Bundle
) :
    TitledItem(title!!, width) {
    fun createFragment(context: Context?, position: Int): Fragment {
        // Writes into the stored Bundle itself, so it keeps the last position passed in. The new
        // fragment reads it under KEY_POSITION.
        putPosition(args, position)
        // A null context throws here.
        return Fragment.instantiate(context!!, className, args)
    }

    companion object {
        const val KEY_POSITION = "FragmentPagerItem:Position"

        /**
         * Construct a new [FragmentPagerItem].
         *
         * @param title     the title
         * @param width     the width weight of the title
         * @param clazz     the specified Fragment class
         * @param arguments the arguments supplied when the fragment is instantiated
         * @return the created [FragmentPagerItem] instance
         */
        @JvmStatic
        @JvmOverloads
        fun create(
            title: CharSequence?, width: Float, clazz: Class<out Fragment?>,
            arguments: Bundle = Bundle()
        ): FragmentPagerItem {
            return FragmentPagerItem(title, width, clazz.name, arguments)
        }

        /**
         * Construct a new [FragmentPagerItem], default width weight
         *
         * @param title     the title
         * @param clazz     the specified Fragment class
         * @param arguments the arguments supplied when the fragment is instantiated
         * @return the created [FragmentPagerItem] instance
         */
        fun of(
            title: CharSequence?,
            clazz: Class<out Fragment?>,
            arguments: Bundle = Bundle()
        ): FragmentPagerItem {
            // Uses a width weight of 1.0.
            return create(title, 1.0f, clazz, arguments)
        }

        fun putPosition(args: Bundle, position: Int) {
            args.putInt(KEY_POSITION, position)
        }
    }
}
