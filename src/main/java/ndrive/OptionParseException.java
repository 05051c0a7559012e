/*
 * Raised when the command-line options cannot be parsed.
 */
package ndrive;

public class OptionParseException extends Exception {
    public OptionParseException(String message) {
        super(message);
    }
}
