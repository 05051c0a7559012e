/*
 * Provider of the native sound bridge's play loop factory: each get builds a new AtPlayLoopFactory
 * whose create starts an AudioPlayerThread for the given native loop and sample rate, taking and
 * giving back audio focus through the sound service. The module is only checked for null.
 */
package ndrive;

import com.sysator.libmi9.commoncode.soundplayer.AtPlayLoopJni;

import java.util.Objects;
import javax.inject.Provider;

public final class PlayLoopFactoryCreator implements Provider {
    public final AppModule module;
    public final Provider soundServiceProvider;

    public PlayLoopFactoryCreator(AppModule module, Provider soundServiceProvider) {
        this.module = module;
        this.soundServiceProvider = soundServiceProvider;
    }

    @Override
    public final Object get() {
        AudioFocusHelper soundService = (AudioFocusHelper) soundServiceProvider.get();
        Objects.requireNonNull(module);
        AtPlayLoopJni.AtPlayLoopFactory factory = (jni, sampleRate) -> new AudioPlayerThread(jni, soundService, sampleRate);
        return factory;
    }
}
