/*
 * File tests of LicenseManager: EXISTS keeps the local files that exist; OWNED reads the path of
 * a licensed file that passed the ownership checks.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.File;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class FileFilters {
    public static final Predicate<java.io.File> EXISTS = java.io.File::exists;

    public static final Function<Object, String> OWNED = file -> ((File) file).path;

    private FileFilters() {
    }
}
