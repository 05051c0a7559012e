/*
 * Stand-in for the Zendesk support SDK: wraps a ZendeskCallback so that it can be cancelled;
 * once cancel() has run, results and errors are dropped instead of reaching the wrapped callback.
 */
package com.zendesk.service;

public class SafeZendeskCallback<T> extends ZendeskCallback<T> {

    private final ZendeskCallback<T> callback;
    private volatile boolean cancelled;

    public SafeZendeskCallback(ZendeskCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(T result) {
        if (!cancelled && callback != null) {
            callback.onSuccess(result);
        }
    }

    @Override
    public void onError(ErrorResponse errorResponse) {
        if (!cancelled && callback != null) {
            callback.onError(errorResponse);
        }
    }

    public void cancel() {
        cancelled = true;
    }
}
