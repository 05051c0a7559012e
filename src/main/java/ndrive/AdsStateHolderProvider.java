/*
 * Provider that builds a new AdsStateHolder on every get call.
 */
package ndrive;

public final class AdsStateHolderProvider implements Provider4 {
  @Override
  public final Object get() {
    return new AdsStateHolder();
  }
}
