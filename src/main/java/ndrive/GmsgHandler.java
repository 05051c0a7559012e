/*
 * Handles one kind of message (a "GMSG") sent from an ad's web view: handle receives the object
 * the message is about (the web view or its host) and the message's parameters by name.
 */
package ndrive;

import java.util.Map;

public interface GmsgHandler<T> {
    void handle(T target, Map<String, String> params);
}
