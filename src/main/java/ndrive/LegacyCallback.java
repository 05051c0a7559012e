/*
 * Deprecated interface that joins the base and error listener contracts without adding methods.
 */
package ndrive;

@Deprecated
public interface LegacyCallback extends BaseListener, ErrorListener {
}
