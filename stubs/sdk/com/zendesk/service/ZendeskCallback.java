/*
 * Stand-in for the Zendesk support SDK (not served by any registry): the callback that every
 * asynchronous SDK call reports to, once, with either its result or an error.
 */
package com.zendesk.service;

public abstract class ZendeskCallback<T> {

    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse errorResponse);
}
