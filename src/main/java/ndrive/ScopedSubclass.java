/*
 * A RegistrationMethod that also keeps the Registrar it was made for, and passes key and n to its
 * parent.
 */
package ndrive;

public final class ScopedSubclass extends RegistrationMethod {
    public final Registrar owner;

    public ScopedSubclass(Registrar registrar, ListenerKey key, int n) {
        super(key, n);
        this.owner = registrar;
    }
}
