/*
 * Handles a store item chosen in a list.
 */
package ndrive;

public interface StoreItemHandler {
    void handle(StoreItem item);
}
