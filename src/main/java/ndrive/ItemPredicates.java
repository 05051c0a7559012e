/*
 * Item tests of LicenseManager: CURRENT keeps the store items whose licensing offer is licensed;
 * LICENSED turns the gathered list of licensed file names into a set for the lookups that follow;
 * IS_SELECTED keeps the selected rows of an edit list.
 */
package ndrive;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ItemPredicates {
    public static final Predicate<CombinedOffer> CURRENT =
            item -> item.licensingOffer != null && item.licensingOffer.isLicensed();

    public static final Function<List<String>, SingleSource<Set<String>>> LICENSED =
            names -> Single.just(new HashSet<>(names));

    /** Keeps the rows of an edit list that are selected. */
    public static final Predicate2<SelectableEntry<?>> IS_SELECTED = entry -> entry.selected;

    private ItemPredicates() {
    }
}
