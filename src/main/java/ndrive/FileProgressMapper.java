/*
 * Last step of the download queue's per-item progress (kind 4): the licensing library reports no
 * partial progress, so the one value it gives once the offer's files are in place is full progress.
 */
package ndrive;

public final class FileProgressMapper implements Mapper<Object, Float> {
    public final DownloadQueueManager manager;
    public final int kind;

    public FileProgressMapper(DownloadQueueManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Float apply(Object done) {
        return 1.0f;
    }
}
