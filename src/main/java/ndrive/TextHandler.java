/*
 * Handles a piece of text sent to it (TextReceiver joins it with TextConsumer).
 */
package ndrive;

public interface TextHandler {
    void send(String text);
}
