/*
 * Plays one voice sample of the store offer screen (StoreOfferDetailsPresenter, kind 1, the only
 * kind built): the sample's address (the preview's url) is played through the presenter's
 * MediaPlayer, and each step (playing, finished, failed) goes to playbackState, where the sample
 * rows read it. Unsubscribing stops the sample.
 */
package ndrive;

import android.media.MediaPlayer;

import com.sysator.ui.store.StoreOfferDetailsPresenter;

import java.io.IOException;

/**
 * Maps a gallery item to an Observable that plays its audio through a new MediaPlayer, which
 * becomes the presenter's current player; a null item gives an empty stream. Playback steps are
 * published to the presenter's playbackState and never emitted to the subscriber. The player is
 * released on unsubscribe, completion or error, but only while it is still the presenter's current
 * one, so a sample started later keeps playing.
 */
public final class ProgressHandler implements Mapper<GalleryItem, Observable<PlaybackInfo>> {
    public final StoreOfferDetailsPresenter presenter;
    public final int kind;

    public ProgressHandler(StoreOfferDetailsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Observable<PlaybackInfo> apply(final GalleryItem item) {
        if (item == null) {
            return Observable.empty();
        }
        return Observable.create(o -> {
            final BaseSubscriber<? super PlaybackInfo> subscriber = (BaseSubscriber<? super PlaybackInfo>) o;
            final MediaPlayer player = new MediaPlayer();
            // Recorded before any listener runs, so the identity checks in unsubscribe and finish
            // can tell whether a newer sample has taken over.
            presenter.mediaPlayer = player;
            subscriber.add(new SubscriptionHandle() {
                boolean stopped;

                @Override
                public void unsubscribe() {
                    stopped = true;
                    if (presenter.mediaPlayer == player) {
                        presenter.releasePlayer();
                    }
                }

                @Override
                public boolean isUnsubscribed() {
                    return stopped;
                }
            });
            player.setOnPreparedListener(mp -> {
                mp.start();
                presenter.playbackState.publish(new PlaybackInfo(item, PlaybackState.PLAYING));
            });
            player.setOnCompletionListener(mp -> finish(item, player, PlaybackState.FINISHED));
            player.setOnErrorListener((mp, what, extra) -> {
                finish(item, player, PlaybackState.FAILED);
                // Returning true marks the error handled, so MediaPlayer does not also call the
                // completion listener and publish FINISHED after FAILED.
                return true;
            });
            try {
                // A PreviewItem is played from its id; any other item is played from its url.
                player.setDataSource(item instanceof PreviewItem ? ((PreviewItem) item).id : item.url);
                player.prepareAsync();
            } catch (IOException | RuntimeException e) {
                finish(item, player, PlaybackState.FAILED);
            }
        });
    }

    private void finish(GalleryItem item, MediaPlayer player, PlaybackState state) {
        presenter.playbackState.publish(new PlaybackInfo(item, state));
        if (presenter.mediaPlayer == player) {
            presenter.releasePlayer();
        }
    }
}
