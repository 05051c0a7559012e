/*
 * Init listener of TextToSpeechEngine's TextToSpeech: stores the reported init status in the
 * engine (isReady compares it with TextToSpeech.SUCCESS) and then tells the caller of initialize
 * that initialization has finished.
 */
package ndrive;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TextToSpeechEngine engine;
    public final ResultCallback<UnitValue> callback;

    public TtsInitListener(TextToSpeechEngine engine, ResultCallback<UnitValue> callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void onInit(int status) {
        engine.status = status;
        callback.onResult(UnitValue.INSTANCE);
    }
}
