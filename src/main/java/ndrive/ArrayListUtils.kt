/*
 * Kotlin's listOfNotNull under the name NativeMapBridge gathers a command's arguments by: the
 * non-null elements, in order (an optional last argument that is null is left out).
 */
package ndrive

object ArrayListUtils {
    @JvmStatic
    fun <T : Any> fromElements(vararg elements: T?): List<T> = listOfNotNull(*elements)
}
