/*
 * Shows the warning that downloading the given offers will use mobile data. Store product pages
 * implement it and ask the user to confirm before the downloads start.
 */
package ndrive;

import java.util.List;

public interface CellularWarningListener extends StoreView {
    void showCellularDownloadWarning(List<? extends CombinedOffer> offers);
}
