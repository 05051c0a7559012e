/*
 * Holder of the ads state that AdsStateHolderProvider builds anew on each get; no caller reads a
 * member of it yet.
 */
package ndrive;

public final class AdsStateHolder {
}
