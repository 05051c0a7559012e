/*
 * The store a request is kept in: TimedRequest carries one beside its id and URL, and
 * ViewFactory's request handles are built with one.
 */
package ndrive;

// guess: no caller uses a member of it, so it has none
public interface RequestStore {
}
