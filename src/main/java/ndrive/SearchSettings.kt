/*
 * The remote settings of the search feature: snapshot is the current value, changes emits it and
 * then every later value.
 */
package ndrive

interface SearchSettings {
    /** version rises when the terms change; requiresOptIn then asks the user to opt in again. */
    class Snapshot(val version: Int, val requiresOptIn: Boolean, val enabled: Boolean)

    fun snapshot(): Snapshot

    fun changes(): Observable2<Snapshot>
}
