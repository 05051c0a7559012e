/*
 * Progress of one file download (DownloadRetryCallback, kind 9): the file writer's byte count goes
 * to fetchAndQueue's subscriber. The request's own load progress is not passed on (the writer's
 * count already says how far the file is).
 */
package ndrive;

public final class ProgressCallback implements ChunkListener, LoadRequest.Listener {
    public final CompletionEmitter emitter;
    public final int kind;

    public ProgressCallback(CompletionEmitter emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void onProgress(long bytes) {
        if (!emitter.subscriptions.cancelled) {
            emitter.onNext(bytes);
        }
    }

    @Override
    public void ensureLoaded(long count) {
    }

    @Override
    public void onProgress(float progress) {
    }
}
