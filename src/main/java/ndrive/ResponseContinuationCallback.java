/*
 * Bridges a callback-style request into a waiting continuation: a response or an IOException
 * resumes it, but each path does nothing once continuation.isCancelled() returns true.
 */
package ndrive;

import java.io.IOException;

import okhttp3.Response;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class ResponseContinuationCallback implements ResponseCallback {
    public final CancellableContinuation continuation;

    public ResponseContinuationCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onResponse(Response response) {
        CancellableContinuation continuation = this.continuation;
        if (!continuation.isCancelled()) {
            continuation.resume(response, new ResumeHandler(response, 0));
        }
    }

    @Override
    public final void onFailure(IOException iOException) {
        CancellableContinuation continuation = this.continuation;
        if (!continuation.isCancelled()) {
            continuation.resumeWith(ResultKt.createFailure(iOException));
        }
    }
}
