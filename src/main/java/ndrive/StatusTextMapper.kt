/*
 * The status text StatusPresenter shows for the speed limit's text: an empty value (no known limit)
 * means there is no text (null), anything else is shown as it is. (Guess: the first commit lost this
 * mapper; only its use in StatusPresenter is known.)
 */
package ndrive

object StatusTextMapper {
    fun apply(value: String): String? = value.ifEmpty { null }
}
