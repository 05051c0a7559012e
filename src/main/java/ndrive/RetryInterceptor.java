package ndrive;

import java.io.IOException;

public final class RetryInterceptor implements Interceptor {
    public final RequestBuilder retryConfig;
    public final FailureResponder errorResponder;

    public RetryInterceptor(RequestBuilder requestBuilder, FailureResponder failureResponder) {
        this.retryConfig = requestBuilder;
        this.errorResponder = failureResponder;
    }

    @Override
    public final okhttp3.Response intercept(Interceptor.Chain chain) {
        RequestBuilder retryConfig2 = this.retryConfig;
        FailureResponder responder = this.errorResponder;
        okhttp3.Request request = chain.request();
        int retries = retryConfig2.retryCount;
        int count = 0;
        int maxTryCount = retries;
        while (count < maxTryCount) {
            if (count > 0) {
                if (!responder.connectivity.isConnected()) {
                    return responder.buildFailure(request, "No network connection available");
                }
                int delay = retryConfig2.timeoutMs;
                if (delay > 0) {
                    try {
                        Thread.sleep((long) delay);
                    } catch (InterruptedException e) {
                    }
                }
            }
            CancellationDelegate cancellationDelegate2 = retryConfig2.body;
            if (cancellationDelegate2 != null && cancellationDelegate2.isCancelled()) {
                return responder.buildFailure(request, "via cancellationDelegate");
            }
            try {
                Interceptor.Chain realChain = chain;
                okhttp3.Response response = realChain.proceed(request);
                CancellationDelegate cancellationDelegate3 = retryConfig2.body;
                if (cancellationDelegate3 != null && cancellationDelegate3.isCancelled()) {
                    response = responder.buildFailure(request, "via cancellationDelegate");
                } else {
                    int statusCode = response.code();
                    if (!(200 <= statusCode && statusCode < 300)) {
                        DownloadCallback retryCallback = retryConfig2.callback;
                        response.close();
                        if (retryCallback == null ? false : retryCallback.shouldRetry(statusCode)) {
                            response = realChain.proceed(request);
                        } else {
                            response = responder.buildFailure(request, "request has errors");
                        }
                    }
                }
                return response;
            } catch (IOException e2) {
                count++;
            }
        }
        return responder.buildFailure(request, "max retries");
    }
}
