/*
 * The response function a request starts with until setResponse replaces it: the node's
 * EmptyCallback under the name TimedRequest uses.
 */
package ndrive;

public final class NoOpResponse {
    public static final UnaryFunction INSTANCE = EmptyCallback.INSTANCE;

    private NoOpResponse() {
    }
}
