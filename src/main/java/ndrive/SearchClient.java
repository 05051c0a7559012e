/*
 * A client whose requests go out through its current session.
 */
package ndrive;

public interface SearchClient {
    RequestSession session();
}
