/*
 * Supplies the visible cells and the current operator identity from the telephony host.
 * fetchCellInfo either requests fresh cell info on the executor or reads the cached list at once,
 * depending on callPolicy. Both paths complete one deferred, which is then awaited with a timeout.
 * cellIdentity reads the operator code and name and splits the code into mcc and mnc.
 */
package ndrive

import android.os.Looper
import android.telephony.CellInfo
import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CellLocationProvider(
    val host: TelephonyHost,
    val permissionCheck: ZeroArgFunction<Boolean>,
    val looper: Looper
) {

    val flow = SynchronizedLazy(FlowInitializer(this))

    /**
     * Two worker threads from NamedThreadFactory; the asynchronous cell info request hands its
     * callback to this executor.
     */
    val executor: ExecutorService = Executors.newFixedThreadPool(
        2,
        NamedThreadFactory(CellThreadName.INSTANCE, CellThreadPriority.INSTANCE, CellThreadDaemon.INSTANCE)
    )

    var callPolicy: CallPolicy = CallPolicy.INSTANCE

    var rotationPolicy: RotationPolicy = RotationPolicy.INSTANCE

    suspend fun fetchCellInfo(): List<CellInfo> {
        // Without permission this returns an empty list at once, without touching the host or
        // waiting on the timeout.
        if (!permissionCheck.invoke()) return emptyList()

        val channel = CompletableDeferred<List<CellInfo>>()
        if (callPolicy.invoke()) {
            // channel is handed to CellInfoCallback; if it is never completed, the await below
            // ends only at the timeout. A NullPointerException completes it with an empty list so
            // the await returns at once, and the error is reported.
            try {
                (host as TelephonyHostImpl).requestCellInfo(executor, CellInfoCallback(channel))
            } catch (e: NullPointerException) {
                channel.complete(emptyList())
                ErrorReporter.INSTANCE.recordFailure(e)
            }
        } else {
            val telephonyHost = host as TelephonyHostImpl
            val cells = if (SettingsSerializer.hasPermission(
                    telephonyHost.context,
                    "android.permission.ACCESS_FINE_LOCATION"
                )
            ) {
                // A null telephony manager or a null cell list both give an empty list; a non-null
                // list goes through ListUtils.snapshot before completing channel.
                telephonyHost.telephonyManager?.allCellInfo?.let { ListUtils.snapshot(it) } ?: emptyList()
            } else {
                emptyList()
            }
            channel.complete(cells)
        }

        // Gives up waiting for the cell info after the timeout and falls back to an empty list
        return Task.awaitWithTimeout(channel, 16939L) ?: emptyList()
    }

    fun cellIdentity(): CellIdentity? {
        val source = CellRecordSource.OPERATOR

        val operatorResult = runCatching { (host as TelephonyHostImpl).telephonyManager?.networkOperator }
        Task.logFailure(operatorResult)
        // A failed or null operator read ends with null. A failed name read only leaves nwName
        // null.
        val networkOperator = operatorResult.getOrNull() ?: return null

        val nameResult = runCatching { (host as TelephonyHostImpl).telephonyManager?.networkOperatorName }
        Task.logFailure(nameResult)
        val nwName = nameResult.getOrNull()

        if (networkOperator.isBlank()) {
            return null
        }

        // For "310260", mcc is "310" and mnc is "260"; mnc takes everything after the third
        // character, so both two- and three-digit codes are kept whole.
        val mcc = networkOperator.substring(0, 3)
        val mnc = networkOperator.substring(3, networkOperator.length)

        val systemTime = System.currentTimeMillis()
        val updateTime = System.currentTimeMillis()
        val timeIso = SettingsSerializer.formatDate(systemTime)

        return CellIdentity(
            0L,
            "bubble",
            systemTime,
            timeIso,
            mcc,
            mnc,
            updateTime,
            false,
            source,
            nwName
        )
    }
}
