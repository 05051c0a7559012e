/*
 * Base of the classes that exist as one shared instance, such as DefaultSingleton2; it declares no
 * members of its own.
 */
package ndrive;

public abstract class SingletonBase {
}
