/*
 * A state kept by a StateStore.
 */
package ndrive;

public interface StoreState {
}
