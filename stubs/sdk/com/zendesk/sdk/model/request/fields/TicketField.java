/*
 * Stand-in for the Zendesk support SDK: a ticket field ready for use, built from the service's
 * RawTicketField.
 */
package com.zendesk.sdk.model.request.fields;

public class TicketField {

    private final long id;
    private final String title;
    private final String type;

    private TicketField(long id, String title, String type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }

    public static TicketField create(RawTicketField raw) {
        return new TicketField(raw.getId(), raw.getTitle(), raw.getType());
    }
}
