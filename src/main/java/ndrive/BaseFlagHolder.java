/*
 * Abstract FlagHolder base whose constructor always passes null to HolderBase.
 */
package ndrive;

public abstract class BaseFlagHolder extends HolderBase implements FlagHolder {
  public static final int NO_FLAGS = 0;

  protected BaseFlagHolder() {
    super(null);
  }
}
