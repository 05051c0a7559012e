/*
 * DataSource that can also report response headers as a map from header name to its values.
 */
package ndrive;

import java.util.List;
import java.util.Map;

public interface ResponseHeadersProvider extends DataSource2 {
   Map<String, List<String>> getResponseHeaders();
}
