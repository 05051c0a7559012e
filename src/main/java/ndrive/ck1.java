/*
 * One-argument function: d maps a value to a result.
 */
package ndrive;

public interface ck1<T, R> {
    R d(T value);
}
