/*
 * Returns the value of a map entry (Map.Entry), and any argument that is not an entry fails the cast.
 */
package ndrive

object ItemValueSelector : (Any?) -> Any? {
    override fun invoke(pair: Any?): Any? {
        return (pair as Map.Entry<*, *>).value
    }
}
