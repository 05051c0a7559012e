/*
 * Takes a piece of text (TextReceiver joins it with TextHandler).
 */
package ndrive;

public interface TextConsumer {
    void send(String text);
}
