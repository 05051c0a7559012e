/*
 * Stateless encoder that casts the value to String and adds it to the ValueEncoderContext; any other
 * value type fails with ClassCastException.
 */
package ndrive;

import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class StringEncoder implements com.google.firebase.encoders.ValueEncoder {
    public static final StringEncoder INSTANCE = new StringEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((ValueEncoderContext) context).add((String) value);
    }
}
