/*
 * Factory that builds a new VendorComponent on every get call from six providers. It queries each
 * provider once per call, in a fixed order: context, settings, analytics, data source, lifecycle,
 * then storage. Nothing is cached, so each get yields a separate component built from whatever the
 * providers return at that moment. create is a static shortcut for the constructor with the same
 * argument order.
 */
package ndrive;

import android.content.Context;
import javax.inject.Provider;

public final class VendorFactory implements Provider3 {
    public final Provider<Context> contextProvider;
    public final Provider<VendorSettings> settingsProvider;
    public final Provider<AnalyticsClient> analyticsProvider;
    public final Provider<VendorDataSource> dataProvider;
    public final Provider<Lifecycle> idProvider;
    public final Provider<StorageHelper> storageProvider;

    public VendorFactory(Provider<Context> contextProvider, Provider<VendorSettings> settingsProvider, Provider<AnalyticsClient> analyticsProvider, Provider<VendorDataSource> dataProvider, Provider<Lifecycle> idProvider, Provider<StorageHelper> storageProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.dataProvider = dataProvider;
        this.idProvider = idProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        VendorSettings settings = this.settingsProvider.get();
        AnalyticsClient analytics = this.analyticsProvider.get();
        VendorDataSource data = this.dataProvider.get();
        Lifecycle lifecycle = this.idProvider.get();
        StorageHelper storage = this.storageProvider.get();
        // The constructor arguments are positional, so they must stay in the order of
        // VendorComponent's parameters.
        return new VendorComponent(context, settings, analytics, data, lifecycle, storage);
    }

    public static VendorFactory create(Provider<Context> contextProvider, Provider<VendorSettings> settingsProvider, Provider<AnalyticsClient> analyticsProvider, Provider<VendorDataSource> dataProvider, Provider<Lifecycle> idProvider, Provider<StorageHelper> storageProvider) {
        return new VendorFactory(contextProvider, settingsProvider, analyticsProvider, dataProvider, idProvider, storageProvider);
    }
}
