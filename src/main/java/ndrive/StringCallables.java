/*
 * Reads a string value when a stream is subscribed, by kind. Kind 2: the help centre's article
 * identifier as the numeric article id the article fetch takes (a malformed id fails the stream
 * with NumberFormatException).
 */
package ndrive;

import java.util.concurrent.Callable;

public final class StringCallables implements Callable<Object> {
    public final String value;
    public final int kind;

    public StringCallables(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 2:
                return Long.valueOf(value);
            default:
                throw new UnsupportedOperationException("StringCallables kind " + kind);
        }
    }
}
