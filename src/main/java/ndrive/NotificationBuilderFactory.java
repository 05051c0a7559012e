/*
 * Plain provider of the activity class that notifications open: the WDW session, the downloads
 * queue and the two background notifiers build their notifications' intents from it. It needs the
 * module alone and returns the same class on every get.
 */
package ndrive;

import android.app.Activity;

import com.sysator.ui.main_activity.MainActivity;

import java.util.Objects;
import javax.inject.Provider;

public final class NotificationBuilderFactory implements Provider<Class<? extends Activity>> {
    public final AppModule module;

    public NotificationBuilderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Class<? extends Activity> get() {
        Objects.requireNonNull(module);
        return MainActivity.class;
    }
}
