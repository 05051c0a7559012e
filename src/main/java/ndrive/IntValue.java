/*
 * Immutable int holder whose equality and hash depend only on the stored value, with a shared ZERO
 * instance.
 */
package ndrive;

public final class IntValue
{
    public static final IntValue ZERO = new IntValue(0);
    public final int value;
    
    public IntValue(int value)
    {
        this.value = value;
    }
    
    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (other != null)
        {
            Class otherClass = other.getClass();
            // The classes must match exactly, so an instance of any other class is never equal,
            // even with the same value.
            if (IntValue.class == otherClass)
            {
                IntValue that = (IntValue)other;
                return value == that.value;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode()
    {
        // The hash is the value itself, which stays consistent with equals. For example, two
        // IntValue(5) objects are equal and both hash to 5.
        return value;
    }
}
