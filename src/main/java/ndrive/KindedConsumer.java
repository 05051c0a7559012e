/*
 * Consumer whose action depends on kind. Kind 0 passes a download progress value, together with
 * its queue entry, to the manager's progress subject. Any other kind moves a downloaded file from
 * the target directory to its final path.
 */
package ndrive;

import androidx.core.util.Pair;
import java.io.File;

public final class KindedConsumer implements ValueConsumer {
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                {
                    DownloadQueueManager manager = (DownloadQueueManager) target;
                    DownloadQueueManager.QueueEntry entry = (DownloadQueueManager.QueueEntry) this.payload;
                    Float progress = (Float) o;
                    // Each progress value is paired with its entry so subscribers can tell which
                    // download it belongs to.
                    manager.progressSubject.onNext(new Pair<>(entry, progress));
                    return;
                }
            default:
                {
                    String directory = (String) target;
                    File destination = (File) this.payload;
                    DownloadedFile download = (DownloadedFile) o;
                    PathUtils.ensureParentDirectory(download.path);
                    File source = new File(PathUtils.join(directory, download.name));
                    File moved = new File(download.path);
                    // Throws unless the source exists, is a regular file and renameTo succeeds;
                    // the parent directory is made first because renameTo does not create missing
                    // directories.
                    if (source.exists() && source.isFile() ? !source.renameTo(moved) : true) {
                        throw new RuntimeException(EnumLabels.newBuilder("Unable to move file ").append(download.path).append(" to ").append(destination)
                                .toString());
                    }
                    return;
                }
        }
    }

    public KindedConsumer(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
