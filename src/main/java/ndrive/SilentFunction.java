package ndrive;

import java.util.List;

/**
 * Script function named "silent" that ignores its arguments and returns itself.
 */
public final class SilentFunction extends NamedFunction {
  public SilentFunction() {
    super("silent");
  }

  @Override public final JsValue invoke(ExecutionScope ctx, List args) {
    return this;
  }
}
