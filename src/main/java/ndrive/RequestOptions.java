/*
 * The options of a repository request (RemoteRepository.updateItem and fetchItems); no caller reads
 * a member of them.
 */
package ndrive;

public final class RequestOptions {
}
