/*
 * Entry test of LicenseManager.getSignature: HAS_FILE keeps the entries that name a file (their
 * second value).
 */
package ndrive;

import io.reactivex.rxjava3.functions.Predicate;

public final class EntryPredicates implements Predicate<NamePair> {
    public static final EntryPredicates HAS_FILE = new EntryPredicates();

    private EntryPredicates() {
    }

    @Override
    public boolean test(NamePair entry) {
        return entry.second != null && !entry.second.isEmpty();
    }
}
