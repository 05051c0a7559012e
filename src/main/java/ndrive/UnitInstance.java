/*
 * Single shared instance of a marker type, used where a value without content is needed.
 */
package ndrive;

public final class UnitInstance extends BaseMarker {
    public static final UnitInstance INSTANCE = new UnitInstance();
}
