/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * Key of a component in a ComponentRegistry.
 */
package ndrive;

public final class ComponentKey {
}
