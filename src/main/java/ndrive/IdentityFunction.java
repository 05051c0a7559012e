/*
 * The mapper that returns its input unchanged (for flatMap over items that already are streams).
 */
package ndrive;

public final class IdentityFunction<T> implements Mapper<T, T> {
    @SuppressWarnings("rawtypes")
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    private IdentityFunction() {
    }

    @Override
    public T apply(T value) {
        return value;
    }
}
