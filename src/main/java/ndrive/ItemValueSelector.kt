/*
 * Returns the value of an ItemStore entry, and any argument that is not an entry fails the cast.
 */
package ndrive

object ItemValueSelector : (Any?) -> Any? {
    override fun invoke(pair: Any?): Any? {
        return (pair as ItemStore.Entry).value
    }
}
