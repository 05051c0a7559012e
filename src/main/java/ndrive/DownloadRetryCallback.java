/*
 * Runs one file download for a completion emitter. It fails at once when there is no network or
 * when the expected crc or size is invalid, and otherwise makes up to two attempts. Each attempt
 * registers a cancel token with the emitter's subscriptions, opens the target file through the
 * FileChunkWriter, adds auth headers from the resolved decorator and fetches through its data
 * source. A successful fetch is then checked by file length and by comparing the writer's
 * getSize() with the expected crc. A mismatch deletes the file and retries, while a non-success
 * result stops retrying.
 */
package ndrive;

import android.util.Log;

import java.io.File;

public final class DownloadRetryCallback implements Completable2.OnSubscribe, java.util.concurrent.Callable<Observable<Long>> {
    public final DownloadQueueManager manager;
    public final DownloadRequest request;
    public final String directory;
    public final FileChunkWriter writer;

    public DownloadRetryCallback(DownloadQueueManager downloadQueueManager, DownloadRequest downloadRequest, String directory, FileChunkWriter fileChunkWriter) {
        this.manager = downloadQueueManager;
        this.request = downloadRequest;
        this.directory = directory;
        this.writer = fileChunkWriter;
    }

    /**
     * The download as a stream (DownloadQueueManager.fetchAndQueue defers it): each subscriber runs
     * it once; the stream gives the bytes written so far and ends when the file is complete.
     */
    @Override
    public final Observable<Long> call() {
        return Observable.wrap(subscriber -> onResponse(new CompletionEmitter((BaseSubscriber<? super Long>) subscriber)));
    }

    @Override
    public final void onResponse(Object obj) {
        DownloadQueueManager downloadQueueManager = this.manager;
        DownloadRequest downloadRequest = this.request;
        String directory = this.directory;
        FileChunkWriter fileChunkWriter = this.writer;
        // Each terminal call on the emitter is guarded by its subscriptions' cancelled flag, so
        // nothing is emitted after disposal.
        CompletionEmitter baseSubscriber = (CompletionEmitter) obj;
        if (!downloadQueueManager.connectivity.isAvailable()) {
            if (!baseSubscriber.subscriptions.cancelled) {
                baseSubscriber.onError(new RuntimeException("Not network available"));
            }
        } else if (downloadRequest.downloadUrl.crc < 0) {
            if (!baseSubscriber.subscriptions.cancelled) {
                baseSubscriber.onError(new RuntimeException("Invalid crc"));
            }
        } else if (downloadRequest.downloadUrl.size <= 0) {
            if (!baseSubscriber.subscriptions.cancelled) {
                baseSubscriber.onError(new RuntimeException("Invalid size"));
            }
        } else {
            // The target is the directory joined with the request's file name, and the same File
            // is reused by every attempt.
            File file = new File(PathUtils.join(directory, downloadRequest.fileName));
            int i = 0;
            // at most two attempts while the network stays up and nobody cancelled
            for (; i <= 1 && downloadQueueManager.connectivity.isAvailable() && !baseSubscriber.subscriptions.cancelled; i++) {
                String url = downloadRequest.downloadUrl.url;
                file.length();
                downloadQueueManager.listener.onDownloadStart(downloadRequest.downloadUrl.url);
                ProgressCallback progressCallback = new ProgressCallback(baseSubscriber, 9);
                RequestBuilder builder = new RequestBuilder(downloadRequest.downloadUrl.url);
                builder.priority = 1;
                builder.outputFile = file;
                builder.retryCount = 5;
                builder.timeoutMs = 2000;
                builder.options = progressCallback;
                if (!baseSubscriber.subscriptions.cancelled) {
                    CancelToken collectionStorage = new CancelToken();
                    // Registering the token with the emitter lets disposal of the subscription
                    // reach the writer and the request, which both receive this same token.
                    baseSubscriber.subscriptions.add(new ActionHandle(new CancellationAdapter(collectionStorage)));
                    // Cancellation is checked again after opening the file, since it can happen
                    // during openFile.
                    fileChunkWriter.openFile(file, collectionStorage, progressCallback);
                    if (baseSubscriber.subscriptions.cancelled) {
                        break;
                    }
                    builder.listener = fileChunkWriter;
                    builder.body = collectionStorage;
                    RemoteDataSource.LoadResult result;
                    try {
                        AuthenticatedRequestDecorator iAuthenticatedRequest = (AuthenticatedRequestDecorator) downloadQueueManager.resolver.resolve(downloadQueueManager.requestKey);
                        iAuthenticatedRequest.addAuthHeaders(builder);
                        result = iAuthenticatedRequest.dataSource.fetch(builder);
                    } catch (Throwable unused) {
                        // Any exception while resolving or fetching counts as a failed attempt and
                        // moves on to the next one, unless the emitter was cancelled.
                        if (baseSubscriber.subscriptions.cancelled) {
                            break;
                        }
                        continue;
                    }
                    if (baseSubscriber.subscriptions.cancelled) {
                        break;
                    } else if (result != RemoteDataSource.LoadResult.SUCCESS) {
                        Log.w("zf3", StringBuilders.of("Downloading ").append(downloadRequest.downloadUrl.url).append(" download failed").toString());
                        downloadQueueManager.listener.onDownloadFailed(downloadRequest.downloadUrl.url);
                        break;
                    } else if (file.length() != downloadRequest.downloadUrl.size) {
                        Log.w("zf3", StringBuilders.of("Downloading ").append(downloadRequest.downloadUrl.url).append(" size doesn't match, expected:")
                                .append(downloadRequest.downloadUrl.size).append(" file:").append(file.length()).toString());
                        PathUtils.delete(file);
                    } else if (fileChunkWriter.getSize() == downloadRequest.downloadUrl.crc) {
                        downloadQueueManager.listener.onDownloadComplete(downloadRequest.downloadUrl.url);
                        if (!baseSubscriber.subscriptions.cancelled) {
                            baseSubscriber.onComplete();
                            return;
                        }
                        return;
                    } else {
                        Log.w("zf3", StringBuilders.of("Downloading ").append(downloadRequest.downloadUrl.url).append(" crc doesn't match, expected:")
                                .append(downloadRequest.downloadUrl.crc).append(" file:").append(fileChunkWriter.getSize()).toString());
                        PathUtils.delete(file);
                    }
                }
            }
            // Reached after a cancellation, a non-success result or two failed attempts. A
            // cancellation only notifies onDownloadGaveUp; anything else errors the emitter.
            if (baseSubscriber.subscriptions.cancelled) {
                downloadQueueManager.listener.onDownloadGaveUp(downloadRequest.downloadUrl.url);
            } else {
                baseSubscriber.onError(new RuntimeException("Failed after retries"));
            }
        }
    }
}
