/*
 * Static initialization sets DEFAULT_MODE to 0 and looks up the UTF-8 charset, which every Java
 * platform supports.
 */
package ndrive;

import java.nio.charset.Charset;

public final class Utf8Constants {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        Charset.forName("UTF-8");
    }
}
