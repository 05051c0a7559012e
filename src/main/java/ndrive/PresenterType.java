/*
 * Type of the presenter PresenterHolder keeps; the holder calls no member of it.
 */
package ndrive;

public interface PresenterType {
}
