/*
 * Provider that builds a new HelpCenterRepository on each get from the event bus, the maps
 * catalog, tagging, connectivity, the user account and the API client, in that order. The module is
 * only checked for null.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class SupportTicketServiceFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;

    public SupportTicketServiceFactory(AppModule module, Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
    }

    @Override
    public final Object get() {
        CursorReader cursorReader = (CursorReader) provider1.get();
        SettingsStore settingsStore = (SettingsStore) provider2.get();
        ConnectivityListener connectivityListener = (ConnectivityListener) provider3.get();
        ConnectivityProvider connectivityProvider = (ConnectivityProvider) provider4.get();
        ProductStore productStore = (ProductStore) provider5.get();
        CoreServiceProvider coreServiceProvider = (CoreServiceProvider) provider6.get();
        Objects.requireNonNull(module);
        return new HelpCenterRepository(cursorReader, settingsStore, connectivityListener, connectivityProvider, productStore, coreServiceProvider);
    }
}
