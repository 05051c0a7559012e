/*
 * Mutable count and enabled pair copied field by field with Object.clone.
 */
package ndrive;

public final class CloneableFlags
implements Cloneable {
    public int count;
    public boolean enabled;

    @Override
    public final Object clone() {
        try {
            Object object = super.clone();
            return (CloneableFlags)object;
        }
        catch (CloneNotSupportedException cloneNotSupportedException) {
            // Cannot be reached while the class implements Cloneable, so reaching it signals a
            // broken invariant.
            throw new AssertionError();
        }
    }
}
