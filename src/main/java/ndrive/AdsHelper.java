/*
 * Built by AdsHelperProvider on every get; no caller uses a member of it.
 */
package ndrive;

public class AdsHelper {
}
