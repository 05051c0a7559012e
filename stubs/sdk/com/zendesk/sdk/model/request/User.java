/*
 * Stand-in for the Zendesk support SDK: the signed-in support user as the service returns it: its tags.
 */
package com.zendesk.sdk.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class User {

    @SerializedName("tags")
    private List<String> tags;

    /** The user's tags; an empty list when the service sent none. */
    public List<String> getTags() {
        return tags == null ? new ArrayList<String>() : tags;
    }
}
