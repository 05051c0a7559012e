/*
 * Function from one stream item to another value (the mapper of map, flatMap, switchMap...). It
 * may throw; the operator calling it turns the failure into the stream's error.
 */
package ndrive;

public interface Mapper<T, R> {
    R apply(T t) throws Throwable;
}
