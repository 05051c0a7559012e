/*
 * The device registration server's calls (DeviceRegistrationClient): the URL a device's details
 * are fetched from, the registration of a device configuration (its reply lists the offers that
 * go with the device) and the URL of the device configuration.
 */
package ndrive;

import java.util.List;

public interface RegistrationApi {
    Flowable<String> fetchDevice(long id);

    Observable<List<Object>> submit(DeviceConfig config);

    Observable<String> fetchConfig();

    /** The URL the device registration is posted to (CallbackHandler2 kind 2 registers through it). */
    Flowable<String> service();

    /**
     * The device id the registration server hands out (the boot task, InitTask kind 0, stores it
     * when none is stored yet): which call gives it is not in the code.
     */
    default Flowable<String> getHandler() {
        return Flowable.error(new UnsupportedOperationException("device id request: not in the code"));
    }
}
