/*
 * Pair of boolean flags. clone uses Object.clone, which copies both fields and succeeds because
 * the class implements Cloneable.
 */
package ndrive;

public final class VisibilityState implements Cloneable {

    public boolean enabled;
    public boolean visible;

    @Override
    public final Object clone() {
        VisibilityState clone = null;
        try {
            clone = (VisibilityState)super.clone();
        } catch (CloneNotSupportedException exc) {
            // impossible
            throw new AssertionError();
        }
        return clone;
    }
}
