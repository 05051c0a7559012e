/*
 * Bundles the app handle, a version provider, two typed suppliers, a listener handle and a
 * StorageClient into one object. Only the StorageClient is built here, from the handle's context;
 * every other field is stored exactly as passed in.
 */
package ndrive;

import android.content.Context;

public final class AppComponentRegistry {
    public final FirebaseAppHandle appHandle;
    public final AppVersionProvider versionProvider;
    public final StorageClient storageClient;
    public final ValueSupplier2<ProviderType> providerTypeSupplier;
    public final ValueSupplier2<ProviderType2> providerType2Supplier;
    public final ListenerHandle listenerHandle;

    public AppComponentRegistry(FirebaseAppHandle firebaseAppHandle, AppVersionProvider appVersionProvider, ValueSupplier2<ProviderType> providerTypeSupplier, ValueSupplier2<ProviderType2> providerType2Supplier, ListenerHandle listenerHandle) {
        int i = StorageClient.DEFAULT_VALUE;
        // checkValid runs before the handle's context is read and before any field is assigned.
        firebaseAppHandle.checkValid();
        Context context = firebaseAppHandle.context;
        // Each registry builds its own StorageClient rather than receiving one.
        StorageClient storageClient = new StorageClient(context);
        this.appHandle = firebaseAppHandle;
        this.versionProvider = appVersionProvider;
        this.storageClient = storageClient;
        this.providerTypeSupplier = providerTypeSupplier;
        this.providerType2Supplier = providerType2Supplier;
        this.listenerHandle = listenerHandle;
    }
}
