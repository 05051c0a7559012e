/*
 * Supplies a new AppSettingsStore on each get() from the stored Context, the held handle's key and
 * the RuntimeComponent found in that handle's component container. Nothing is cached between
 * calls.
 */
package ndrive;

import android.content.Context;

public final class AppSettingsStoreProvider implements ValueSupplier2 {
    public final FirebaseAppHandle component;
    public final Context context;

    public AppSettingsStoreProvider(FirebaseAppHandle firebaseAppHandle, Context context) {
        this.component = firebaseAppHandle;
        this.context = context;
    }

    @Override
    public final Object get() {
        FirebaseAppHandle firebaseAppHandle = this.component;
        Context context = this.context;
        Object lock = FirebaseAppHandle.LOCK;
        return new AppSettingsStore(context, firebaseAppHandle.getKey(), (RuntimeComponent) firebaseAppHandle.componentContainer.getComponent(RuntimeComponent.class));
    }
}
