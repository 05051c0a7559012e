/*
 * A node that reports a fixed type id and carries the callback its result is handed to
 * (ListBackedSource is one): setCallback replaces the callback, getCallback returns the one set
 * last. Only the members its subclasses override.
 */
package ndrive;

public abstract class TypedNode {
    public abstract long getTypeId();

    public abstract UnaryFunction getCallback();

    public abstract void setCallback(UnaryFunction callback);
}
