/*
 * Resolves every name to the value it is given, ignoring the name.
 */
package ndrive;

public final class PassthroughNameResolver
extends NameResolver {
    public PassthroughNameResolver() {
    }

    @Override
    public final String resolve(String name, String value) {
        return value;
    }
}
