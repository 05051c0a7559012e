/*
 * What a ResultListener receives: one reply to a request, handed over as it arrives. The engine's
 * replies (Response) are the ResultEvents the transport routes.
 */
package ndrive;

public interface ResultEvent {
}
