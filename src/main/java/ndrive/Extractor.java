/*
 * Contract for readers that sniff an ExtractorInput, receive an ExtractorOutput in init, then
 * read, seek by offset and time, and finally release.
 */
package ndrive;

import java.io.EOFException;
import java.io.IOException;

public interface Extractor {
    boolean sniff(ExtractorInput input) throws EOFException;

    void init(ExtractorOutput output);

    int read(ExtractorInput input, StartTime seekPosition) throws IOException;

    void seek(long offset, long timeUs);

    void release();
}
