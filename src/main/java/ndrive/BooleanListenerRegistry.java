/*
 * Contract for registering a callback that receives Boolean values.
 */
package ndrive;

import android.webkit.ValueCallback;

public interface BooleanListenerRegistry {
  void addBooleanListener(final ValueCallback<Boolean> listener);

  /**
   * addBooleanListener under the name the screens' waiting-for-GPS views call it by (the location
   * service of BaseFragment, locationRequester): asks for location, answering the callback, if
   * any, whether it became available; the map lock presenter locks the map on that answer.
   */
  default void request(final ValueCallback<Boolean> callback) {
    addBooleanListener(callback);
  }
}
