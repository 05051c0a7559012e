/*
 * Converts values of one type to and from JSON for the JSON binding (RequestContext): read takes
 * the next value from the token reader, write puts a value out through the token writer. Each
 * adapter factory (PresenterFactory) hands out one for the types it handles.
 */
package ndrive;

public abstract class PresenterBase<T> {

    public abstract T read(JsonInput in);

    public abstract void write(JsonOutput out, T value);
}
