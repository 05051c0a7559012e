/*
 * Type of the extra constructor argument that lets an outer class reach a nested class's
 * constructor (PrimitiveRegistry.WrappedPrimitive); callers always pass null and no instance is
 * ever made.
 */
package ndrive;

public final class AccessTag {
    private AccessTag() {
    }
}
