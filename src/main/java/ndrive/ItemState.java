/*
 * State of a list item: whether it is enabled (MappingFunction2 kinds 3 and 4 read the flag and
 * its inverse).
 */
package ndrive;

public final class ItemState {
    public final boolean enabled;

    public ItemState(boolean enabled) {
        this.enabled = enabled;
    }
}
