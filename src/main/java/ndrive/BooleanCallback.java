/*
 * Calls setEnabled on an EnabledTarget, passing the flag stored at construction, which is false by
 * default.
 */
package ndrive;

public final class BooleanCallback implements Listener3 {

  public boolean enabled;

  public BooleanCallback() {}

  public BooleanCallback(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public void setListener(Object target) {
    boolean z = this.enabled;
    ((EnabledTarget) target).setEnabled(z);
  }
}
