/*
 * Common supertype of the repositories, such as RemoteRepository; no caller uses a member of it.
 */
package ndrive;

public interface BaseRepository {
}
