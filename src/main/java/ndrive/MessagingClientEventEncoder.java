/*
 * Encodes a MessagingClientEventHolder by adding its event to the encoder context as one field
 * named "messagingClientEvent". The static block builds the field descriptor once, with a ProtoTag
 * annotation of value 1.
 */
package ndrive;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements ValueEncoder {
    public static final EncoderField DESCRIPTOR;
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();

    static {
        HashMap hashMap = AnnotationMaps.of(ProtoTag.class, new ProtoTagValue(1));
        DESCRIPTOR = new EncoderField("messagingClientEvent", MapUtils.freeze(hashMap), null);
    }

    /**
     * obj must be the holder and obj2 the context; any other type throws ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((EncoderContext) obj2).add(DESCRIPTOR, ((MessagingClientEventHolder) obj).event);
    }
}
