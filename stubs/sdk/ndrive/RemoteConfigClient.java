/*
 * Stand-in for the Firebase Remote Config client (FirebaseRemoteConfig; firebase-config is not
 * served here): a remote-config service that is never reached. fetchAndActivate completes without
 * new values (false), and getAll answers the defaults set in code (none are set, so it is empty).
 * Only the members RemoteConfigRepository calls.
 */
package ndrive;

import io.reactivex.rxjava3.core.Single;
import java.util.Collections;
import java.util.Map;

public final class RemoteConfigClient {
    public Single<Boolean> fetchAndActivate() {
        return Single.just(false);
    }

    public Map<String, String> getAll() {
        return Collections.emptyMap();
    }
}
