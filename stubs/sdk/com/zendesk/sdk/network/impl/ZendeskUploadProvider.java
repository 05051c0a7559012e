/*
 * Stand-in for the Zendesk support SDK: uploads ticket attachments as plain HTTP: POST
 * uploads?filename=<name> with the file's bytes as the body (Content-Type the file's MIME type)
 * answers {"upload":{"token":...}}.
 */
package com.zendesk.sdk.network.impl;

import com.zendesk.sdk.model.request.UploadResponse;
import com.zendesk.sdk.network.UploadProvider;
import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.ZendeskCallback;

import java.io.File;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ZendeskUploadProvider implements UploadProvider {

    private final ZendeskConfig config;

    public ZendeskUploadProvider(ZendeskConfig config) {
        this.config = config;
    }

    @Override
    public void uploadAttachment(String fileName, File file, String mimeType, ZendeskCallback<UploadResponse> callback) {
        if (file == null || !file.isFile()) {
            if (callback != null) {
                callback.onError(new ErrorResponseAdapter("No such file: " + file));
            }
            return;
        }
        HttpUrl.Builder url = config.url("uploads");
        if (url != null) {
            url.addQueryParameter("filename", fileName == null ? file.getName() : fileName);
        }
        MediaType type = mimeType == null ? null : MediaType.parse(mimeType);
        RequestBody body = RequestBody.create(file, type == null ? MediaType.get("application/octet-stream") : type);
        config.http.enqueue(url, new Request.Builder().post(body), "upload", UploadResponse.class, callback);
    }
}
