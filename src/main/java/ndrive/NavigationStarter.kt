/*
 * Starts guidance on the engine: NavigationStartRequest sends "Start" from a maneuver (the
 * instruction id, none when blank) with the callbacks as the monitor. Only the member it
 * implements.
 */
package ndrive

interface NavigationStarter {
    fun startNavigation(instructionId: String?, callbacks: NavigationCallbacks): Observable2<Any?>
}
