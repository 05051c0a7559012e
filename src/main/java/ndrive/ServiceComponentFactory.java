/*
 * Provider that builds a new RatingPromptManager on each get. It fetches the application, help
 * center service, cursor reader, settings provider, settings store, session manager and storage
 * state from providers b to h. The module is null-checked only after all seven fetches. The
 * manager receives the result of getSettings rather than the settings provider itself.
 */
package ndrive;

import com.sysator.app.Application;

import java.util.Objects;
import javax.inject.Provider;

public final class ServiceComponentFactory implements Provider {
  public final AppModule module;
  public final Provider<Application> b;
  public final Provider<HelpCenterService> c;
  public final Provider<CursorReader> d;
  public final Provider<SettingsProvider> e;
  public final Provider<SettingsStore> f;
  public final Provider<SessionManager> g;
  public final Provider<StorageState> h;

  public ServiceComponentFactory(AppModule module,
      Provider<Application> b,
      Provider<HelpCenterService> c,
      Provider<CursorReader> d,
      Provider<SettingsProvider> e,
      Provider<SettingsStore> f,
      Provider<SessionManager> g,
      Provider<StorageState> h) {
    this.module = module;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }

  @Override
  public final Object get() {
    AppModule a = module;
    Application application = b.get();
    HelpCenterService helpCenterService = c.get();
    CursorReader servicesCursorReader = d.get();
    SettingsProvider settingsProvider = e.get();
    SettingsStore store = f.get();
    SessionManager sessionManager = g.get();
    StorageState storageState = h.get();
    Objects.requireNonNull(a);
    return new RatingPromptManager(application, helpCenterService,
        servicesCursorReader, settingsProvider.getSupport(), store,
        sessionManager, storageState);
  }
}
