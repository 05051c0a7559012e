/*
 * Exposes a single Delegate through getDelegate to any implementing type.
 */
package ndrive;

public interface DelegateHolder {
  Delegate getDelegate();
}
