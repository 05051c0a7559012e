/*
 * A stored state with its payload (MappingFunction2 kind 9 unwraps the payload).
 */
package ndrive;

public final class StateEntry {
    public final Object payload;

    public StateEntry(Object payload) {
        this.payload = payload;
    }
}
