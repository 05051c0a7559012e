/*
 * Stand-in for the Zendesk support SDK: the body that adds tags to the support user.
 */
package com.zendesk.sdk.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserTagRequest {

    @SerializedName("tags")
    private List<String> tags;

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
