/*
 * Base of the observable singletons, such as DrawingHelper; it declares no members of its own.
 */
package ndrive;

public abstract class ObservableBase {
}
