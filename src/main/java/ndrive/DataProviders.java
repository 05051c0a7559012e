/*
 * An abstract source of a RouteService, AccountRepository, InterstitialShower and
 * SessionRepository. It is built on SettingsSerializer with a null argument.
 */
package ndrive;

public abstract class DataProviders extends SettingsSerializer {
    public DataProviders() {
        super(null);
    }

    public abstract RouteService getUserRepository();

    public abstract AccountRepository getAccountRepository();

    public abstract InterstitialShower getSettingsRepository();

    public abstract SessionRepository getSessionRepository();
}
