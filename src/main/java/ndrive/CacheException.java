/*
 * Exception extending BaseException; each constructor passes its message, its cause or both
 * unchanged to the superclass.
 */
package ndrive;

public final class CacheException extends BaseException {

  public CacheException(Throwable cause) {
    super(cause);
  }

  public CacheException(String message) {
    super(message);
  }

  public CacheException(String message, Throwable cause) {
    super(message, cause);
  }
}
