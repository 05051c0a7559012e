/*
 * A factory whose get() builds one of four objects from the values of two providers, chosen by the
 * variant given at construction. Each call fetches fresh values from both providers and casts them
 * to the types that variant expects.
 */
package ndrive;

import android.content.Context;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ServiceProvider implements Provider3 {
    // Selects which object get() builds
    public final int variant;
    public final Provider param1;
    public final Provider param2;

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return new ListWrapper((AdEventForwarder) this.param1.get(), (Executor) this.param2.get());
            case 1:
                return new SessionHandler((SessionClient) this.param1.get(), (SessionStore2) this.param2.get());
            case 2:
                return new Presenter((Context) this.param1.get(), (PresenterConfig) this.param2.get());
            default:
                // Variant 3 and any other value outside 0–2 build an AdContextLoader.
                return new AdContextLoader((AdSource) this.param1.get(), (Context) this.param2.get());
        }
    }

    public ServiceProvider(Provider first, Provider second, int variant) {
        this.variant = variant;
        this.param1 = first;
        this.param2 = second;
    }

    public static ServiceProvider create(Provider first, Provider second) {
        // Variant 0, so get() builds a ListWrapper from an AdEventForwarder and an Executor.
        return new ServiceProvider(first, second, 0);
    }
}
