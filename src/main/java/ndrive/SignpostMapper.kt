/*
 * Kind-number mapper of the navigation monitor: kind 2 reads a GetSignpostData reply for one id
 * through the monitor's resource opener.
 */
package ndrive

class SignpostMapper(private val monitor: NavigationMonitor, private val id: String, private val kind: Int) :
    Mapper<Response, SignpostInfo?> {

    override fun apply(t: Response): SignpostInfo? = when (kind) {
        2 -> monitor.client.openResource(id, t.getResult())
        else -> throw IllegalArgumentException("kind $kind")
    }
}
