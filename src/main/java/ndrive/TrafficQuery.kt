/*
 * What TrafficEventsSyncCoroutine asks its store to fetch traffic events for; it is passed on
 * untouched, so no member is declared.
 */
package ndrive

interface TrafficQuery
