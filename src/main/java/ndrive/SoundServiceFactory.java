/*
 * Provider of two bindings, chosen by kind: kind 0 builds the sound service, an AudioFocusHelper
 * over the platform AudioManager that its provider gives; every other kind builds the extension
 * files manager, an ExtensionFilesService that posts its progress through the NotificationManager
 * its provider gives. Each get builds a new instance; the module is only checked for null, after
 * the provider has been asked.
 */
package ndrive;

import android.app.NotificationManager;
import android.media.AudioManager;

import com.sysator.common.services.extension_files.ExtensionFilesService;

import java.util.Objects;
import javax.inject.Provider;

public final class SoundServiceFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final int kind;

    public SoundServiceFactory(AppModule module, Provider provider1, int kind) {
        this.module = module;
        this.provider1 = provider1;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                AudioManager audioManager = (AudioManager) provider1.get();
                Objects.requireNonNull(module);
                return new AudioFocusHelper(audioManager);
            }
            default: {
                NotificationManager notificationManager = (NotificationManager) provider1.get();
                Objects.requireNonNull(module);
                return new ExtensionFilesService(notificationManager);
            }
        }
    }
}
