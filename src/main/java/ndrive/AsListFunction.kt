/*
 * Unchecked cast to List; any argument that is not a list fails with ClassCastException.
 */
package ndrive

object AsListFunction : (Any) -> List<*> {
    override fun invoke(obj: Any): List<*> {
        return obj as List<*>
    }
}
