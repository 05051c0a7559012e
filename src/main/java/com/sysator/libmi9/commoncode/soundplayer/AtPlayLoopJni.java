/*
 * Bridges an audio play loop between native code and Java. The native methods are implemented in
 * C++ and called from Java. AtPlayLoopCallbacks is the Java side that C++ drives to start, stop
 * and finish the loop and to control volume. An AtPlayLoopFactory builds those callbacks from an
 * AtPlayLoopJni and a sample rate, so each callbacks object is tied to the native component it was
 * created with.
 */
package com.sysator.libmi9.commoncode.soundplayer;

import com.sysator.common.base.JniTarget;

/**
 * Mandatory interface for audio playing on Jni side
 */
public class AtPlayLoopJni {

    /**
     * Callbacks from C++ to Java
     */
    @JniTarget
    public interface AtPlayLoopCallbacks {
        void startLoop();

        void stopLoop();

        void finish();

        float getVolume();

        void setVolume(float v);

        boolean isPlaying();
    }

    /**
     * The class has no fields, so the constructor sets nothing; the instance exists only as the
     * receiver for the native methods below.
     */
    @JniTarget
    public AtPlayLoopJni() {
        /* used from C++ */
    }

    /**
     * Fills the java buffer with render data
     *
     * @param buffer   buffer to be filled with render data (byte format)
     */
    public native int renderCallback(byte[] buffer, int length);

    /**
     * Implement open and start audio device returns if the opening went ok
     */
    public native boolean open();

    /**
     * Implement close method for audio device returns if closing the audio device went ok
     */
    public native boolean close();

    /**
     * Implement this audio loop will stop. If you need to stop your audio
     * device this is a good place.
     */
    public native void audioLoopDidStop();

    /**
     * Implement this: audio loop will now start. Try to start your audio
     * device in this method.
     */
    public native void audioLoopWillStart();

    /**
     * AtPlayLoopFactoryJni gets an implementation by injection and calls create each time native
     * code asks it for a new loop.
     */
    public interface AtPlayLoopFactory {
        /**
         * Creates an AtPlayLoopCallbacks with the C++ component atPlayLoopJni and the given sample rate
         *
         * @param atPlayLoopJni puntero al componente de C++
         * @param sampleRate sample rate
         * @return ndrive AtPlayLoopCallbacks
         */
        AtPlayLoopCallbacks create(AtPlayLoopJni atPlayLoopJni, int sampleRate);
    }
}
