/*
 * An entry of the download queue, known by its id.
 */
package ndrive;

public final class QueueEntry {
    public final Long id;

    public QueueEntry(Long id) {
        this.id = id;
    }
}
