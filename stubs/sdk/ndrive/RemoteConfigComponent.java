/*
 * Stand-in for Firebase Remote Config's component (com.google.firebase.remoteconfig
 * .RemoteConfigComponent; firebase-config is not served here). Only client(), which
 * RemoteConfigRepository calls: the one remote-config client.
 */
package ndrive;

public final class RemoteConfigComponent {
    private final RemoteConfigClient client = new RemoteConfigClient();

    public RemoteConfigClient client() {
        return client;
    }
}
