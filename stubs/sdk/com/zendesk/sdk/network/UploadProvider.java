/*
 * Stand-in for the Zendesk support SDK: uploads files that a ticket is to carry.
 */
package com.zendesk.sdk.network;

import com.zendesk.sdk.model.request.UploadResponse;
import com.zendesk.service.ZendeskCallback;

import java.io.File;

public interface UploadProvider {

    /** Uploads the file under the given name and MIME type; the answer holds its upload token. */
    void uploadAttachment(String fileName, File file, String mimeType, ZendeskCallback<UploadResponse> callback);
}
