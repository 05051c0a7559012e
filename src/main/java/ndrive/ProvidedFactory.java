/*
 * Single provider class whose id selects which object get() builds, each time from values fetched
 * anew from two injected Provider instances. The static factories fix the id: 0 builds a
 * ContextSessionComponent, 1 a TimedApiClient, 2 a PreferencesComponent, and any other id an
 * ExecutorEventDispatcher. get() constructs a new object on every call.
 */
package ndrive;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ProvidedFactory implements Provider3 {
  public final int id;
  public final Provider firstProvider;
  public final Provider secondProvider;

  @Override
  public final Object get() {
    // The casts must match what the providers supply for that id; a mismatch fails with
    // ClassCastException when get() is called, not at construction.
    switch (this.id) {
      case 0: {
        Context context = (Context) firstProvider.get();
        SessionInfo session = (SessionInfo) secondProvider.get();
        return new ContextSessionComponent(context, session);
      }
      case 1: {
        SessionStore2 session = (SessionStore2) firstProvider.get();
        ApiService apiService = (ApiService) secondProvider.get();
        return new TimedApiClient(session, apiService);
      }
      case 2: {
        Preferences preferences = (Preferences) firstProvider.get();
        Map session = (Map) secondProvider.get();
        return new PreferencesComponent(preferences, session);
      }
      // Any id outside 0 to 2 lands here, including the 3 that forSingle uses.
      default: {
        Executor executor = (Executor) firstProvider.get();
        EventBus eventBus = (EventBus) secondProvider.get();
        return new ExecutorEventDispatcher(executor, eventBus);
      }
    }
  }

  public ProvidedFactory(final Provider firstProvider, final Provider secondProvider, final int id) {
    this.id = id;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ProvidedFactory forContextSession(final Provider context, final Provider session) {
    return new ProvidedFactory(context, session, 0);
  }

  public static ProvidedFactory forPreferences(final Provider preferences, final Provider session) {
    return new ProvidedFactory(preferences, session, 2);
  }

  /**
   * The first provider is always CommonProviders.executorProvider; the caller's provider becomes
   * the second, which get() casts to EventBus.
   */
  public static ProvidedFactory forSingle(final Provider clock) {
    return new ProvidedFactory(CommonProviders.executorProvider, clock, 3);
  }

  public static ProvidedFactory forTimedApiClient(final Provider session, final Provider apiService) {
    return new ProvidedFactory(session, apiService, 1);
  }
}
