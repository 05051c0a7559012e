/*
 * A provider that builds or hands out its value on each get: the type the injection factories
 * and instance holders implement, usable wherever a Provider is asked for.
 */
package ndrive;

import javax.inject.Provider;

public interface Provider4<T> extends Provider<T> {
}
