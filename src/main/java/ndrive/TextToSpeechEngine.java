/*
 * Adapts Android's TextToSpeech engine to the voice interface used by the rest of the app.
 * Initialization starts the engine asynchronously, and every other call checks readiness through
 * status first. isProductOwned selects a language and records its locale, which speak needs before
 * it will queue anything. Utterances share one parameter map that carries the volume. readySubject
 * reports true once speech is queued and false when onSpeechFinished runs.
 */
package ndrive;

import android.annotation.SuppressLint;
import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni;
import com.sysator.libmi9.commoncode.soundplayer.SpeechSynthesizerJni;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("deprecation")
public final class TextToSpeechEngine implements LicenseCallbacks {

    /**
     * Speech in this locale has its commas replaced by spaces before it is spoken.
     */
    public static final Locale SPANISH_LOCALE = new Locale("es", "ES");

    public final Logger2 logger;

    /**
     * Passed with every speak call, so a volume set here applies only to utterances queued
     * afterwards.
     */
    public final HashMap<String, String> params = new HashMap<>();

    public final AudioFocusHelper listener;

    public TextToSpeech tts = null;
    /**
     * Starts at -1, which is not TextToSpeech.SUCCESS (0), so the engine counts as not ready until
     * the init result is stored here.
     */
    public int status = -1;
    /**
     * Set by isProductOwned; speak refuses to run while it is null.
     */
    public Locale locale = null;

    public final BehaviorRelay<Boolean> readySubject = BehaviorRelay.create();

    public TextToSpeechEngine(AudioFocusHelper listener) {
        AppLog.Builder builder = AppLog.tagFor(this);
        builder.minPriority = 5;
        logger = builder.build();
        this.listener = listener;
    }

    @Override
    public void initialize(Context context, final ResultCallback<UnitValue> callback) {
        // The constructor returns before the engine is usable, so status keeps its initial value
        // until initialization reports back.
        tts = new TextToSpeech(context, new TtsInitListener(this, callback));

        // A failed registration is only logged and initialization carries on.
        if (tts.setOnUtteranceProgressListener(new SpeechListener(this)) != TextToSpeech.SUCCESS) {
            logger.warn("failed to add utterance progress listener");
        }

    }

    @SuppressLint({"NewApi", "ObsoleteSdkInt"})
    @Override
    public boolean speak(String content, SoundManagerJni.SpeechSynthesizerJniCallback.TextType contentType) {
        if (!isReady()) {
            logger.error("speak called but service is not ready");
            return false;
        }

        // Speaking requires isProductOwned to have chosen a language first.
        if (this.locale == null) {
            return false;
        }

        if (this.locale.equals(SPANISH_LOCALE)) {
            // For example, "uno, dos" becomes "uno  dos"; the comma is matched as a literal by the
            // regex.
            content = content.replaceAll(",", " ");
        }

        // QUEUE_ADD appends after any utterance already playing instead of interrupting it; the
        // method returns false when queuing fails.
        if (tts.speak(content, TextToSpeech.QUEUE_ADD, params)
                != TextToSpeech.SUCCESS) {
            // The utterance was not queued.
            return false;
        } else {
            readySubject.accept(true);
        }

        return true;
    }

    /**
     * Releases audio focus, marks speech as finished and then tells the native side its audio loop
     * stopped, in that order.
     */
    public final void onSpeechFinished() {
        listener.abandonFocus();
        readySubject.accept(false);
        SpeechSynthesizerJni.audioLoopDidStop();
    }

    @Override
    public boolean isPlaying() {
        // Short-circuits so tts is never queried before status reports success.
        return isReady() && tts.isSpeaking();
    }

    @Override
    public void setVolume(float volume) {
        params.put(
                TextToSpeech.Engine.KEY_PARAM_VOLUME,
                Float.toString(volume));
    }

    @Override
    public void stop() {
        // Guards calls made before initialize has created the engine.
        if (tts != null) {
            tts.stop();
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public boolean isProductOwned(VoiceInfo voice) {
        if (!isReady()) {
            return false;
        }

        int res;
        Locale l = voice.locale;
        try {
            // setLanguage can throw; any Throwable is logged and the voice is treated as not
            // owned.
            res = tts.setLanguage(l);
        } catch (Throwable e) {
            logger.logThrowable(e, "Error setting locale %s", l);
            return false;
        }

        // Any of the three availability levels counts; negative codes such as LANG_MISSING_DATA or
        // LANG_NOT_SUPPORTED do not.
        boolean owned = res == TextToSpeech.LANG_AVAILABLE
                || res == TextToSpeech.LANG_COUNTRY_AVAILABLE
                || res == TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE;
        // Recorded only when the result shows the language is available, so speak uses an
        // accepted locale.
        if (owned) {
            this.locale = l;
        }
        return owned;
    }

    @Override
    public List<VoiceInfo> getProducts(List<VoiceEntry> voices) {
        var products = new ArrayList<VoiceInfo>();

        if (!isReady()) {
            return products;
        }

        for (var v : voices) {
            var locale = v.locale;

            boolean use = false;

            if (isReady()) {
                var res = tts.isLanguageAvailable(locale);
                use =
                        res == TextToSpeech.LANG_AVAILABLE
                                || res == TextToSpeech.LANG_COUNTRY_AVAILABLE
                                || res == TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE;

                // Only voices that can be synthesized on the device are offered.
                if (use) {
                    var feats = tts.getFeatures(locale);
                    // A null feature set rejects the locale, an empty one accepts it, and
                    // otherwise embedded synthesis is required, so a network-only voice is
                    // dropped.
                    use = feats != null
                            && (feats.isEmpty() || feats.contains(TextToSpeech.Engine.KEY_FEATURE_EMBEDDED_SYNTHESIS));
                }
            }

            if (use) {
                // The id is the locale string, such as es_ES, and the name is the capitalized
                // display name.
                products.add(new VoiceInfo(
                        locale.toString(),
                        TextHelper2.capitalize(locale.getDisplayName()),
                        null,
                        true,
                        true,
                        false,
                        locale));
            }
        }

        return products;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    public boolean isReady() {
        // Only an exact TextToSpeech.SUCCESS counts; the initial -1 or an error code means not
        // ready.
        return status == TextToSpeech.SUCCESS;
    }

}
