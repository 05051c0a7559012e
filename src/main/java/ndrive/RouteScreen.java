/*
 * A screen that calculates routes, as MultiTaskHandler kind 1 uses it: its routeCalculator starts a
 * calculation for a list and gives the transformer the calculation passes through. Only those
 * members; no caller builds that kind.
 */
package ndrive;

import java.util.List;

public abstract class RouteScreen implements ScreenFragment {
    public Calculator routeCalculator;

    public interface Calculator {
        Calculation calculate(List<?> list);

        Object transformer();
    }

    public interface Calculation {
        /** The calculation passed through the given transformer. */
        Object d(Object transformer);
    }
}
