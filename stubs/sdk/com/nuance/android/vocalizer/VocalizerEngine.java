/*
 * Stand-in for the Nuance Vocalizer text-to-speech SDK (not served by any registry): a plain
 * engine that speaks nothing. initialize reports the ready state (2); the voices are the files
 * the installed ExternalAssetManager lists under "vocalizer"; speak reports the element as
 * started and then completed, on the main thread, without producing sound.
 */
package com.nuance.android.vocalizer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.nuance.android.vocalizer.externalassets.ExternalAssetManager;
import com.nuance.android.vocalizer.externalassets.ExternalAssetManagerFactory;

public class VocalizerEngine {

    public static final int STATE_READY = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExternalAssetManager assetManager;
    private volatile VocalizerEngineListener listener;
    private volatile boolean released;
    private String voice;
    private int speechVolume = 100;
    private int speechTextFormat;

    public VocalizerEngine(Context context) {
        this.assetManager = ExternalAssetManagerFactory.externalAssetManager;
    }

    public void setListener(VocalizerEngineListener listener) {
        this.listener = listener;
    }

    /** Reports the ready state to the listener. */
    public void initialize() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                VocalizerEngineListener l = listener;
                if (!released && l != null) {
                    l.onStateChanged(STATE_READY);
                }
            }
        });
    }

    /** The voice files the asset manager lists, or null when there is none or it lists nothing. */
    public String[] getVoiceList() {
        return assetManager == null ? null : assetManager.list("vocalizer");
    }

    public void loadVoice(String voice) {
        this.voice = voice;
    }

    /** Volume in percent (0 to 100). */
    public void setSpeechVolume(int volume) {
        this.speechVolume = Math.max(0, Math.min(100, volume));
    }

    /** 0 = plain text, 1 = SSML. */
    public void setSpeechTextFormat(int format) {
        this.speechTextFormat = format;
    }

    /** Speaks nothing: reports the element with this id as started and then completed. */
    public void speak(String text, boolean queued, final String id) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                VocalizerEngineListener l = listener;
                if (!released && l != null) {
                    l.onSpeakElementStarted(id);
                    l.onSpeakElementCompleted(id);
                }
            }
        });
    }

    public void stop() {
    }

    public void release() {
        released = true;
        listener = null;
    }
}
