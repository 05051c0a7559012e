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

    /** Keeps the files that exist (the support files before their total size is passed on). */
    public static final Predicate2<Object> FILTER = file -> ((java.io.File) file).exists();

    private FileFilters() {
    }
}
