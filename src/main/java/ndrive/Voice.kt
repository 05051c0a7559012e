/*
 * A voice that the native sound engine offers for spoken prompts: its language name and the
 * locale it speaks.
 */
package ndrive

import java.util.Locale

data class Voice(val language: String, val locale: Locale)
