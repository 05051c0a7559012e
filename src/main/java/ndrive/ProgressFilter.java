/*
 * Callbacks by kind. Kind 0 (INSTANCE, the download queue's per-item progress,
 * DownloadQueueManager.buildProgress): lets through the progress values from 0 to 1, so nothing
 * else reaches the queue's subscribers (an error becomes -1 after this filter). Kind 7 (the store
 * offer screen's voice sample requests, StoreOfferDetailsPresenter.downloadProgress): any sample
 * still playing is stopped, and the requested one is marked as loading (a null request: nothing
 * plays).
 */
package ndrive;

import com.sysator.ui.store.StoreOfferDetailsPresenter;

public final class ProgressFilter implements Predicate2<Object>, Consumer<GalleryItem> {
    public static final ProgressFilter INSTANCE = new ProgressFilter(null, 0);

    public final Object target;
    public final int kind;

    public ProgressFilter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean test(Object progress) {
        float value = (Float) progress;
        return value >= 0f && value <= 1f;
    }

    @Override
    public void accept(GalleryItem item) {
        StoreOfferDetailsPresenter presenter = (StoreOfferDetailsPresenter) target;
        presenter.releasePlayer();
        presenter.playbackState.publish(new PlaybackInfo(item, item == null ? PlaybackState.NOT_PLAYING : PlaybackState.LOADING));
    }
}
