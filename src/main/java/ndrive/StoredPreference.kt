/*
 * PreferenceValue under the name TtsVoiceManager reads and writes its stored voice preference by
 * (any value type; the callers cast to it and pass or compare plain values).
 */
package ndrive

typealias StoredPreference = PreferenceValue<Any?, Any?>
