/*
 * The name TtsVoiceManager reaches BroadcastStreams by (Android broadcasts as a stream).
 */
package ndrive

typealias IntentBroadcasts = BroadcastStreams
