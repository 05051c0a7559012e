/*
 * Stands in for the native engine's answers that the settings screens need (ShadowCor3Jni hands
 * each reply here before sending it): MapView.GetVersion, the core's version label that the about
 * screen shows as the SDK version, answers the stand-in engine's own name (there is no real core
 * whose version could be told). Other requests are left as ShadowCor3Jni answered them.
 */
package com.sysator.stubs.engine;

final class SettingsEngineAnswers {

    /** The label this stand-in engine gives as its version. */
    static final String VERSION = "cor3 stand-in";

    private SettingsEngineAnswers() {
    }

    /** Appends the answer's values to a success reply for the requests this class answers. */
    static void append(String target, StringBuilder reply) {
        if (target.endsWith("MapView.GetVersion")) {
            reply.append(' ').append('"').append(VERSION).append('"');
        }
    }
}
