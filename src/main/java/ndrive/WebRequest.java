/*
 * One HTTP request: its url, the headers to send, the listener its response goes to and the
 * transport mode the sender picks.
 */
package ndrive;

import java.util.LinkedHashMap;
import java.util.Map;

public class WebRequest {
    public final String url;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public Object listener;
    public int mode;

    public WebRequest(String url) {
        this.url = url;
    }

    public void addHeaders(Map<String, String> extra) {
        headers.putAll(extra);
    }
}
