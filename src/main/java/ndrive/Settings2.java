/*
 * Read interface over settings: whether they are ready, a version number and a snapshot.
 */
package ndrive;

public interface Settings2 {
    boolean isReady();
    int getVersion();
    ArchiveReader getSnapshot();
}
