/*
 * Stand-in for the Zendesk support SDK: one ticket form as the service sends it: its id, name and
 * the ids of its fields.
 */
package com.zendesk.sdk.model.request.fields;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RawTicketForm {

    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("ticket_field_ids")
    private List<Long> ticketFieldIds;

    long getId() {
        return id;
    }

    String getName() {
        return name;
    }

    public List<Long> getTicketFieldIds() {
        return ticketFieldIds == null ? new ArrayList<Long>() : ticketFieldIds;
    }
}
