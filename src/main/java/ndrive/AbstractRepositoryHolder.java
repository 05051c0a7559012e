/*
 * Abstract component whose subclasses supply the settings store, session store and user store; it
 * passes null to the SettingsSerializer constructor.
 */
package ndrive;

public abstract class AbstractRepositoryHolder extends SettingsSerializer {
   public AbstractRepositoryHolder() {
      super(null);
   }

   public abstract SettingsStore getSettingsStore();

   public abstract RouteService getSessionStore();

   public abstract UserStore getUserStore();
}
