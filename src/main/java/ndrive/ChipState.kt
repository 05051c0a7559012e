/*
 * The app language (its locale key, such as pt_BR) TtsVoiceManager re-chooses its voice for after a
 * language change (DelegateHandler kind 7).
 */
package ndrive

data class ChipState(val localeKey: String?)
