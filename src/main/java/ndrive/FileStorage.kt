/*
 * The device locale service (ClockFormatSettings) under the name SearchRepository takes it by: it
 * supplies the language a search uses when no other is given.
 */
package ndrive

typealias FileStorage = ClockFormatSettings

/** The locale key of the app's strings (such as pt_BR), the language the engine is set to. */
fun ClockFormatSettings.currentLanguage(): String = localeKey
