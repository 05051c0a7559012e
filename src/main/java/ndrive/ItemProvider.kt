/*
 * Declares lookup of a single model of type M by its position.
 */
package ndrive

interface ItemProvider<M> {

    fun getItem(position: Int): M
}
