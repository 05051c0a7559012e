/*
 * Builds one of two ad objects from four injected providers, chosen by kind. Each get() queries
 * all four providers in order first to fourth and constructs a fresh object. The results are cast
 * to fixed types, so wiring the providers in a different order fails with ClassCastException at
 * get().
 */
package ndrive;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;
import javax.inject.Provider;

public final class ProviderFactory12 implements Provider4 {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final int kind;

    public ProviderFactory12(Provider first, Provider second, Provider third, Provider fourth, int kind) {
        this.kind = kind;
        firstProvider = first;
        secondProvider = second;
        thirdProvider = third;
        fourthProvider = fourth;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // The third and fourth provider results are passed in swapped order, executor before
            // analytics, to match the AdRequestHandler constructor.
            case 0: {
                final ScheduledWorkerPool scheduledWorkerPool = (ScheduledWorkerPool) firstProvider.get();
                final AdSource adSource = (AdSource) secondProvider.get();
                final AnalyticsService analyticsService = (AnalyticsService) thirdProvider.get();
                final WorkExecutor executorService = (WorkExecutor) fourthProvider.get();
                return new AdRequestHandler<>(scheduledWorkerPool, adSource, executorService, analyticsService);
            }
            // Every kind other than 0 falls through to building an AdViewRenderer.
            default: {
                Object object1 = firstProvider.get();
                Object object2 = secondProvider.get();
                Object object3 = thirdProvider.get();
                Object object4 = fourthProvider.get();
                return new AdViewRenderer((AdSource) object1, (ViewGroup) object2, (Context) object3, (Set) object4);
            }
        }
    }
}
