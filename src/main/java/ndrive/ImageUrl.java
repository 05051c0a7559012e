/*
 * An image given by one URL: it resolves to that same URL whatever size is asked for.
 */
package ndrive;

public class ImageUrl extends DefaultSizeProvider {
    public ImageUrl(String url) {
        super(url);
    }

    public final String getUrl() {
        return getSizeKey();
    }
}
