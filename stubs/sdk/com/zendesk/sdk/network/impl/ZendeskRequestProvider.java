/*
 * Stand-in for the Zendesk support SDK: sends support tickets as plain HTTP: POST requests with
 * {"request":CreateRequest} answers {"request":CreateRequest} (the created ticket, id set).
 */
package com.zendesk.sdk.network.impl;

import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.network.RequestProvider;
import com.zendesk.service.ZendeskCallback;

import java.util.Collections;

import okhttp3.Request;

public class ZendeskRequestProvider implements RequestProvider {

    private final ZendeskConfig config;

    public ZendeskRequestProvider(ZendeskConfig config) {
        this.config = config;
    }

    @Override
    public void createRequest(CreateRequest request, ZendeskCallback<CreateRequest> callback) {
        Request.Builder post = new Request.Builder().post(ZendeskHttp.json(Collections.singletonMap("request", request)));
        config.http.enqueue(config.url("requests"), post, "request", CreateRequest.class, callback);
    }
}
