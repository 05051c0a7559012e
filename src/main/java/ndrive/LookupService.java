/*
 * Looks a key up through its client (SwitchAdapter's call kind 4, which no caller builds, shares the
 * answer and maps it with the key).
 */
package ndrive;

public final class LookupService {
    public final LookupClient client;

    public LookupService(LookupClient client) {
        this.client = client;
    }

    public interface LookupClient {
        StreamSource<Object> lookup(String key);
    }
}
