/*
 * Plain mutable int holder that starts at 0 and has no synchronization of its own.
 */
package ndrive;

public final class MutableCounter
{
    public int count;
}
