/*
 * Loader of LicenseManager.licensedFile: the licensing service's licensed files, leaving out those
 * the local EPA sources already give. The index tells which call site made it.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.File;
import com.sysator.libmi9.liblicensing.objects.LicensedFile;
import io.reactivex.rxjava3.functions.Function;
import java.util.Set;
import org.reactivestreams.Publisher;

public final class LicensedFileLoaders implements Function<Set<String>, Publisher<LicensedFile>> {
    private final LicenseManager manager;
    private final int index;

    public LicensedFileLoaders(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public Publisher<LicensedFile> apply(Set<String> localNames) {
        return manager.licensingApi.getLicensedFiles().filter(file -> !localNames.contains(file.fileName));
    }
}
