/*
 * The protobuf decoding failure that CommonHelpers' UTF-8 decoding steps (a copy of protobuf's
 * UTF-8 decoder) throw for malformed input: protobuf's own InvalidProtocolBufferException, with
 * protobuf's message for invalid UTF-8.
 */
package ndrive;

import com.google.protobuf.InvalidProtocolBufferException;

public final class DecodeException extends InvalidProtocolBufferException {

    public DecodeException(String description) {
        super(description);
    }

    public static DecodeException create() {
        return new DecodeException("Protocol message had invalid UTF-8.");
    }
}
