/*
 * Carries formatted value strings, reported as entries, and a placeholder id, reported as state.
 */
package ndrive

data class FormattedValues(val values: List<String>, val placeholderId: Int, val unitsIds: List<Int>) :
    LocalizedValue() {

    override fun getEntries(): List<String> = values

    override fun getState(): Int = placeholderId
}
