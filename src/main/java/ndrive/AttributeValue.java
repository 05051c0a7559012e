/*
 * A value kept in an AttributeMap under a string key; callers use no member of it.
 */
package ndrive;

public interface AttributeValue {
}
