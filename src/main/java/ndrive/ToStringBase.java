/*
 * Keeps the parent's string form and makes it final under Joda-Convert's @ToString, so subclasses
 * cannot change how values convert to text.
 */
package ndrive;

import org.joda.convert.ToString;

public abstract class ToStringBase extends BaseValue
{
    @Override
    @ToString
    public final String toString() {
        return super.toString();
    }
}
