/*
 * Resolves a value for a name: subclasses decide how the given value maps to the resolved one.
 */
package ndrive;

public abstract class NameResolver {
    public abstract String resolve(String name, String value);
}
