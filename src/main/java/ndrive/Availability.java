/*
 * State of a route calculation as the routing session reports it: a progress update while the
 * engine works (loading) or the finished result. isAvailable tells whether the state carries an
 * outcome to act on; a finished result is not loading.
 */
package ndrive;

import java.io.Serializable;

public abstract class Availability implements Serializable {
    public abstract boolean isAvailable();

    public boolean isLoading() {
        return false;
    }
}
