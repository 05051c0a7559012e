/*
 * Binder base of the AIDL service's ServiceBinder: what onBind hands to the apps that bind the
 * service.
 */
package ndrive;

import android.os.Binder;

public abstract class AidlServiceStub extends Binder {
}
