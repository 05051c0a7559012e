package ndrive

/**
 * Represents a value with lazy initialization.
 */
public interface Lazy<out T> {
    /**
     * Gets the lazily initialized value of the current Lazy instance.
     */
    public val value: T
}
