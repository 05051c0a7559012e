/*
 * The units a TimeSpan keeps its raw value in, each tied to the java.util.concurrent TimeUnit used
 * to convert between them.
 */
package ndrive;

import java.util.concurrent.TimeUnit;

public enum DurationUnit {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS);

    public final TimeUnit timeUnit;

    DurationUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
