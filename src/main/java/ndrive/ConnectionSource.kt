/*
 * What the settings presenter needs of the component's WDW (wrong-way driver) session: whether it
 * is connected now, as a stream of changes. The session type the component provides (WdwSession)
 * has to offer it.
 */
package ndrive

interface ConnectionSource {
    /** The current connection state first, then every change. */
    fun connectionChanges(): Observable<Boolean>
}
