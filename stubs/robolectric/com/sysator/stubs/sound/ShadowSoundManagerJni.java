/*
 * Stands in for the native sound manager (voices and spoken prompts, reached through the native
 * methods of com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni) under Robolectric. It plays
 * nothing: every call succeeds (construct, opening a voice, the system voice or the instruction
 * resource, enqueueing a prompt, the navigation observer), the callbacks handed to construct are
 * never called, there are no voices, no feet prompts, and notifications translate to empty text.
 * A roadbook entry ("0,D," then the entry's object, as VoiceController.observe writes it) is worded
 * in the plainest form: its destination street, or its towards text when it has no street, after
 * its exit or turn number when it has one, e.g. "Exit 2, Avenida da Republica"; empty when it names
 * none of them.
 * The notifications it was asked to translate are kept in order (translated), as the native
 * manager's log of them.
 * Registered in src/test/resources/robolectric.properties.
 */
package com.sysator.stubs.sound;

import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import ndrive.JsonObjectWrapper;
import ndrive.Response;

@Implements(value = SoundManagerJni.class, isInAndroidSdk = false)
public class ShadowSoundManagerJni {
    /** The notification identifiers translateSimplifiedNotification was asked for, in order. */
    public static final java.util.List<String> translated = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Implementation
    protected static SoundManagerJni.Voice[] getAvailableVoices() {
        return new SoundManagerJni.Voice[0];
    }

    @Implementation
    protected static boolean navigationObserver(boolean showSpeedWarnings, boolean showLaneInformation,
                                                boolean showHighwayJunctionInformation,
                                                boolean showTollsBarriersWarnings, boolean showTrafficWarnings,
                                                boolean showCameraWarnings, boolean showRoadworksInformation,
                                                String userLocale, int currentUnits, int speedUnits,
                                                int backLightLevel, int currentTheme) {
        return true;
    }

    @Implementation
    protected static boolean construct(SoundManagerJni.SpeechSynthesizerJniCallback synthesizer,
                                       SoundManagerJni.SpeakListenerJniCallback listener) {
        return true;
    }

    @Implementation
    protected static void setVolume(float value) {
    }

    @Implementation
    protected static boolean openVoice(String nativeVoice) {
        return true;
    }

    @Implementation
    protected static void closeVoice() {
    }

    @Implementation
    protected static void setLocale(String locale) {
    }

    @Implementation
    protected static boolean enqueueCustomPrompt(String text, int textType, String[][] replaceList) {
        return true;
    }

    @Implementation
    protected static String translateRoadBookEntry(String entry) {
        // Read as a reply's values: 0, D and the object (ndrive.Response reads the engine's text form).
        JsonObjectWrapper fields = new Response("0,kErrNone " + entry).getResult();
        String street = fields.getString("destination_street_name");
        String name = street == null || street.isEmpty() ? fields.getString("towards") : street;
        String exit = fields.getString("exit_number");
        Integer turn = fields.getInteger("turn_number");
        String number = exit != null && !exit.isEmpty() ? "Exit " + exit : turn != null ? "Turn " + turn : "";
        name = name == null ? "" : name;
        return number + (number.isEmpty() || name.isEmpty() ? "" : ", ") + name;
    }

    @Implementation
    protected static boolean openSystemVoiceWithLocale(String locale) {
        return true;
    }

    @Implementation
    protected static void closeSystemVoice() {
    }

    @Implementation
    protected static String translateSimplifiedNotification(String notificationIdentifier) {
        translated.add(notificationIdentifier);
        return "";
    }

    @Implementation
    protected static boolean voiceOpenHasSupportForFeet() {
        return false;
    }

    @Implementation
    protected static boolean openInstructionsResource(String pathToResource) {
        return true;
    }

    @Implementation
    protected static void beginInterruption() {
    }

    @Implementation
    protected static void endInterruption() {
    }
}
