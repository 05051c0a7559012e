/*
 * Converter of LicenseManager.licensedFile: LICENSED_FILE turns a local EPA source into the
 * licensed file of the same path.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.File;
import com.sysator.libmi9.liblicensing.objects.LicensedFile;
import io.reactivex.rxjava3.functions.Function;

public final class EpaConverters implements Function<LocalEpa, LicensedFile> {
    public static final EpaConverters LICENSED_FILE = new EpaConverters();

    private EpaConverters() {
    }

    @Override
    public LicensedFile apply(LocalEpa epa) {
        return new LicensedFile(epa.getPath());
    }
}
