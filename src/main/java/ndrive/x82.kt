/*
 * The type TtsVoiceManager keeps its TTS-data broadcast subscription as: the Disposable that
 * Observable2.listen hands back.
 */
package ndrive

typealias x82 = Disposable
