/*
 * Singleton converter whose getType returns null in place of a type; callers share INSTANCE.
 */
package ndrive;

public final class NullTypeHolder extends TypeHolderBase implements ValueConverter {
    public static final NullTypeHolder INSTANCE = new NullTypeHolder();

    @Override
    public final Class<?> getType() {
        return null;
    }
}
