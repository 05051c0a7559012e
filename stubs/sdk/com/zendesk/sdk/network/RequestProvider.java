/*
 * Stand-in for the Zendesk support SDK: sends support tickets.
 */
package com.zendesk.sdk.network;

import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.service.ZendeskCallback;

public interface RequestProvider {

    /** Sends the ticket; the callback gets the created ticket. */
    void createRequest(CreateRequest request, ZendeskCallback<CreateRequest> callback);
}
