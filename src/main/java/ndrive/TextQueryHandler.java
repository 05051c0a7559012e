/*
 * Answers a text query through its client (DispatchingCallback kind 6 wraps the answer).
 */
package ndrive;

public final class TextQueryHandler {
    public final QueryClient client;

    public TextQueryHandler(QueryClient client) {
        this.client = client;
    }

    public interface QueryClient {
        Object query(String text);
    }
}
