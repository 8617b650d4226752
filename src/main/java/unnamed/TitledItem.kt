/*
 * Abstract base that exposes a read-only title fixed at construction.
 */
package unnamed

abstract class TitledItem(val title: CharSequence, titledViewWidth: Float) {

    companion object

}
