/*
 * The files of one download package, with where each is read from (TaskMapper kind 3).
 */
package ndrive;

import java.util.List;

public final class DownloadPlan {
    public final Object id;
    public final List<DownloadEntry> entries;

    public DownloadPlan(Object id, List<DownloadEntry> entries) {
        this.id = id;
        this.entries = entries;
    }
}
