/*
 * Holds the current StoreState and replaces it on update.
 */
package ndrive;

public interface StateStore {
    void update(StoreState state);
}
