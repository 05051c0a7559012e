/*
 * Provider of the time service (EpaContentIndex, the licence manager's clock) from the module alone.
 * Missing product: EpaContentIndex has no implementation; licence inputs are not guessed.
 * get fails loudly until the product is written.
 */
package ndrive;

import javax.inject.Provider;

public final class TimeServiceFactory implements Provider {
    public final AppModule module;

    public TimeServiceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("TimeServiceFactory");
    }
}
