/*
 * The callback a node starts with until setCallback replaces it: it takes the result and does
 * nothing with it.
 */
package ndrive;

public final class EmptyCallback implements UnaryFunction<Object, Object> {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    private EmptyCallback() {
    }

    @Override
    public Object invoke(Object result) {
        return UnitValue.UNIT;
    }
}
