/*
 * The character set the app encodes and decodes its texts with: UTF-8.
 */
package ndrive;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
    public static final Charset ENCODING = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
