/*
 * Empty final class; it holds no state and defines no behaviour.
 */
package ndrive;

public final class PlaceholderHolder {
}
