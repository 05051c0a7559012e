/*
 * Values HistoryRepository.setListener chains with. FIRST_ITEM is the default that stands for "no
 * stored entry matched the place" (EntryUpdater then builds a new entry): a marker object, not
 * null (RxJava 3 streams carry no null).
 */
package ndrive;

public final class ListSelectors {
    public static final Object FIRST_ITEM = new Object();

    private ListSelectors() {
    }
}
