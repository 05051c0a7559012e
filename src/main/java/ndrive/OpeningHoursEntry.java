/*
 * A pair of two serializable values that can itself be saved in a Bundle or stream: a weekday and
 * its opening hours (or the opening and closing minute), a screen mode and its position, two
 * strings.
 */
package ndrive;

import java.io.Serializable;

public final class OpeningHoursEntry<F extends Serializable, S extends Serializable> implements Serializable {
    public final F first;
    public final S second;

    public OpeningHoursEntry(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
