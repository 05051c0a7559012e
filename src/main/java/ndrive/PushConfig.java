/*
 * The push server a device registers with (PushRegistrationClient): the server's base URL, under
 * which the /rest/registry/device endpoints lie, and the user name and password sent as Basic
 * authentication. id names the registration; PushManager stores and clears it under that id.
 */
package ndrive;

import java.net.URI;

public final class PushConfig {
    public final String id;
    public final URI serverUrl;
    public final String userName;
    public final String password;

    public PushConfig(String id, URI serverUrl, String userName, String password) {
        this.id = id;
        this.serverUrl = serverUrl;
        this.userName = userName;
        this.password = password;
    }
}
