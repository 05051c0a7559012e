/*
 * What a presenter was doing when a stream failed, so its error handler can word the message
 * (MultiKindDispatcher's nearby category search reports SEARCH).
 */
package ndrive;

public enum ErrorKind {
    SEARCH
}
