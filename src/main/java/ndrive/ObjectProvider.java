/*
 * Type-keyed lookup of objects: one instance or all instances of a type, either directly, through
 * suppliers, or as a deferred supplier.
 */
package ndrive;

import java.util.Set;

public interface ObjectProvider {
	<T> T get2(Class<T> clazz);

	<T> ValueSupplier2<T> getSingle(Class<T> clazz);

	<T> ValueSupplier2<Set<T>> getSetSingle(Class<T> clazz);

	<T> com.google.firebase.inject.Deferred<T> getObservable(Class<T> clazz);

	<T> Set<T> getAll(Class<T> clazz);
}
