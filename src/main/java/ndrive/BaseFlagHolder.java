/*
 * Abstract FlagsApi binder stub base (like NoFlagsBase) whose constructor always passes null to BinderStub2.
 */
package ndrive;

public abstract class BaseFlagHolder extends BinderStub2 implements FlagsApi {
  public static final int NO_FLAGS = 0;

  protected BaseFlagHolder() {
    super(null);
  }
}
