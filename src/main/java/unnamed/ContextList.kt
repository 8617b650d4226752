/*
 * Wraps an ArrayList of titled items so that membership, index lookup, removal and size each pass
 * through an open hook that subclasses can override, while every hook defaults to the plain
 * ArrayList behavior.
 */
package unnamed

import android.content.Context

abstract class ContextList<T : TitledItem>(val context: Context) :
    ArrayList<T>() {

    override fun contains(element: T): Boolean =
        if (element is TitledItem) containsItem(element) else false

    open fun containsItem(item: T): Boolean = super.contains(item)

    override fun indexOf(element: T): Int =
        if (element is TitledItem) indexOfItem(element) else -1

    open fun indexOfItem(item: T): Int = super.indexOf(item)

    override fun lastIndexOf(element: T): Int =
        if (element is TitledItem) lastIndexOfItem(element) else -1

    open fun lastIndexOfItem(item: T): Int = super.lastIndexOf(item)

    override fun remove(element: T): Boolean =
        if (element is TitledItem) removeItem(element) else false

    open fun removeItem(item: T): Boolean = super.remove(item)

    /**
     * Subclasses change what size reports by overriding count, not size itself.
     */
    override val size: Int
        get() = count

    open val count: Int
        get() = super.size

}
