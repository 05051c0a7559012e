/*
 * Encodes a ClientEvent by writing its extension under the single field
 * messagingClientEventExtension; INSTANCE is a shared, stateless encoder.
 */
package ndrive;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class MessagingClientEventEncoder2 implements ObjectEncoder {
    public static final MessagingClientEventEncoder2 INSTANCE = new MessagingClientEventEncoder2();
    public static final FieldDescriptor DESCRIPTOR = FieldDescriptor.of("messagingClientEventExtension");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientEvent clientEvent = (ClientEvent) obj;
        ((ObjectEncoderContext) obj2).add(DESCRIPTOR, clientEvent.getExtension());
    }
}
