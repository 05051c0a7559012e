/*
 * Creates a new settings object on each get(): a Settings3 when kind is 0 and an ExtendedSettings
 * for any other kind.
 */
package ndrive;

public final class SimpleFactory implements Provider4 {
    public final int kind;

    public SimpleFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new Settings3();
            default:
                return new ExtendedSettings();
        }
    }
}
