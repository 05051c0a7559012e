/*
 * Two results travelling together through a stream step, e.g. a subscription state and the
 * product offer it was worked out for; read back through first and second.
 */
package ndrive;

import androidx.core.util.Pair;

public class ResultPair<F, S> extends Pair<F, S> {
    public ResultPair(F first, S second) {
        super(first, second);
    }
}
