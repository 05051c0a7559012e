/*
 * Seed supplier for the search scans: every call gives a new empty list for the scan to grow.
 * The lists hold search results.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

public final class EmptyListSupplier implements Callable2<List<GeoPoint2>> {
    public static final EmptyListSupplier instance = new EmptyListSupplier();

    private EmptyListSupplier() {
    }

    @Override
    public List<GeoPoint2> call() {
        return new ArrayList<>();
    }
}
