/*
 * Stands in for a native component that is reached through a DeferredProvider. The constructor
 * registers a RegistrationCallbacks holding this object with the provider, which is cast to
 * DeferredRegistrar. Until nativeComponentRef is set, the query methods answer false and
 * getNativeComponent returns the shared no-op component, whose file getters all return null.
 * openSession does not touch nativeComponentRef; it registers a deferred action with the same
 * provider instead.
 */
package ndrive;

import android.util.Log;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public final class NativeComponentHolder implements NativeComponentApi {

    public static final NoOpNativeComponent NO_OP_NATIVE_COMPONENT = new NoOpNativeComponent();

    /**
     * Starts as null. Every reader treats null as having no native component and does not fail on
     * it.
     */
    public final AtomicReference<NativeComponentApi> nativeComponentRef = new AtomicReference<>(null);

    public final DeferredProvider<NativeComponentApi> deferredProvider;

    public NativeComponentHolder(DeferredProvider<NativeComponentApi> deferredProvider) {
        this.deferredProvider = deferredProvider;

        DeferredRegistrar registrar = (DeferredRegistrar) deferredProvider;
        // The second argument, 1, is passed on unchanged to RegistrationCallbacks.
        registrar.register(new RegistrationCallbacks(this, 1));
    }

    @Override
    public final void openSession(String sessionId, String generator, long startTimeMillis, SessionInfo session) {
        Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
        ((DeferredRegistrar) deferredProvider).register(
                new DeferredOpenSession(sessionId, generator, startTimeMillis, session));
    }

    @Override
    public final NativeComponent getNativeComponent(String sessionId) {
        // Reads the reference once into a local. The null check and the call then use the same
        // component even if another thread changes the reference in between.
        NativeComponentApi component = nativeComponentRef.get();
        return component == null
                ? NO_OP_NATIVE_COMPONENT
                : component.getNativeComponent(sessionId);
    }

    @Override
    public final boolean isNativeComponentAvailable() {
        NativeComponentApi component = nativeComponentRef.get();
        return component != null && component.isNativeComponentAvailable();
    }

    @Override
    public final boolean hasCrashDataForSession(String sessionId) {
        NativeComponentApi component = nativeComponentRef.get();
        return component != null
                && component.hasCrashDataForSession(sessionId);
    }

    /** Used while no native component is available; has no files. */
    public static final class NoOpNativeComponent implements NativeComponent {
        @Override
        public final File getSessionFile() {
            return null;
        }

        @Override
        public final File getMetaFile() {
            return null;
        }

        @Override
        public final File getCompactFile() {
            return null;
        }

        @Override
        public final File getAllFiles() {
            return null;
        }

        @Override
        public final File getEventFile() {
            return null;
        }

        @Override
        public final File getBinaryFile() {
            return null;
        }
    }
}
