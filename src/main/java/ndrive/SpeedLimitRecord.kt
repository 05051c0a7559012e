/*
 * A stored speed-limit record as LatestSpeedLimitCoroutine's producer lists it; the coroutine
 * hands back the first one and reads nothing from it, so no member is declared.
 */
package ndrive

interface SpeedLimitRecord
