/*
 * Text spec that fills the placeholderId template with value as its single argument.
 */
package ndrive

data class FormattedValue(
    val value: String,
    val placeholderId: Int,
    val unitsId: Int,
) : LocalizedValue() {
    override fun getEntries(): List<String> {
        return listOf(value)
    }

    override fun getState(): Int {
        return placeholderId
    }
}
