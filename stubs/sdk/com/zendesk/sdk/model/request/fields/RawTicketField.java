/*
 * Stand-in for the Zendesk support SDK: one ticket field as the service sends it.
 */
package com.zendesk.sdk.model.request.fields;

import com.google.gson.annotations.SerializedName;

public class RawTicketField {

    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;

    public long getId() {
        return id;
    }

    String getTitle() {
        return title;
    }

    String getType() {
        return type;
    }
}
