/*
 * Stand-in for the Zendesk support SDK: the in-memory cache of ticket forms for this session.
 */
package com.zendesk.sdk.storage;

import com.zendesk.sdk.model.request.fields.TicketForm;

import java.util.List;

public interface RequestSessionCache {

    boolean containsAllTicketForms(List<Long> ticketFormIds);

    List<TicketForm> getTicketFormsById(List<Long> ticketFormIds);

    void updateTicketFormCache(List<TicketForm> ticketForms);
}
