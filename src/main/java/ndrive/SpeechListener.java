/*
 * Adapts text-to-speech progress callbacks to the engine. A start notifies the engine's listener
 * and then calls SpeechSynthesizerJni.audioLoopWillStart. Completion and both error variants all
 * call onSpeechFinished, so a failed utterance ends the same way as a finished one.
 */
package ndrive;

import android.speech.tts.UtteranceProgressListener;

import com.sysator.libmi9.commoncode.soundplayer.SpeechSynthesizerJni;

public final class SpeechListener extends UtteranceProgressListener {
    public final TextToSpeechEngine engine;

    public SpeechListener(TextToSpeechEngine engine) {
        super();
        this.engine = engine;
    }

    @Override
    public void onStart(String utteranceId) {
        engine.listener.onSpeechStarted();
        SpeechSynthesizerJni.audioLoopWillStart();
    }

    @Override
    public void onDone(String utteranceId) {
        engine.onSpeechFinished();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onError(String utteranceId, int errorCode) {
        engine.onSpeechFinished();
    }

    @Override
    public void onError(String utteranceId) {
        engine.onSpeechFinished();
    }
}
