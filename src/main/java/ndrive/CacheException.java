/*
 * Exception extending Gson's JsonParseException; each constructor passes its message, its cause or both
 * unchanged to the superclass.
 */
package ndrive;

import com.google.gson.JsonParseException;

public final class CacheException extends JsonParseException {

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
