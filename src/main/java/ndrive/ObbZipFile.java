/*
 * One expansion file opened for checking: its ZIP entries with their sizes and stored CRCs, and
 * each entry's bytes as a stream (ValidateFilesTask).
 */
package ndrive;

import java.io.IOException;

public final class ObbZipFile extends ZipArchive {

    public ObbZipFile(String path) throws IOException {
        super(path);
    }
}
