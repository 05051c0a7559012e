/*
 * Reflection task that writes a device id into the shared signal request builder. The id is
 * resolved once per process through a reflected static call and cached in a volatile field.
 */
package ndrive;

import java.lang.reflect.InvocationTargetException;

public final class DeviceIdEncryptTask extends ReflectionTask {
    public static volatile String deviceId;
    public static final Object lock = new Object();

    @Override
    public final void updateDeviceId() throws IllegalAccessException, InvocationTargetException {

        SignalMessage.Builder builder = requestBuilder;

        // A built builder is copied before mutation and its flag cleared; the same check is
        // repeated under the lock below.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }

        ClientSignals.setValue((ClientSignals) builder.instance, "E");

        // The value is resolved once and shared by all instances
        if (deviceId == null) {
            synchronized (lock) {
                if (deviceId == null) {
                    deviceId = (String) method.invoke(null);
                }
            }
        }


        // Locking on the builder keeps concurrent tasks from mutating it at the same time.
        synchronized (requestBuilder) {
            SignalMessage.Builder builder2 = requestBuilder;
            String deviceId2 = deviceId;

            if (builder2.isBuilt) {
                builder2.copyOnWrite();
                builder2.isBuilt = false;
            }

            ClientSignals.setValue((ClientSignals) builder2.instance, deviceId2);
        }

    }

    public DeviceIdEncryptTask(TaskContext context, ClientSignals.Builder signalsBuilder, int index) {
        super(context, "8+rg+aLqDBUXsEel20b1uGHd+3Hh6tGYqqSFB4VvkBhzY7p60G8A1xW9wm+KzchY",
                "BADZ50doZotXAaJSFpMNGG6fbPEzn518zx6cD7Ag4pw=", signalsBuilder, index, 1);
    }
}
