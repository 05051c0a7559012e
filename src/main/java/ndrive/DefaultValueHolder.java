/*
 * ReusableBuffer subclass that only fixes the superclass constructor argument to 1.
 */
package ndrive;

public final class DefaultValueHolder
        extends ReusableBuffer
{
    public DefaultValueHolder()
    {
        super(1);
    }
}
