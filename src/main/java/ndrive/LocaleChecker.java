/*
 * Tells whether a downloaded file has a locale: KindRouter's test passes a file when its "locale"
 * value, read through clock, is present.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.File;

public final class LocaleChecker {
    public final FileValues clock;

    public LocaleChecker(FileValues clock) {
        this.clock = clock;
    }

    /** Reads one named value of a file, or null when it has none. */
    public interface FileValues {
        String read(File file, String key);

        /** read under the name ProductOfferMapper reads a voice file's "locale" and "type" by. */
        default String getAttribute(File file, String key) { return read(file, key); }
    }
}
