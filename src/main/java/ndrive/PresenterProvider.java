/*
 * A factory whose get() builds one of six objects from the values of two providers. The variant
 * chosen at construction decides which type is built and how the two values are cast. The static
 * helpers fix the variant and fill the unused slot with the default provider.
 */
package ndrive;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class PresenterProvider implements Provider3 {
    // Selects which object get() builds
    public final int variant;
    public final Provider param1;
    public final Provider param2;

    @Override
    public final Object get() {
        // Each call fetches fresh values from both providers, and a provider whose value has the
        // wrong type fails with ClassCastException only here.
        switch (this.variant) {
            case 0:
                return new ListWrapper((AdEventListener) this.param1.get(), (Executor) this.param2.get());
            case 1:
                return new ListWrapper((AdStateListener) this.param1.get(), (Executor) this.param2.get());
            case 2:
                return new ConfiguredRequest((RequestFactory) this.param1.get(), (RequestConfig) this.param2.get());
            case 3:
                return new AdContextBinder((AdSource) this.param1.get(), (Context) this.param2.get());
            case 4:
                return new AdBundleBinder((AdSource) this.param1.get(), (Bundle) this.param2.get());
            default:
                // Any variant outside 0–4, including negative ones, builds a SignalCollector.
                return new SignalCollector((SignalSource) this.param1.get(), (SignalConfig) this.param2.get());
        }
    }

    public PresenterProvider(Provider first, Provider second, int variant) {
        this.variant = variant;
        this.param1 = first;
        this.param2 = second;
    }

    public static PresenterProvider ofPair(Provider first, Provider second) {
        // Variant 2, so get() builds a ConfiguredRequest.
        return new PresenterProvider(first, second, 2);
    }

    public static PresenterProvider ofFirst(Provider first) {
        // Variant 1, so get() builds a ListWrapper from an AdStateListener, with the Executor
        // taken from the default provider.
        return new PresenterProvider(first, CommonProviders.defaultProvider, 1);
    }

    public static PresenterProvider ofSecond(Provider second) {
        // Variant 4, so get() builds an AdBundleBinder whose AdSource comes from the default
        // provider.
        return new PresenterProvider(CommonProviders.defaultProvider, second, 4);
    }
}
