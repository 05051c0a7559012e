/*
 * Base of the classes that exist as one shared instance, such as DefaultSingleton; it declares no
 * members of its own.
 */
package ndrive;

public abstract class AbstractSingleton {
}
