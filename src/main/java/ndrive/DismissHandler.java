/*
 * The step MultiStepMapper's WDW warning branch (kind 2, which no caller builds) switches to when
 * camera warnings are on and route warnings off: kind 1 dismisses the warning. What that step did
 * is not in the code kept, so applying it fails instead of pretending to dismiss.
 */
package ndrive;

public final class DismissHandler implements Mapper {
    public final Object target;
    public final int kind;

    public DismissHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        throw new UnsupportedOperationException("WDW warning dismiss step (kind " + kind + ") is not in the code kept");
    }
}
