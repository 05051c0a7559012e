/*
 * Stand-in for the Nuance Vocalizer text-to-speech SDK (not served by any registry): what the
 * engine reports: state changes (2 = ready), the start and end of each spoken element, and
 * changes of the voice list.
 */
package com.nuance.android.vocalizer;

public interface VocalizerEngineListener {

    void onStateChanged(int state);

    void onSpeakElementStarted(String id);

    void onSpeakElementCompleted(String id);

    void onVoiceListChanged();
}
