/*
 * A hazard on the road with its entries (TaskMapper kind 1, which no caller builds, streams them).
 */
package ndrive;

import java.util.List;

public class Hazard {
    private final List<?> entries;

    public Hazard(List<?> entries) {
        this.entries = entries;
    }

    public List<?> getEntries() {
        return entries;
    }
}
