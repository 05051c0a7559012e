/*
 * Stand-in for the Zendesk support SDK: what a failed SDK call hands to ZendeskCallback.onError.
 */
package com.zendesk.service;

public interface ErrorResponse {

    /** Text saying why the call failed. */
    String getReason();
}
