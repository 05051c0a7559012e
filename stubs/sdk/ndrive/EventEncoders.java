/*
 * Stand-in for the Firebase encoders-proto library (ProtobufEncoder), not served here: not rebuilt;
 * only the members this app calls.
 * DEFAULT is the protobuf encoder, which is not rebuilt: encoding throws.
 */
package ndrive;

public final class EventEncoders {
    public static final EventEncoder DEFAULT = (event, out) -> {
        throw new UnsupportedOperationException("protobuf encoder is not rebuilt");
    };

    private EventEncoders() {
    }
}
