/*
 * Bridges a callback-style request into a waiting continuation: a response or an IOException
 * resumes it, but each path does nothing once continuation.E() returns true.
 */
package ndrive;

import java.io.IOException;

import okhttp3.Response;

import kotlin.ResultKt;

public final class ResponseContinuationCallback implements ResponseCallback {
    public final y50 continuation;

    public ResponseContinuationCallback(y50 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onResponse(Response response) {
        y50 continuation = this.continuation;
        if (!continuation.E()) {
            continuation.B(response, new ResumeHandler(response, 0));
        }
    }

    @Override
    public final void onFailure(IOException iOException) {
        y50 continuation = this.continuation;
        if (!continuation.E()) {
            continuation.resumeWith(ResultKt.createFailure(iOException));
        }
    }
}
