/*
 * Holds only the empty nested type Sentinel, which has no state or behaviour.
 */
package ndrive;

public final class ResultCodes {

    public static final class Sentinel {
    }
}
