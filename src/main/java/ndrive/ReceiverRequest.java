/*
 * Passes straight through to BaseRequest, using NO_RECEIVER unless a receiver object is given.
 */
package ndrive;

public class ReceiverRequest extends BaseRequest {
    public ReceiverRequest(int i, Marker marker, String str, String str2) {
        // The last argument is 0 for a CompletionHandler marker and 1 otherwise; the marker must
        // also be a MarkerSource.
        super(i, CallableReference.NO_RECEIVER, ((MarkerSource) marker).getJavaClass(), str, str2, !(marker instanceof CompletionHandler) ? 1 : 0);
    }

    public ReceiverRequest(int i, Class cls, String str, String str2, int i2) {
        super(i, CallableReference.NO_RECEIVER, cls, str, str2, i2);
    }

    public ReceiverRequest(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
