/*
 * Mapper of LicenseManager.getLocalFile: TO_FILE turns a resolved path into the File at that path.
 */
package ndrive;

import io.reactivex.rxjava3.functions.Function;
import java.io.File;

public final class PathMappers implements Function<String, File> {
    public static final PathMappers TO_FILE = new PathMappers();

    private PathMappers() {
    }

    @Override
    public File apply(String path) {
        return new File(path);
    }
}
