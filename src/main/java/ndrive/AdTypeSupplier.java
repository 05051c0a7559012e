/*
 * Supplies a value chosen by kind: null for 0, the string "interstitial" for 1, and a new
 * AdDefaults for any other kind.
 */
package ndrive;

public final class AdTypeSupplier implements ValueSupplier {
    public final int kind;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return null;
            }
            case 1: {
                return "interstitial";
            }
            default: 
        }
        return new AdDefaults();
    }

    public AdTypeSupplier(int n) {
        this.kind = n;
    }
}
