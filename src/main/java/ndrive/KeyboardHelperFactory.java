/*
 * The provider behind two of DaggerAppComponent's single instances, picked by kind: kind 0 gives the
 * KeyboardHelper that reads the app's resources, and kind 1 gives the app's engine transport, a new
 * Cor3MuxWriter (Cor3Jni.nativeInit later gets it as its callback and the boot starts it). Both paths
 * first check that module is non-null.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class KeyboardHelperFactory implements Provider {
    public final AppModule module;
    public final int kind;

    public KeyboardHelperFactory(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                Objects.requireNonNull(module);
                return new KeyboardHelper(module.application);
            default:
                Objects.requireNonNull(module);
                return new Cor3MuxWriter();
        }
    }
}
