/*
 * A node that reports a fixed type id and holds a replaceable state function (ValueHolder2 is
 * one): setState replaces it, getState returns the one set last. Only the members its subclasses
 * override. guess: the constructor argument is not kept (the only subclass passes null).
 */
package ndrive;

public abstract class BaseNode {
    public BaseNode(Object unused) {
    }

    public abstract long getTypeId();

    public abstract Function1Adapter getState();

    public abstract void setState(Function1Adapter state);
}
