/*
 * Step of LicenseManager's license update pipeline (hasFeature): on each update, the files the
 * licensing service currently licenses. The index tells which call site made it.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.File;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;

public final class LicenseUpdateFilters implements Function<Object, SingleSource<List<File>>> {
    private final LicenseManager manager;
    private final int index;

    public LicenseUpdateFilters(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public SingleSource<List<File>> apply(Object signal) {
        return manager.licensingApi.getFiles().toList();
    }
}
