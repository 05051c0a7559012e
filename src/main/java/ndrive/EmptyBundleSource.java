/*
 * Supplies a completed result that wraps a fresh, empty Android Bundle on every call.
 */
package ndrive;

import android.os.Bundle;

public final class EmptyBundleSource implements BundleProvider {
    @Override
    public final ExecutableFuture createEmptyResult() {
        return ResultFactory.of(new Bundle());
    }
}
