/*
 * The app's updates service as its injection points see it: Dagger hands the same instance
 * (updatesServiceProvider) to the update receivers, the update jobs, BaseFragment and
 * BatchPushModule. Its operations (refresh, verifyUpdates, guaranteeLicense) are added here
 * together with the types they return.
 */
package ndrive;

import io.reactivex.rxjava3.core.Flowable;
import java.util.List;
import kotlin.Unit;

public interface UpdateRepository {
    // Refreshes the installed content after the app was updated; UpdateReceiver runs it.
    AsyncOperation<?> refresh();

    // Checks the app's licence, emitting Loading while the check runs and then Content when the
    // licence is confirmed or Error when it could not be.
    Flowable<UiState<Unit>> guaranteeLicense();

    // Checks the downloaded update files with the given names, emitting Loading while the check
    // runs and then Content when they are valid or Error when they are not.
    Flowable<UiState<Unit>> verifyUpdates(List<String> files);
}
