/*
 * Text spec that fills the placeholderId template with value as its single argument.
 */
package ndrive

data class FormattedValue(
    val value: String,
    val placeholderId: Int,
    val unitsId: Int,
) : TextSpec() {
    override fun getArguments(): List<String> {
        return listOf(value)
    }

    override fun getTemplateId(): Int {
        return placeholderId
    }
}
