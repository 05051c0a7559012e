/*
 * Thrown by UriTemplate when a template's braces do not pair up.
 */
package ndrive;

public class MalformedTemplateException extends RuntimeException {
    public MalformedTemplateException(String message) {
        super(message);
    }
}
