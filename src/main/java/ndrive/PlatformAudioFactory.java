/*
 * Provider of three bindings, chosen by kind: kind 0 gives the platform AudioManager of the context
 * its provider gives (the sound service's audio focus goes through it); kind 1 builds the location
 * permission service over the location service; every other kind builds the refresh notifier over
 * the app event bus. The module is only checked for null.
 */
package ndrive;

import android.content.Context;
import android.media.AudioManager;

import java.util.Objects;
import javax.inject.Provider;

public final class PlatformAudioFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final int kind;

    public PlatformAudioFactory(AppModule module, Provider provider1, int kind) {
        this.module = module;
        this.provider1 = provider1;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Context context = (Context) provider1.get();
                Objects.requireNonNull(module);
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                return Objects.requireNonNull(audioManager, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 1: {
                NavigationState locationService = (NavigationState) provider1.get();
                Objects.requireNonNull(module);
                return new LocationPermissionService(locationService);
            }
            default: {
                CursorReader appEventBus = (CursorReader) provider1.get();
                Objects.requireNonNull(module);
                return new RefreshNotifier(appEventBus);
            }
        }
    }
}
