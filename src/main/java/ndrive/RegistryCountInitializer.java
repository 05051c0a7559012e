/*
 * Initializer of ProviderRegistry3's lazy count. guess: like SdkVersionInitializer (ProviderRegistry's
 * count) it read the hidden table (StringLookup), which is not in the first commit and is left
 * empty: the key it used is not in the code, so it fails when the value is first asked for.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

public final class RegistryCountInitializer extends Lambda implements ZeroArgFunction {
    public static final RegistryCountInitializer INSTANCE = new RegistryCountInitializer();

    public RegistryCountInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("not in the first commit");
    }
}
