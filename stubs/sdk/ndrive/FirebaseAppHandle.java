/*
 * Stand-in for the Firebase app handle (FirebaseApp, copied into ndrive under this name); Firebase
 * Remote Config (com.google.firebase:firebase-config) is not served here. Only the members
 * RemoteConfigRepository calls: the one app instance and its remote-config component.
 */
package ndrive;

public final class FirebaseAppHandle {
    private static final FirebaseAppHandle INSTANCE = new FirebaseAppHandle();
    private final RemoteConfigComponent remoteConfig = new RemoteConfigComponent();

    public static FirebaseAppHandle getInstance() {
        return INSTANCE;
    }

    /** The app's component of the given type; only the remote-config component is held. */
    public <T> T get(Class<T> type) {
        return type.cast(remoteConfig);
    }
}
