/*
 * One library's name and version as registered with the component runtime; the user agent header
 * lists each one as name/version.
 */
package ndrive;

public abstract class LibraryVersion {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
