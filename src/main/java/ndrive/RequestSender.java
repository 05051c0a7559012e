/*
 * Sends a request by turning its parameter map into a payload string and passing that to the
 * sender. buildPayload lets the enricher change the map before the formatter reads it, so entries
 * it adds appear in the payload.
 */
package ndrive;

import java.util.Map;

public final class RequestSender implements PayloadRequestHandler {

    public final Sender sender;

    public final Formatter formatter;

    public final Enricher enricher;

    public RequestSender(Sender sender, Formatter formatter, Enricher enricher) {
        this.sender = sender;
        this.formatter = formatter;
        this.enricher = enricher;
    }

    @Override
    public final String buildPayload(Request request) {
        Formatter formatter = this.formatter;
        Map<String, String> params = request.getParams();
        // The return value of enrich is not kept, so any added entries must be written into params
        // itself.
        this.enricher.enrich(params);
        return formatter.format(params);
    }

    @Override
    public final void send(Request request) {
        this.sender.send(buildPayload(request));
    }
}
