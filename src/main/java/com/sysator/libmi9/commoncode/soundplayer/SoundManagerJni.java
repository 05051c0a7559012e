/*
 * Holds the Java side of the native sound manager. Static native methods configure voices, locale,
 * volume and navigation prompts, and enqueue speech. construct hands native code two Java
 * callbacks: SpeechSynthesizerJniCallback does the actual speaking and volume control, and
 * SpeakListenerJniCallback is told before and after each utterance. Voice is built from native
 * code to report the available voices.
 */
package com.sysator.libmi9.commoncode.soundplayer;

import com.sysator.common.base.JniTarget;

@SuppressWarnings("WeakerAccess")
public class SoundManagerJni {


    public static native Voice[] getAvailableVoices();

    /**
     * All display options, the locale and the unit, backlight and theme settings are sent in one
     * call, so the native side receives a complete snapshot each time rather than single changes.
     */
    public static native boolean navigationObserver(final boolean showSpeedWarnings,
        final boolean showLaneInformation,
        final boolean showHighwayJunctionInformation,
        final boolean showTollsBarriersWarnings,
        final boolean showTrafficWarnings,
        final boolean showCameraWarnings,
        final boolean showRoadworksInformation,
        final String userLocale,
        final int currentUnits,
        final int speedUnits,
        final int backLightLevel,
        final int currentTheme
    );


    /**
     * Both callbacks go to native code here, so this call should come before any speaking calls
     * that rely on them.
     */
    public static native boolean construct(final SpeechSynthesizerJniCallback synthesizer, final SpeakListenerJniCallback listener);

    public static native void setVolume(final float value);

    public static native boolean openVoice(final String nativeVoice);

    public static native void closeVoice();

    public static native void setLocale(final String locale);

    public static native boolean enqueueCustomPrompt(final String text, final int textType, final String[][] replaceList);

    public static native String translateRoadBookEntry(final String entry);

    public static native boolean openSystemVoiceWithLocale(final String locale);

    public static native void closeSystemVoice();

    public static native String translateSimplifiedNotification(final String notificationIdentifier);

    public static native boolean voiceOpenHasSupportForFeet();

    public static native boolean openInstructionsResource(final String pathToResource);

    /**
     * beginInterruption and endInterruption form a pair. The synthesizer callback has methods of
     * the same names for native code to call on the Java side.
     */
    public static native void beginInterruption();

    public static native void endInterruption();

    @JniTarget
    public static class Voice {
        public final String locale;
        public final String language;

        /**
         * Parameters are ordered language then locale, the reverse of the field declarations, so
         * native callers must pass them in this order.
         */
        public Voice(final String language, final String locale) {
            this.locale = locale;
            this.language = language;
        }
    }

    @JniTarget
    public interface SpeechSynthesizerJniCallback {
        boolean isPlaying();
        void stop();
        void setVolume(float volume);
        boolean selectVoiceForLocale(String locale);

        /**
         * TEXT and SSML match the two entry points speak and speakSsml; supportsSsml reports
         * whether the second one may be used.
         */
        @JniTarget
        enum TextType {
            TEXT, SSML,
        }

        boolean supportsSsml();
        boolean speak(String text);
        boolean speakSsml(String text);
        void beginInterruption();
        void endInterruption();
    }

    @JniTarget
    public interface SpeakListenerJniCallback {
        void onWillSpeak(final String inputString);
        void onDidSpeak();
    }
}
