/*
 * Marker type for a scanner's status values, such as ActiveStatus.
 */
package ndrive

interface ScanningStatus
