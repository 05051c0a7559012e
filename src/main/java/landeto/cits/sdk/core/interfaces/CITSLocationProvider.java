package landeto.cits.sdk.core.interfaces;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The CITSLocationProvider interface should be implemented to provide
 * location updates from any source.
 */
public interface CITSLocationProvider {

    /**
     * Start receiving location updates.
     *
     * @param callback for every new location
     */
    void start(Function1<? super Location, Unit> callback);

    /**
     * Stop receiving location updates.
     */
    void stop();
}
