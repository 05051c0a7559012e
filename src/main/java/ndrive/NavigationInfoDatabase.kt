/*
 * sizeOrDefault under the name VoiceController's emptyTable calls it by: the size of a
 * collection, the default for anything else (null included).
 */
package ndrive

object NavigationInfoDatabase {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>?, defaultValue: Int): Int =
        if (items == null) defaultValue else CollectionUtils2.sizeOrDefault(items, defaultValue)
}
