/*
 * Dependency providers. get builds a ListenableExecutor from the shared executor factory,
 * provideHashSet returns a set held by its source, and provideSession builds a SessionController
 * from twelve collaborators. The null checks make a provider that would return null fail at once
 * with a clear message.
 */
package ndrive;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class AsyncModule implements Provider3 {
    @Override
    public Object get() {
        // The factory receives the platform default thread factory, so thread naming and priority
        // follow its defaults.
        ExecutorService service = ColorUtils.executorFactory.createExecutor(Executors.defaultThreadFactory());
        ListenableExecutor executor;
        // Services that are already listenable are reused. Scheduled services go into a wrapper
        // that keeps their scheduling ability, and any other service gets a plain listenable
        // wrapper.
        if (service instanceof ListenableExecutor) {
            executor = (ListenableExecutor) service;
        } else {
            executor = service instanceof ScheduledExecutorService
                    ? new ScheduledListenableExecutor((ScheduledExecutorService) service)
                    : new ListenableExecutorWrapper(service);
        }
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }

    public static Set provideHashSet(HashSetSource source) {
        // The source's own set object is returned. A null set throws NullPointerException with the
        // message below.
        Set entries = source.entries;
        Objects.requireNonNull(entries, "Cannot return null from a non-@Nullable @Provides method");
        return entries;
    }

    public static SessionController provideSession(SessionStateHolder sessionState, FeatureHolder features,
            ScheduledWorkerPool workerPool, TimeSource timeSource, RequestTracker requestTracker,
            AdListenerRegistry listeners, AdLoadFailure loadFailure, EventEmitter eventEmitter,
            ConfigSource configSource, Executor executor, ImpressionTracker impressionTracker,
            ClickTracker clickTracker) {
        // The arguments are passed positionally, so their order must match the SessionController
        // constructor exactly.
        return new SessionController(sessionState, features, workerPool, timeSource, requestTracker, listeners,
                loadFailure, eventEmitter, configSource, executor, impressionTracker, clickTracker);
    }

}
