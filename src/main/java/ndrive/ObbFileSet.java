/*
 * The expansion files AppUtils.findObbFiles finds: the main file's ZIP entries, with the patch
 * file's added over them.
 */
package ndrive;

import java.io.IOException;

public final class ObbFileSet extends ZipArchive {

    public ObbFileSet(String path) throws IOException {
        super(path);
    }

    public void addFile(String path) throws IOException {
        addPatchFile(path);
    }
}
