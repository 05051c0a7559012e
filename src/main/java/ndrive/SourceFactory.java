/*
 * The factory a UriSource keeps beside its Context and Uri.
 */
package ndrive;

// guess: no caller uses a member of it, so it has none
public interface SourceFactory {
}
