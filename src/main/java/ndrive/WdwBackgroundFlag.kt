/*
 * The WDW background monitoring flag ("wdw.background") as a stream, as the WDW messaging service
 * observes it: push warnings are relayed only while it is on (FunctionDispatcher kind 7).
 */
package ndrive

fun interface WdwBackgroundFlag {
    fun observe(): Observable2<Boolean>
}
