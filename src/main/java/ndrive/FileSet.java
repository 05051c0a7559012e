/*
 * A set of licensed files with their sizes: DownloadQueueManager.cacheFiles caches each of them in
 * list order (CallbackAdapter5's default kind hands it the set). Only the member read.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.FileWithSize;

import java.util.List;

public class FileSet {
    public final List<FileWithSize> files;

    public FileSet(List<FileWithSize> files) {
        this.files = files;
    }
}
