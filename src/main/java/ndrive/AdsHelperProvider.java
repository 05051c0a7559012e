/*
 * Provider that builds a new AdsHelper on every get call.
 */
package ndrive;

public final class AdsHelperProvider implements Provider4 {
  @Override
  public final Object get() {
    return new AdsHelper();
  }
}
