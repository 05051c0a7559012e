/*
 * Error observer of LicenseManager.buildProductOffers: logs the failure; the error still reaches
 * the subscriber. The index tells which call site made it.
 */
package ndrive;

import io.reactivex.rxjava3.functions.Consumer;

public final class OfferErrorHandlers implements Consumer<Throwable> {
    private final LicenseManager manager;
    private final int index;

    public OfferErrorHandlers(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public void accept(Throwable error) {
        manager.logger.error(error, "Unable to build product offers");
    }
}
