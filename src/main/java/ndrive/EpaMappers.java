/*
 * Mapper of LicenseManager.licensedFile: LICENSED_FILE reads the path of a local EPA source, the
 * name its licensed file goes by.
 */
package ndrive;

import io.reactivex.rxjava3.functions.Function;
import java.util.Map;

public final class EpaMappers implements Function<LocalEpa, String> {
    public static final EpaMappers LICENSED_FILE = new EpaMappers();

    private EpaMappers() {
    }

    @Override
    public String apply(LocalEpa epa) {
        return epa.getPath();
    }
}
