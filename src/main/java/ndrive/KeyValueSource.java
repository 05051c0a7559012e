/*
 * Exposes named extras and a collection of values.
 */
package ndrive;

import java.util.Collection;
import java.util.Map;

public interface KeyValueSource {
	Map<String, Object> getExtras();

	Collection<Object> getValues();
}
