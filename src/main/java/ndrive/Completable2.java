/*
 * A stream that only completes or fails. OnSubscribe is run with the emitter of each subscriber
 * (DownloadRetryCallback reports its download attempts through it).
 */
package ndrive;

public interface Completable2 {

    interface OnSubscribe {
        void onResponse(Object emitter);
    }
}
