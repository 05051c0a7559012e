/*
 * Stand-in for Google Mobile Ads internals (the update coordinator's lambdas): ads are not rebuilt;
 * only the members this app's code calls, handing values on, no ad logic.
 * INITIAL is the value the coordinator's stream starts with.
 */
package ndrive;

public final class CoordinatorDefaults {
    public static final Object INITIAL = new Object();

    private CoordinatorDefaults() {
    }
}
