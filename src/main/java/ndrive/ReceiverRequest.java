/*
 * Passes straight through to Kotlin's FunctionReference, using NO_RECEIVER unless a receiver
 * object is given.
 */
package ndrive;

import kotlin.jvm.internal.CallableReference;

public class ReceiverRequest extends kotlin.jvm.internal.FunctionReference {
    public ReceiverRequest(int i, kotlin.reflect.KDeclarationContainer marker, String str, String str2) {
        // The last argument is 0 for a KClass marker and 1 otherwise; the marker must also be a
        // ClassBasedDeclarationContainer.
        super(i, CallableReference.NO_RECEIVER, ((kotlin.jvm.internal.ClassBasedDeclarationContainer) marker).getJClass(), str, str2, !(marker instanceof kotlin.reflect.KClass) ? 1 : 0);
    }

    public ReceiverRequest(int i, Class cls, String str, String str2, int i2) {
        super(i, CallableReference.NO_RECEIVER, cls, str, str2, i2);
    }

    public ReceiverRequest(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
