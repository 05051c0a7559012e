/*
 * Wraps a list of active items and offers static lookups by owner.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActiveItemRegistry implements Iterable<ActiveItem> {
    public final ArrayList items = new ArrayList<>();

    /**
     * Stops the first matching entry's controller and returns true, or returns false when no entry
     * matches.
     */
    public static boolean stopFor(ItemOwner owner) {
        ActiveItem entry = findFor(owner);
        if (entry != null) {
            entry.controller.stop();
            return true;
        }
        return false;
    }

    /**
     * Searches the global ServiceRegistry list, not the receiver's own items, and compares owners
     * by reference. Returns null when nothing matches.
     */
    public static ActiveItem findFor(ItemOwner owner) {
        for (ActiveItem entry : ServiceRegistry.instance.activeItems) {
            if (entry.owner == owner) {
                return entry;
            }
        }
        return null;
    }

    @Override
    public final Iterator<ActiveItem> iterator() {
        return this.items.iterator();
    }
}
