/*
 * Wires the providers for one ad component from a root module, a context and an ad size. The
 * session and shared lock providers are wrapped by DoubleCheck first. The coordinator provider is
 * built from them, together with the context, the executor, the ad size and the settings, and is
 * wrapped the same way. Those two fields must therefore be set before it.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.internal.ads.zzvt;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class AdComponents {
    public AdComponents(AdRootModule k, Context context, String str, zzvt adSize) {
        this.contextHolder = (Optional3) Optional3.of(context);
        this.configHolder = (Optional3) Optional3.of(adSize);
        Provider<AppConfig> n = k.configProvider;
        this.sessionProvider = LazySingleton.of(new DelegatingFactory(n, 3));
        this.sharedLockProvider = LazySingleton.of(CommonHelpers.sharedLock);
        Optional3 a = this.contextHolder;
        Provider<Executor> o = k.executorProvider;
        Optional3 b = this.configHolder;
        Optional3 y = k.settingsProvider;
        Provider<SessionProvider> c = this.sessionProvider;
        this.coordinatorProvider = LazySingleton.of(new ComponentCoordinator(a, o, b, y, c, this.sharedLockProvider));
    }

    public Optional3 configHolder;
    public Provider<CoordinatorHolder> coordinatorProvider;
    public Optional3 contextHolder;
    public Provider<SessionProvider> sessionProvider;
    public Provider<SharedLockHolder> sharedLockProvider;
}
