/*
 * Declares an event listener that decides whether a flag or an Int code is accepted.
 */
package ndrive

public interface ValueCheck : EventListener {
    public abstract fun acceptsFlag(flag: Boolean): Boolean
    public abstract fun acceptsCode(code: Int): Boolean
}
