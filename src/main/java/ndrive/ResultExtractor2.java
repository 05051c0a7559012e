/*
 * Shared unary function that casts its argument to MapState.Result and returns it unchanged,
 * throwing ClassCastException otherwise.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

public final class ResultExtractor2 extends Lambda implements UnaryFunction {

    public static final ResultExtractor2 INSTANCE = new ResultExtractor2();

    public ResultExtractor2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return (MapState.Result) obj;
    }
}
