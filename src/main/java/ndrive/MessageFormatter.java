/*
 * Message text helpers: append joins a message and a value with ": " (TaskMapper's bundle error).
 */
package ndrive;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String append(String message, Object value) {
        return message + ": " + value;
    }
}
