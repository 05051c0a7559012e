/*
 * A provider that builds its value on each get from the providers it was given: the type the
 * module factories implement, usable wherever a Provider is asked for.
 */
package ndrive;

import javax.inject.Provider;

public interface Provider3<T> extends Provider<T> {
}
