/*
 * Script interpreter value for null. It converts to false, 0.0 and the text "null", and every
 * instance equals every other, with a fixed hash of 1 to match. Calling any function on it throws
 * IllegalStateException with the function name in the message.
 */
package ndrive;

import java.util.Iterator;
import java.util.List;

public final class NullValue implements JsValue
{
    @Override
    public final JsValue callFunction(final String name, final ExecutionScope interpreter, final List list) {
        throw new IllegalStateException(String.format("null has no function %s", new Object[] { name }));
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o == this || o instanceof NullValue;
    }
    
    @Override
    public final int hashCode() {
        return 1;
    }
    
    /**
     * Returns null, not an empty iterator, so callers have to check before they iterate.
     */
    @Override
    public final Iterator iterator() {
        return null;
    }
    
    @Override
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }
    
    @Override
    public final Double toNumber() {
        return 0.0;
    }
    
    @Override
    public final JsValue toPrimitive() {
        // The primitive form is the shared JsValue.NULL_VALUE constant, not this instance.
        return JsValue.NULL_VALUE;
    }
    
    @Override
    public final String toStr() {
        return "null";
    }
}
