/*
 * Kind-dispatch mapper of the device registration (CallbackHandler2 kind 2 builds kind 3 with the
 * client). Kind 3: once the registration answered, the device's push token is stored as the
 * registered one (so the next check finds it equal) and the answer goes on. guess: the store step
 * is taken from the comparison CallbackHandler2 makes.
 */
package ndrive;

public final class DispatchingFunction implements Mapper<Object, Object> {
    public final Object target;
    public final int kind;

    public DispatchingFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        DeviceRegistrationClient client = (DeviceRegistrationClient) target;
        client.tokenStore.write(client.getDeviceToken());
        return response;
    }
}
