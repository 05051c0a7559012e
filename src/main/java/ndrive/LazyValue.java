/*
 * A value obtained on demand through get(); implementations decide whether it is computed once
 * (LazySingleton) or held from the start (ValueHolder).
 */
package ndrive;

public interface LazyValue<T> {
    T get();
}
