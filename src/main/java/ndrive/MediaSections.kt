/*
 * One named section of a media index: its key and the string values of its columns.
 */
package ndrive

object MediaSections {
    fun parse(key: String?, columns: DataArray): Pair<String?, List<String>> = Pair(key, columns.getStringValues())
}
