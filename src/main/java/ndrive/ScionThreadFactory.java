/*
 * Wraps Executors.defaultThreadFactory and gives every thread it creates the name
 * ScionFrontendApi.
 */
package ndrive;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ScionThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;

    public ScionThreadFactory() {
        super();
        this.delegate = Executors.defaultThreadFactory();
    }

    @NonNull
    @Override
    public final Thread newThread(@NonNull final Runnable runnable) {
        final Thread thread = this.delegate.newThread(runnable);
        // Replaces the delegate's per-thread name, so every thread from this factory carries the
        // same name.
        thread.setName("ScionFrontendApi");
        return thread;
    }
}
