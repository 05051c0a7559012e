/*
 * Exposes the native core engine as static methods. nativeInit registers two Java callbacks:
 * Cor3MuxJniCallback receives messages from native code as raw byte arrays, and
 * UpdateGraphicsCallback is asked to redraw. sendMessage carries byte arrays the other way, so
 * both directions share one message encoding. The graphics calls act on the surface set up by
 * nativeInit and nativeInitGraphics.
 */
package com.sysator.libmi9.cor3;

import com.sysator.common.base.JniTarget;

@SuppressWarnings("WeakerAccess")
public class Cor3Jni {

    public static native void sendMessage(final byte[] msgBytes);
    /**
     * Screen size, fullscreen flag and snapshot quality are fixed here, along with both callbacks
     * that native code keeps for later calls.
     */
    public static native boolean nativeInit(final String resPath,
                                            final int screenWidth,
                                            final int screenHeight,
                                            final boolean isFullScreen,
                                            final int snapshotQuality,
                                            final Cor3MuxJniCallback cor3Callback,
                                            final UpdateGraphicsCallback updateGraphicsCallback);
    public static native boolean nativeInitGraphics();
    public static native void nativeUpdateGraphics();
    public static native void nativeInvalidateGraphics();

    public static native boolean registerNativeTokens(final String cacheDir, final boolean debug);


    @JniTarget
    public interface Cor3MuxJniCallback {
        void cor3JniCallback(final byte[] msgBytes);
    }

    @JniTarget
    public interface UpdateGraphicsCallback {
        void updateGraphics();
    }
}
