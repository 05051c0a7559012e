/*
 * Request failure raised when a server response cannot be parsed; it keeps the underlying cause.
 */
package ndrive;

public final class ServerResponseParseException extends RequestException {
   public ServerResponseParseException(Throwable cause) {
      super("unable to parse ServerResponse", cause);
   }
}
