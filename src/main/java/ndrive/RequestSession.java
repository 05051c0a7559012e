/*
 * A session of a client: requests are sent through its transport.
 */
package ndrive;

public class RequestSession {
    public interface Transport {
        ResultSource send(WebRequest request);
    }

    public final Transport transport;

    public RequestSession(Transport transport) {
        this.transport = transport;
    }
}
