/*
 * A single-method contract for anything that can report its element count.
 */
package ndrive;

public interface CountProvider {
    int size();
}
