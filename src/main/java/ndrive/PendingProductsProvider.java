/*
 * Reads the stored add_products setting and returns a RegexMatcher over it, or null when the
 * decoded value equals the default passed to decodeOrDefault.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

public final class PendingProductsProvider extends Lambda implements ZeroArgFunction {
    /**
     * Shared instance; the class holds no state.
     */
    public static final PendingProductsProvider DEFAULT = new PendingProductsProvider();

    public PendingProductsProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        String decodeOrDefault = SettingsSerializer.decodeOrDefault("add_products", "");
        if (SharedHelpers.equalObjects(decodeOrDefault, "")) {
            return null;
        }
        return new RegexMatcher(decodeOrDefault);
    }
}
