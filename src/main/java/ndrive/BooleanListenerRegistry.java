/*
 * Contract for registering a callback that receives Boolean values.
 */
package ndrive;

public interface BooleanListenerRegistry {
  void addBooleanListener(final ValueCallback<Boolean> listener);
}
