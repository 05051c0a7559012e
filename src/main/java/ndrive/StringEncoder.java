/*
 * Stateless encoder that casts the value to String and adds it to the EncoderContext; any other
 * value type fails with ClassCastException.
 */
package ndrive;

import java.io.IOException;

public final class StringEncoder implements Encoder {
    public static final StringEncoder INSTANCE = new StringEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((EncoderContext) context).add((String) value);
    }
}
