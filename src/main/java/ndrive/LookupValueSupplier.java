/*
 * Singleton zero-argument function whose only work is returning StringLookup.lookupInt for one
 * fixed key.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

public final class LookupValueSupplier extends Lambda implements ZeroArgFunction {
  public static final LookupValueSupplier instance = new LookupValueSupplier();
  
  public LookupValueSupplier() {
    // Arity 0, matching the no-argument invoke.
    super(0);
  }
  
  @Override
  public final Object invoke() {
    return StringLookup.lookupInt(5556748);
  }
}
