/*
 * Handles a gmsg that carries a log message under the "string" key. A missing entry becomes the
 * text "null" through String.valueOf.
 */
package ndrive;

import java.util.Map;

public final class LogMessageHandler implements GmsgHandler<Object> {
    @Override
    public final void handle(Object target, Map<String, String> params) {
        String message = String.valueOf(params.get("string"));
        if (message.length() != 0) {
            "Received log message: ".concat(message);
        }
        AdsUtil.isLoggable(4);
    }
}
