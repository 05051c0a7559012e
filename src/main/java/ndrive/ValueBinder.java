/*
 * Binds a value into a new AttributeMap (KeyedBinder puts it under its key in a copy of its map).
 */
package ndrive;

public interface ValueBinder {
    AttributeMap bind(AttributeValue value);
}
