/*
 * The module every factory of DaggerAppComponent receives. It holds the running Application, from
 * which the application and context bindings are served; the factories otherwise only check that
 * it is there.
 */
package ndrive;

import com.sysator.app.Application;

public final class AppModule {
    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }
}
