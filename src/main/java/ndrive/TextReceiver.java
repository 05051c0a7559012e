/*
 * Joins TextConsumer and TextHandler, redeclaring send(String) as their shared method.
 */
package ndrive;

public interface TextReceiver extends TextConsumer, TextHandler {
    @Override
    void send(String text);
}
