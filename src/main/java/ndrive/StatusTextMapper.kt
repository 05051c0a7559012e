/*
 * The status text StatusPresenter shows for the stored display status value: an empty value means
 * there is no text (null), anything else is shown as it is. (Guess: the first commit lost this
 * mapper; only its use in StatusPresenter is known.)
 */
package ndrive

object StatusTextMapper {
    fun apply(value: String): String? = value.ifEmpty { null }
}
