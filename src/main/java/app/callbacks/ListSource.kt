/*
 * A contract for a toggleable item list that accepts an index.
 */
package app.callbacks

interface ListSource {
    fun getItems(): List<Any>

    var isEnabled: Boolean

    fun setIndex(index: Int)
}
