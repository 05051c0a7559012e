package ndrive;

import com.google.android.gms.common.Feature;

/**
 * Base for registering a listener with a service client. The constructor keeps the listener
 * handle, sets features to null and enabled to true, and does not use its int argument.
 */
public abstract class RegistrationMethod<A extends ServiceApi.Client, L> {
    public final ListenerHandle<L> listenerHolder;
    public final Feature[] features;
    public final boolean enabled;

    public RegistrationMethod(ListenerHandle listenerHandle, int i) {
        this.listenerHolder = listenerHandle;
        this.features = null;
        this.enabled = true;
    }
}
