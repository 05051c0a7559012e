/*
 * Mapper of LicenseManager.downloadLicenseFiles: stores how many paths are to be downloaded in the
 * shared counter and hands the list on. The index tells which call site made it.
 */
package ndrive;

import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class CounterMappers implements Function<List<String>, List<String>> {
    private final AtomicInteger pending;
    private final int index;

    public CounterMappers(AtomicInteger pending, int index) {
        this.pending = pending;
        this.index = index;
    }

    @Override
    public List<String> apply(List<String> paths) {
        pending.set(paths.size());
        return paths;
    }
}
