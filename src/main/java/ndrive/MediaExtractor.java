/*
 * Declares an extractor that can sniff input, attach an output, read with a seek position, seek
 * and release.
 */
package ndrive;

import java.io.IOException;

public interface MediaExtractor {

    void release();

    void init(MediaOutput output);

    boolean sniff(MediaInput input) throws IOException, InterruptedException;

    void seek(long position, long timeUs);

    int read(MediaInput input, SeekPosition seekPoint) throws IOException, InterruptedException;

}
