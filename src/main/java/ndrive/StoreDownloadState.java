/*
 * Download state of the store's product list (KindRouter's store list rows read it): the product
 * being downloaded with its progress, and the ids of the products queued after it. DownloadState
 * is the byte count and error of one download.
 */
package ndrive;

import java.util.Set;

public final class StoreDownloadState {
    public final StoreProduct currentProduct;
    public final Float progress;
    public final Set<Long> queuedIds;

    public StoreDownloadState(StoreProduct currentProduct, Float progress, Set<Long> queuedIds) {
        this.currentProduct = currentProduct;
        this.progress = progress;
        this.queuedIds = queuedIds;
    }
}
