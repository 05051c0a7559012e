/*
 * Fetches the results of one request as a stream.
 */
package ndrive;

public interface ResultFetcher {
    Observable2 fetch(FetchRequest request);
}
