/*
 * Contract for registering a callback that receives Boolean values.
 */
package ndrive;

import android.webkit.ValueCallback;

public interface BooleanListenerRegistry {
  void addBooleanListener(final ValueCallback<Boolean> listener);
}
