/*
 * A pooled key that goes back to its pool when the GroupedLinkedMap no longer needs it: offer is
 * called on a key that turned out to duplicate a stored one, and on a stored key whose entry is
 * dropped.
 */
package ndrive;

public interface Poolable {
    void offer();
}
