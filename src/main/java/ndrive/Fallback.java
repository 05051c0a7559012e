/*
 * Answers a failure with a fixed value (for onErrorReturn-style resumes): RETURN_FALSE turns any
 * error into false.
 */
package ndrive;

public final class Fallback implements Mapper<Throwable, Object> {
    public static final Fallback RETURN_FALSE = new Fallback(Boolean.FALSE);

    public final Object value;

    public Fallback(Object value) {
        this.value = value;
    }

    @Override
    public Object apply(Throwable error) {
        return value;
    }
}
