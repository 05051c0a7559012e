/*
 * A request handed to a ResultFetcher.
 */
package ndrive;

public interface FetchRequest {
}
