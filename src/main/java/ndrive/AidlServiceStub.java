/*
 * Binder base of the AIDL service's ServiceBinder: what onBind hands to the apps that bind the
 * service, the generated-form Stub of its interface (IAidlService).
 */
package ndrive;

import com.sysator.common.services.aidl.IAidlService;

public abstract class AidlServiceStub extends IAidlService.Stub {
}
