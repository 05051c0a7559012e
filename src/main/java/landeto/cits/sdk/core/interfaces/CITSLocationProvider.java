package landeto.cits.sdk.core.interfaces;

import android.location.Location;

import ndrive.UnaryFunction;
import ndrive.UnitValue;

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
    void start(UnaryFunction<? super Location, UnitValue> callback);

    /**
     * Stop receiving location updates.
     */
    void stop();
}
