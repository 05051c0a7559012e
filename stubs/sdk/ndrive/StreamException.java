/*
 * Stand-in for the error ExoPlayer's SampleStream.maybeThrowError reports (an IOException; the
 * copy in ndrive names it StreamException), ExoPlayer not being served here. TrackStream declares
 * it; MapHelper's empty stream never throws it.
 */
package ndrive;

import java.io.IOException;

public class StreamException extends IOException {

    public StreamException(String message) {
        super(message);
    }
}
