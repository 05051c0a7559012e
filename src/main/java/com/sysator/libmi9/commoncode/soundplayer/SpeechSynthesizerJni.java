/*
 * Java side of the native speech synthesizer. When the system text-to-speech starts or finishes
 * an utterance, the app tells native code through these static native methods, so the native
 * audio loop can pause or resume around the spoken prompt.
 */
package com.sysator.libmi9.commoncode.soundplayer;

public class SpeechSynthesizerJni {

    /**
     * The system speech engine is about to speak: the native audio loop will now start.
     */
    public static native void audioLoopWillStart();

    /**
     * The system speech engine finished speaking: the native audio loop stopped.
     */
    public static native void audioLoopDidStop();
}
