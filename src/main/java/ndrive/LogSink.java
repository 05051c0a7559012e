/*
 * Declares a sink that writes one log record made of a scope, a type, an optional error, raw bytes
 * and properties.
 */
package ndrive;

import java.util.Map;

public interface LogSink {

    void write(String scope, int type, Throwable error, byte[] bytes, Map props);

}
