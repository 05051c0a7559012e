/*
 * Base class of PlaceholderTask, which adds nothing to it.
 */
package ndrive;

public abstract class ty5 {
}
