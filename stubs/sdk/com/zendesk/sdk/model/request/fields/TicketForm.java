/*
 * Stand-in for the Zendesk support SDK: a ticket form ready for use: the service's RawTicketForm
 * joined with its fields.
 */
package com.zendesk.sdk.model.request.fields;

import java.util.ArrayList;
import java.util.List;

public class TicketForm {

    private final long id;
    private final String name;
    private final List<TicketField> ticketFields;

    private TicketForm(long id, String name, List<TicketField> ticketFields) {
        this.id = id;
        this.name = name;
        this.ticketFields = ticketFields;
    }

    public long getId() {
        return id;
    }

    public static TicketForm create(RawTicketForm raw, List<TicketField> fields) {
        return new TicketForm(raw.getId(), raw.getName(), new ArrayList<>(fields));
    }
}
