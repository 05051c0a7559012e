/*
 * Provider that builds a new RatingPromptManager on each get. It fetches the application, help
 * center service, cursor reader, settings provider, settings store, session manager and storage
 * state from providers b to h. The module is null-checked only after all seven fetches. The
 * manager receives the result of getSettings rather than the settings provider itself.
 */
package ndrive;

import com.sysator.app.Application;

import java.util.Objects;

public final class ServiceComponentFactory implements AppProvider {
  public final AppModule module;
  public final AppProvider<Application> b;
  public final AppProvider<HelpCenterService> c;
  public final AppProvider<CursorReader> d;
  public final AppProvider<SettingsProvider> e;
  public final AppProvider<SettingsStore> f;
  public final AppProvider<SessionManager> g;
  public final AppProvider<StorageState> h;

  public ServiceComponentFactory(AppModule module,
      AppProvider<Application> b,
      AppProvider<HelpCenterService> c,
      AppProvider<CursorReader> d,
      AppProvider<SettingsProvider> e,
      AppProvider<SettingsStore> f,
      AppProvider<SessionManager> g,
      AppProvider<StorageState> h) {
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
        servicesCursorReader, settingsProvider.getSettings(), store,
        sessionManager, storageState);
  }
}
