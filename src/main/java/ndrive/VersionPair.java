/*
 * The core's two files versions, sent in order as cor3 GetFilesVersions all_files by the device
 * registration.
 */
package ndrive;

public final class VersionPair {
    public final String first;
    public final String second;

    public VersionPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
