/*
 * Accumulators for scan. SUM adds each Integer item to the running Integer total (the route
 * planner sums its roadbook toolbar's offsets this way, starting at 0).
 */
package ndrive;

public final class Accumulators implements Combiner {
    public static final Accumulators SUM = new Accumulators();

    @Override
    public Object combine(Object total, Object item) {
        return (Integer) total + (Integer) item;
    }
}
