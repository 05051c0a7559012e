/*
 * Holds status entries, each of which is active or not (MultiModeFunction kind 7 reads an entry's
 * flag).
 */
package ndrive;

public final class StatusHolder {
    public static final class Entry {
        public final boolean active;

        public Entry(boolean active) {
            this.active = active;
        }
    }
}
