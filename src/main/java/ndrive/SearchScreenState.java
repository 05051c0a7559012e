/*
 * A search screen's state as MultiTaskHandler kind 6 resets it: a selection slot and an item-list
 * slot, each set through e(value). Only the members that caller uses.
 */
package ndrive;

public class SearchScreenState {
    public final Slot selection = new Slot();
    public final Slot items = new Slot();

    /** Holds the last value set. */
    public static final class Slot {
        public Object value;

        public void e(Object value) {
            this.value = value;
        }
    }
}
