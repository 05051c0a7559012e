/*
 * The image a filter result is shown with (FilterBase.copyWith makes a copy for another one) and
 * the mode it is drawn in; a result without its own mode answers NOT_SET.
 */
package ndrive;

import java.io.Serializable;

public final class ImageTarget implements Serializable {

    public enum Mode {
        NOT_SET
    }

    public final String url;
    public final Mode mode;

    public ImageTarget(String url, Mode mode) {
        this.url = url;
        this.mode = mode;
    }
}
