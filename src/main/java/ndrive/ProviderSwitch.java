/*
 * Provider that returns a new component on every get, chosen by providerType: 0 gives primary, 1
 * gives secondary, and any other value gives the default.
 */
package ndrive;

public final class ProviderSwitch implements Provider4 {
  public final int providerType;

  @Override
  public final Object get() {
    switch (this.providerType) {
      case 0:
        return new PrimaryComponent();
      case 1:
        return new SecondaryComponent();
      default:
        return new DefaultComponent();
    }
  }

  public ProviderSwitch(int providerType) {
    this.providerType = providerType;
  }
}
