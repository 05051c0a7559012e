/*
 * What a ValueHolder2 node holds. guess: nothing in the code reads a member of it, so it has none.
 */
package ndrive;

public interface NodeSource {
}
