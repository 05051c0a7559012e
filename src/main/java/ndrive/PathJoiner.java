/*
 * Joins a directory path and a name with a slash.
 */
package ndrive;

public final class PathJoiner {
    private PathJoiner() {
    }

    /** The path of the entry called name inside directory dir. */
    public static String child(String dir, String name) {
        return dir + "/" + name;
    }

    /** Same as child: the path of name inside dir. */
    public static String path(String dir, String name) {
        return child(dir, name);
    }
}
