/*
 * Wraps the Android Application instance in a final field so it can be passed around as a single
 * object.
 */
package ndrive;

import android.app.Application;

public final class ApplicationHolder {

    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
