/*
 * An API call's failure carrying a message (ErrorMessageException). Not the play-services
 * ApiException, which carries a Status.
 */
package ndrive;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
