/*
 * Runs when a ticket-form request to the Zendesk SDK succeeds. It turns the raw response into
 * TicketForm objects whose field ids are resolved to fields, stores the list in the request cache
 * and forwards it to the caller's callback.
 */
package ndrive;

import com.zendesk.sdk.model.request.fields.RawTicketField;
import com.zendesk.sdk.model.request.fields.RawTicketForm;
import com.zendesk.sdk.model.request.fields.RawTicketFormResponse;
import com.zendesk.sdk.model.request.fields.TicketField;
import com.zendesk.sdk.model.request.fields.TicketForm;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TicketFormCallback extends CallbackWrapper {
    public final TicketRequestProvider.TicketFormsConfigCallback configCallback;

    public TicketFormCallback(TicketRequestProvider.TicketFormsConfigCallback configCallback, ZendeskCallback zendeskCallback) {
        super(zendeskCallback);
        this.configCallback = configCallback;
    }

    // Resolves each form's field ids against the received fields, caches the forms and passes them on.
    @Override
    public final void onSuccess(Object obj) {
        RawTicketFormResponse rawTicketFormResponse = (RawTicketFormResponse) obj;
        List<RawTicketForm> ticketForms = rawTicketFormResponse.getTicketForms();
        List<RawTicketField> ticketFields = rawTicketFormResponse.getTicketFields();
        ArrayList<TicketForm> list = new ArrayList<>();
        // Fields are indexed by id first, so each form's id list resolves through map lookups. If
        // two fields share an id, the later one wins because put replaces the earlier entry.
        HashMap<Long, TicketField> fieldsById = new HashMap<>(ticketFields.size());
        for (RawTicketField rawTicketField : ticketFields) {
            fieldsById.put(rawTicketField.getId(), TicketField.create(rawTicketField));
        }
        for (RawTicketForm rawTicketForm : ticketForms) {
            ArrayList<TicketField> arrayList = new ArrayList<>();
            for (Long l : rawTicketForm.getTicketFieldIds()) {
                // Null ids and ids without a matching field are skipped. A form listing ids 1, 2
                // and 3 with only field 2 present ends up with a single field.
                if (l != null && fieldsById.get(l) != null) {
                    arrayList.add(fieldsById.get(l));
                }
            }
            list.add(TicketForm.create(rawTicketForm, arrayList));
        }
        // The cache is updated before the caller is notified, and it is updated even when no
        // caller callback was supplied.
        this.configCallback.this$0.requestCache.updateTicketFormCache(list);
        ZendeskCallback callback = this.configCallback.val$c;
        if (callback != null) {
            callback.onSuccess(list);
        }
    }
}
