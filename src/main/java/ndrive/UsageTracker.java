/*
 * Records the route planner's transport choices (car or walking) as the user makes them.
 */
package ndrive;

// guess: where these usage events go (the analytics backend) is not in the code; the tracker only
// counts the choices made in this run.
public final class UsageTracker {
    public static final java.util.concurrent.atomic.AtomicInteger carSelections = new java.util.concurrent.atomic.AtomicInteger();
    public static final java.util.concurrent.atomic.AtomicInteger walkSelections = new java.util.concurrent.atomic.AtomicInteger();

    private UsageTracker() {
    }

    public static void trackCarSelected() {
        carSelections.incrementAndGet();
    }

    public static void trackWalkSelected() {
        walkSelections.incrementAndGet();
    }
}
