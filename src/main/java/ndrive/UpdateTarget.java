/*
 * Something that refreshes itself when told to update.
 */
package ndrive;

public interface UpdateTarget {
    void update();
}
