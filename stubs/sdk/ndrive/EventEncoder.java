/*
 * Stand-in for the Firebase encoders-proto library (ProtobufEncoder), not served here: not rebuilt;
 * only the members this app calls.
 * Writes an event to a stream.
 */
package ndrive;

import java.io.IOException;
import java.io.OutputStream;

public interface EventEncoder {
    void encode(Object event, OutputStream out) throws IOException;
}
