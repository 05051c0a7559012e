/*
 * Combines the navigation state with the route simulation's running flag: the state while the
 * demo runs, null while it is paused (filtered out downstream).
 */
package ndrive;

public final class n5 implements Combiner {
    public static final n5 s = new n5();

    @Override
    public Object combine(Object state, Object running) {
        return Boolean.TRUE.equals(running) ? state : null;
    }
}
