/*
 * Resolver of LicenseManager.getLocalFile: the paths of the licensed files of one offer id. The
 * index tells which call site made it.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.File;
import io.reactivex.rxjava3.functions.Function;
import org.reactivestreams.Publisher;

public final class LocalFileResolvers implements Function<Long, Publisher<String>> {
    private final LicenseManager manager;
    private final int index;

    public LocalFileResolvers(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public Publisher<String> apply(Long offerId) {
        return manager.licensingApi.getFile(offerId).map(file -> file.path);
    }
}
