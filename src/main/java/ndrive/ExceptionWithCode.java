/*
 * DataException that also carries an int code, with or without a cause.
 */
package ndrive;

public final class ExceptionWithCode extends DataException {
  public final int code;

  public ExceptionWithCode(int code, String message) {
    super(message);
    this.code = code;
  }

  public ExceptionWithCode(int code, String message, Throwable cause) {
    super(message, cause);
    this.code = code;
  }
}
