/*
 * Turns a request into its payload string and sends it (RequestSender), with the pieces it is
 * built from. Named apart from the Kotlin RequestHandler, which answers a HandlerRequest with a
 * HandlerResult; the pieces are nested so their plain names stay free in the package.
 */
package ndrive;

import java.util.Map;

public interface PayloadRequestHandler {
    String buildPayload(Request request);

    void send(Request request);

    /** A request's parameters by name; the map is live, so entries added to it are sent too. */
    interface Request {
        Map<String, String> getParams();
    }

    /** Sends one payload string. */
    interface Sender {
        void send(String payload);
    }

    /** Writes the parameters as the payload string. */
    interface Formatter {
        String format(Map<String, String> params);
    }

    /** Adds entries to the parameters (into the map itself) before they are formatted. */
    interface Enricher {
        void enrich(Map<String, String> params);
    }
}
