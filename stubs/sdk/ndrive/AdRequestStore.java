/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * One of the collaborators an ad's components hold (AdComponents2.adRequestStore); no member is
 * called.
 */
package ndrive;

public interface AdRequestStore {
}
