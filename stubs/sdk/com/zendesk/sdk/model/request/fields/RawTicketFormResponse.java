/*
 * Stand-in for the Zendesk support SDK: the service's answer listing ticket forms and the fields
 * they use.
 */
package com.zendesk.sdk.model.request.fields;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RawTicketFormResponse {

    @SerializedName("ticket_forms")
    private List<RawTicketForm> ticketForms;
    @SerializedName("ticket_fields")
    private List<RawTicketField> ticketFields;

    public List<RawTicketForm> getTicketForms() {
        return ticketForms == null ? new ArrayList<RawTicketForm>() : ticketForms;
    }

    public List<RawTicketField> getTicketFields() {
        return ticketFields == null ? new ArrayList<RawTicketField>() : ticketFields;
    }
}
