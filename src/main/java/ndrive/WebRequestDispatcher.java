/*
 * Sends a WebRequest through one of several named clients: ActionHandler's default apply2 branch
 * executes the request on clients.get(name).
 */
package ndrive;

import java.util.Map;

public final class WebRequestDispatcher {
    /** A client that executes a request and returns its result stream. */
    public interface Client {
        Object execute(WebRequest request);
    }

    public final Map<String, Client> clients;
    public final String name;

    public WebRequestDispatcher(Map<String, Client> clients, String name) {
        this.clients = clients;
        this.name = name;
    }
}
