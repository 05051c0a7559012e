/*
 * Obfuscated leftover: MultiTaskHandler kind 1 wraps the route calculation it returns with qv3.a.
 * Guess: the wrap hands the value on unchanged.
 */
package ndrive;

public final class qv3 {
    private qv3() {
    }

    public static Object a(Object value) {
        return value; // guess: hand-on
    }
}
