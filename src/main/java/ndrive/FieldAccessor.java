/*
 * Abstract access to fields located by offset: it can reset a field, read a list from one, or
 * write a value from a source object into one.
 */
package ndrive;

import java.util.List;

public abstract class FieldAccessor
{
    /**
     * One shared instance of each concrete accessor, created once when the class loads.
     */
    public static final UnsafeFieldAccessor unsafeAccessor;
    public static final SafeFieldAccessor safeAccessor;
    
    public abstract void resetField(final Object target, final long offset);
    
    public abstract <L> List<L> readList(final Object target, final long offset);
    
    public abstract <L> void writeField(final Object target, final Object source, final long offset);
    
    static {
        unsafeAccessor = new UnsafeFieldAccessor();
        safeAccessor = new SafeFieldAccessor();
    }
}
