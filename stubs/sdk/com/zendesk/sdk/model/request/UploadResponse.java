/*
 * Stand-in for the Zendesk support SDK: the answer to an attachment upload: the token that a new
 * ticket refers to the file by.
 */
package com.zendesk.sdk.model.request;

import com.google.gson.annotations.SerializedName;

public class UploadResponse {

    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
