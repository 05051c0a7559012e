/*
 * Joins ValueAccessor and ScopedValue into one interface with no members.
 */
package ndrive

interface Converter2<T, V> :
        ValueAccessor<T, V>,
        ScopedValue<V>
