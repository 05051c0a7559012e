/*
 * Two-argument callback whose accept method may throw any Throwable, including checked exceptions.
 */
package ndrive;

public interface ThrowingBiConsumer<T1, T2> {
    void accept(T1 param1, T2 param2) throws Throwable;
}
