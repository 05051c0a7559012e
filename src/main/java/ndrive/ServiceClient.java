/*
 * The client a PendingIntentRequest is made for; the request only keeps it.
 */
package ndrive;

public interface ServiceClient {
}
