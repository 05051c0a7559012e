/*
 * A data source; UriSource is one, built from a SourceFactory, a Context and a Uri.
 */
package ndrive;

// guess: no caller uses a member of it, so it has none
public interface DataSource0 {
}
