/*
 * Stand-in for the maker's device-registration server (RegistrationApi), which can't be had: like the
 * licence server's stand-in, it refuses. Every call fails, so the device stays unregistered and holds no token.
 */
package ndrive;

import java.util.List;

public final class RegistrationServer implements RegistrationApi {

    private static IllegalStateException refused() {
        return new IllegalStateException("device registration refused (stand-in server)");
    }

    @Override
    public Flowable<String> fetchDevice(long id) {
        return Flowable.error(refused());
    }

    @Override
    public Observable<List<Object>> submit(DeviceConfig config) {
        return Observable.error(refused());
    }

    @Override
    public Observable<String> fetchConfig() {
        return Observable.error(refused());
    }

    @Override
    public Flowable<String> service() {
        return Flowable.error(refused());
    }

    @Override
    public Flowable<String> getHandler() {
        return Flowable.error(refused());
    }
}
