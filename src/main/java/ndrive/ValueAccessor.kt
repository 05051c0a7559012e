/*
 * Callable value accessor whose getter also exposes Kotlin function metadata.
 */
package ndrive

interface ValueAccessor<T, V> : ScopedValue<V>, (T) -> V {
    val getter: Getter<T, V>
    interface Getter<T, V> : KFunctionMetadata<V>, (T) -> V
}
