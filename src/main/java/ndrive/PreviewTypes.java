/*
 * Names of the store preview types as the catalogue writes them in a preview's "url_type":
 * 1 unknown (empty name), 2 an audio sample (a voice preview that can be played), 3 an image.
 */
package ndrive;

public final class PreviewTypes {
    private PreviewTypes() {
    }

    /** Valid types run from 1 to 3; any other value throws NullPointerException. */
    public static String getUrlTypeName(int type) {
        switch (type) {
            case 1:
                return "";
            case 2:
                return "audio";
            case 3:
                return "image";
            default:
                throw null;
        }
    }
}
