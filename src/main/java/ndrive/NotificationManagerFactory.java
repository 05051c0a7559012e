/*
 * Provider of two bindings built from the context, chosen by kind: kind 0 gives the platform
 * NotificationManager (also reached through the static provide, which DaggerAppComponent calls on
 * every request); every other kind builds the billing connection. The module is only checked for
 * null.
 */
package ndrive;

import android.app.NotificationManager;
import android.content.Context;

import java.util.Objects;
import javax.inject.Provider;

public final class NotificationManagerFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final int kind;

    public NotificationManagerFactory(AppModule module, Provider provider1, int kind) {
        this.module = module;
        this.provider1 = provider1;
        this.kind = kind;
    }

    /**
     * Looks the notification service up on the given context; a context without one fails here.
     */
    public static NotificationManager provide(AppModule module, Context context) {
        Objects.requireNonNull(module);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return Objects.requireNonNull(notificationManager, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return provide(module, (Context) provider1.get());
            default: {
                Context context = (Context) provider1.get();
                Objects.requireNonNull(module);
                return new BillingConnection(context);
            }
        }
    }
}
