/*
 * Provider that builds a new HttpApiClient, the WDW account, on each get from the user account.
 * The module is only checked for null.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class WdwAccountFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;

    public WdwAccountFactory(AppModule module, Provider provider1) {
        this.module = module;
        this.provider1 = provider1;
    }

    @Override
    public final Object get() {
        ProductStore productStore = (ProductStore) provider1.get();
        Objects.requireNonNull(module);
        return new HttpApiClient(productStore);
    }
}
