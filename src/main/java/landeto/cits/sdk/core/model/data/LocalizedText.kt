/*
 * Pairs a language identifier with text in that language.
 */
package landeto.cits.sdk.core.model.data

data class LocalizedText(
    val language: String,
    val text: String
)
