/*
 * Settings of the tracking SDK's scanners: period is the scan period in milliseconds that
 * location requests and beacon records are made with.
 */
package ndrive

interface TrackerConfig {
    val period: Long
}
